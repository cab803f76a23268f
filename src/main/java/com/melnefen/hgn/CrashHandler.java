/*
 * init() must run before anything is caught. It stores the previous default handler in
 * defaultHandler. When an exception comes in, uncaughtException logs it through LogUtil, asks
 * ActivityManager to finish its activities, and then calls that stored handler.
 */
package com.melnefen.hgn;

import android.content.Context;
import android.util.Log;

import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.LogUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Catches exceptions no one else caught: logs them with the app version, closes the open
 * activities and hands the exception on to the handler that was installed before.
 */
@Singleton
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    private final Context context;
    private final ActivityManager activityManager;
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Inject
    public CrashHandler(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    /**
     * Installs this handler as the default one for every thread.
     */
    public void init() {
        // Returning early when this handler is already installed keeps defaultHandler from
        // pointing at itself, which would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtil.error(TAG, "version " + AppUtil.getVersionName(context) + ", thread " + thread.getName()
                + "\n" + Log.getStackTraceString(ex));
        activityManager.finishAll();
        // The earlier handler receives the exception after the cleanup; when there is none, the
        // process is killed here, so it never keeps running after an uncaught exception.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
