/*
 * Static helpers that read the active network from the connectivity service and the app's own
 * package info from the package manager. A missing service, network or package gives false, 0 or
 * "" rather than an exception.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state and the app's own version.
 */
public class AppUtil {

    private AppUtil() {
    }

    /**
     * True when some network is up and usable.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Stricter than isNetworkConnected: the network must also report itself available.
        return info != null && info.isAvailable() && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only a connected network of the Wi-Fi type counts; a mobile connection gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The version code of the installed app.
     */
    public static int getAppVersion(Context context) {
        return getVersionCode(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package and a missing versionName both give "", so the crash log line always
        // gets a string.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static boolean isWeChatInstalled(Context context) {
        // Asking for that package's info throws NameNotFoundException when it is not installed,
        // and that exception is the only signal used.
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        // A null context gives null here, so the three network checks return false instead of
        // throwing.
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
