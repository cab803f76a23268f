package com.umeng.socialize;

/** Stand-in for Umeng's UMShareConfig: share and login settings. */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        // The flag is only stored and nothing here reads it, so it changes no login.
        this.needAuthOnGetUserInfo = needAuth;
        return this;
    }
}
