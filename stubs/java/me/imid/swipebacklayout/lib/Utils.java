package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.os.Build;

/** Stand-in for SwipeBackLayout's Utils: turns an activity's window translucent. */
public final class Utils {

    private Utils() {
    }

    /**
     * Makes the activity translucent, so the activity below shows while this one slides away.
     * Activity.setTranslucent is public from API 30; below that the platform offers no public way.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        // Does nothing below API 30, where the library calls the hidden convertToTranslucent by
        // reflection.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(true);
        }
    }
}
