package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for X5's QbSdk. The served SDK downloads its browser core from its maker's servers;
 * here the system WebView serves instead, so there is no core to set up: a callback hears at once
 * that setup is done and that the view runs without the X5 core (false).
 */
public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
