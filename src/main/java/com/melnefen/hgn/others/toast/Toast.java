/*
 * Wraps either the platform toast or an EToast behind one API, so callers need not know which one
 * was built. On first use a reflective app-ops check decides whether notifications are enabled.
 * When they are off and the context is an Activity, an EToast is made; otherwise a platform Toast
 * is made. show, cancel and both setText overloads forward to whichever delegate was stored, and
 * do nothing if none was.
 */
package com.melnefen.hgn.others.toast;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知权限被关闭时在 Activity 中改用 EToast 显示
 */

public class Toast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";
    /**
     * Cached result of the notification check: -1 not yet checked, 0 enabled, 1 disabled. Nothing
     * resets it, so a later change to the setting is not picked up.
     */
    private static int sUseCustomToast = -1;
    /**
     * Holds an EToast, a platform Toast, or null if the string constructor caught an exception;
     * each public method checks the type before forwarding.
     */
    private Object mDelegate;

    private Toast(Context context, String message, int duration) {
        try {
            if (sUseCustomToast == -1) {
                sUseCustomToast = areNotificationsEnabled(context) ? 0 : 1;
            }
            // Only an Activity context can get EToast; any other context falls back to the
            // platform toast even when notifications are off.
            if (sUseCustomToast == 1 && context instanceof Activity) {
                this.mDelegate = EToast.makeText(context, message, duration);
            } else {
                this.mDelegate = android.widget.Toast.makeText(context, message, duration);
            }
        } catch (Exception ex) {
            // After an exception mDelegate stays null, so show and cancel on this instance do
            // nothing.
            ThrowableExtension.printStackTrace(ex);
        }

    }

    /**
     * Makes the same choice as the string constructor but has no catch, so any exception thrown
     * here reaches the caller.
     */
    private Toast(Context context, int resId, int duration) {
        if (sUseCustomToast == -1) {
            sUseCustomToast = areNotificationsEnabled(context) ? 0 : 1;
        }
        if (sUseCustomToast == 1 && context instanceof Activity) {
            this.mDelegate = EToast.makeText(context, resId, duration);
        } else {
            this.mDelegate = android.widget.Toast.makeText(context, resId, duration);
        }
    }

    public static Toast makeText(Context context, String message, int duration) {
        return new Toast(context, message, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return new Toast(context, resId, duration);
    }

    /**
     * Show the view for the specified duration.
     */
    public void show() {
        if (mDelegate instanceof EToast) {
            ((EToast) mDelegate).show();

        } else if (mDelegate instanceof android.widget.Toast) {
            ((android.widget.Toast) mDelegate).show();
        }
    }

    /**
     * Close the view if it's showing, or don't show it if it isn't showing yet.
     * You do not normally have to call this.  Normally view will disappear on its own
     * after the appropriate duration.
     */
    public void cancel() {
        if (mDelegate instanceof EToast) {
            ((EToast) mDelegate).cancel();

        } else if (mDelegate instanceof android.widget.Toast) {
            ((android.widget.Toast) mDelegate).cancel();
        }
    }

    public void setText(int resourceId) {

        if (mDelegate instanceof EToast) {
            ((EToast) mDelegate).setText(resourceId);
        } else if (mDelegate instanceof android.widget.Toast) {
            ((android.widget.Toast) mDelegate).setText(resourceId);
        }
    }

    public void setText(CharSequence s) {
        if (mDelegate instanceof EToast) {
            ((EToast) mDelegate).setText(s);
        } else if (mDelegate instanceof android.widget.Toast) {
            ((android.widget.Toast) mDelegate).setText(s);
        }
    }

    /**
     * Returns false only when the OP_POST_NOTIFICATION op is found and is not MODE_ALLOWED for
     * this app's uid and package. Below API 19, and on any reflection failure, it assumes
     * notifications are enabled.
     */
    private static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW,
                    Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass
                    .getDeclaredField(OP_POST_NOTIFICATION_NAME);

            // For a static field the object passed to get is ignored; the value read is the op
            // code handed to checkOpNoThrow.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return true;
    }
}
