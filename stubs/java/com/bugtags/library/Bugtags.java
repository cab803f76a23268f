package com.bugtags.library;

import android.app.Activity;
import android.view.MotionEvent;

/** Stand-in for Bugtags (bug reporting service): there is no service here, so the reports do nothing. */
public final class Bugtags {

    private Bugtags() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }
}
