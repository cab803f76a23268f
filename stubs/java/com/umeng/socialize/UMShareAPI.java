package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for Umeng's UMShareAPI. No login platform is installed here: getPlatformInfo reports
 * onStart and then a cancelled login, unless a test has handed in the platform's user info with
 * {@link #setNextPlatformInfoForTest}, which then arrives through onComplete.
 */
public class UMShareAPI {

    /** The action code Umeng gives a user info fetch. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static Map<String, String> nextPlatformInfo;

    private UMShareConfig config;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * For tests only: the next getPlatformInfo (for any platform) completes with this user info
     * (e.g. keys "uid", "name", "iconurl") instead of being cancelled.
     */
    public static synchronized void setNextPlatformInfoForTest(Map<String, String> info) {
        nextPlatformInfo = info;
    }

    private static synchronized Map<String, String> takeNextPlatformInfo() {
        Map<String, String> info = nextPlatformInfo;
        nextPlatformInfo = null;
        return info;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /**
     * The listener hears back before this method returns and no platform app is opened, unlike the
     * library, which answers later, after the platform's own login.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        Map<String, String> info = takeNextPlatformInfo();
        if (info != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, info);
        } else {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        }
    }

    /** Every login answers at once, so no activity result is awaited. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
