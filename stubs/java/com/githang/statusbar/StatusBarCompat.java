package com.githang.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for StatusBarCompat: colours the status bar through the window and, on a light colour,
 * asks for dark status bar icons.
 */
public final class StatusBarCompat {

    private StatusBarCompat() {
    }

    /**
     * Only the API 21 and later window calls are made; the real class also handles older Android
     * and the dark-icon settings of some vendor systems, which are left out here.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = window.getDecorView();
            int grey = (Color.red(statusColor) * 299 + Color.green(statusColor) * 587 + Color.blue(statusColor) * 114) / 1000;
            int flags = decor.getSystemUiVisibility();
            if (grey > 200) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
