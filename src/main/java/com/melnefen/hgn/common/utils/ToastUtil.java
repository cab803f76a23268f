/*
 * Shows short messages through a single static Toast: the first call creates it and later calls
 * only change its text. cancel hides it and drops it so the next show starts fresh.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * One reused platform toast, so a new message replaces the one on screen.
 */
public class ToastUtil {

    private static Toast toast;

    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        // A null context or a null or empty message is ignored and nothing is shown.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            // Built from the application context, so the static field never holds an activity.
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            // Cleared after cancel, so the next show builds a new Toast instead of reusing the
            // cancelled one.
            toast = null;
        }
    }
}
