/*
 * Reads ANDROID_ID from the secure settings and turns a null result into "", so callers always get
 * text.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device information sent with a login.
 */
public class MyUtil {

    private MyUtil() {
    }

    /**
     * The device's ANDROID_ID, or "" when it cannot be read.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
