/*
 * Reads and writes one private SharedPreferences file. Each save method writes a single key with
 * apply(), which returns before the write reaches disk. CinderellaApplication reads getUser and
 * getToken back into UserManager at start.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.SpfName;
import com.melnefen.hgn.features.model.User;

/**
 * The saved login (file login_info): the user, the user's agent and the token. The user and the
 * agent are kept as the JSON of their value classes.
 */
public class LoginUtil {
    private static final String KEY_USER = "user";
    private static final String KEY_AGENT = "agent";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public LoginUtil(Context context) {
        // The application context is kept, so this object does not hold on to an activity passed
        // in.
        preferences = context.getApplicationContext().getSharedPreferences(SpfName.LOGIN_INFO, Context.MODE_PRIVATE);
    }

    public void saveUser(User user) {
        // Saving null removes the key, so the next getUser returns the logged-out user.
        if (user == null) {
            preferences.edit().remove(KEY_USER).apply();
        } else {
            preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
        }
    }

    public void saveAgent(Agent agent) {
        if (agent == null) {
            preferences.edit().remove(KEY_AGENT).apply();
        } else {
            preferences.edit().putString(KEY_AGENT, gson.toJson(agent)).apply();
        }
    }

    public void saveToken(String token) {
        // Null is stored as "", which is also what getToken returns when nothing was saved.
        preferences.edit().putString(KEY_TOKEN, token == null ? "" : token).apply();
    }

    /**
     * The saved user, or the logged-out user (id 0) when none is saved or it cannot be read.
     */
    public User getUser() {
        User loggedOut = User.defaultBuilder().build();
        String json = preferences.getString(KEY_USER, null);
        if (json == null) {
            return loggedOut;
        }
        try {
            // The built class (the generated value class) is the one saveUser wrote.
            User user = gson.fromJson(json, loggedOut.getClass());
            return user == null ? loggedOut : user;
        } catch (RuntimeException e) {
            LogUtil.error("LoginUtil", "cannot read the saved user: " + e);
            return loggedOut;
        }
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    /**
     * Forgets the whole login.
     */
    public void clear() {
        // Clears every key in the file, not only the three used here.
        preferences.edit().clear().apply();
    }
}
