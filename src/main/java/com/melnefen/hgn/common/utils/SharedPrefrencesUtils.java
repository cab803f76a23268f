/*
 * Reads and writes boolean flags in the private preferences file named by SpfName.USE_INFO. Each
 * getInstance call builds a fresh wrapper, and every instance reads and writes the same file.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnefen.hgn.features.model.SpfName;

/**
 * Small settings of the app (for example "cancelUpdate"), kept in the use_info file.
 */
public class SharedPrefrencesUtils {

    private final SharedPreferences preferences;

    private SharedPrefrencesUtils(Context context) {
        // Goes through the application context, so the wrapper never keeps the caller's activity
        // alive. MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getApplicationContext().getSharedPreferences(SpfName.USE_INFO, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper over the preferences of the given context's application.
     */
    public static SharedPrefrencesUtils getInstance(Context context) {
        // Not a singleton, but the platform hands back the same SharedPreferences object for a
        // given name within a process. Separate instances therefore see each other's writes.
        return new SharedPrefrencesUtils(context);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes it to disk in the background. A
        // getBoolean right after a put already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
