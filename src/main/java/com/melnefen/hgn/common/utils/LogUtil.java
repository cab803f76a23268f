/*
 * Thin wrappers over android.util.Log at info and error level; e is simply another name for error.
 */
package com.melnefen.hgn.common.utils;

import android.util.Log;

/**
 * Log lines under a tag; null messages are logged as "null".
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }
}
