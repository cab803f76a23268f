/*
 * Converts between dp and pixels using the display density, rounding to the nearest integer; e.g.
 * density 2.0 and 10.3 dp gives 21 px.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;

/**
 * 尺寸工具类。
 */
public class DpUtil {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (getDensity(context) * dp + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        if (px == 0) {
            return 0;
        }
        return (int) (px / getDensity(context) + 0.5f);
    }
}
