/*
 * One process-wide object, created lazily by getInstance, through which the current user and token
 * are read and replaced. The setters turn null into the logged-out user or "", so the getters
 * never return null.
 */
package com.melnefen.hgn;

import com.melnefen.hgn.features.model.User;

/**
 * Holds the signed-in user and the token that ParamsInterceptor sends as appToken. The user is
 * never null: logged out is User.defaultBuilder().build(), whose id is 0. Saving to disk is
 * LoginUtil's job; CinderellaApplication restores both values at start.
 */
public class UserManager {

    private static volatile UserManager instance;

    private User user;
    private String token = "";

    private UserManager() {
        user = User.defaultBuilder().build();
    }

    public static UserManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // object, and the second check under the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user == null ? User.defaultBuilder().build() : user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }
}
