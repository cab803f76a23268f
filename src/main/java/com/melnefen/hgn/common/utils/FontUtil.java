/*
 * Wraps a string in a new SpannableString that carries one style span over its whole length. The
 * span is a foreground color from a hex string or an int, a relative text size, or a horizontal
 * scale. Each method builds and returns its own spannable.
 */
package com.melnefen.hgn.common.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;

/**
 * 字体大小和颜色设置工具类。
 */
public class FontUtil {

    /**
     * Hex strings in the "#rrggbb" form, which createColorSpan passes to Color.parseColor.
     */
    public static final String COLOR_BLUE = "#82c1f6"; // 蓝色
    public static final String COLOR_PURPLE = "#7165e5"; // 紫色

    public static CharSequence createColorSpan(String color, String str) {
        Spannable word = new SpannableString(str);
        // Color.parseColor throws IllegalArgumentException for text it cannot read, so the color
        // must be in a form such as the constants above.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
        word.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    public static CharSequence createColorSpanByInt(int color, String str) {
        Spannable word = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        word.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    public static CharSequence createRelativeSizeSpan(float proportion, String str) {
        Spannable word = new SpannableString(str);
        // A proportion of 1.5 draws the text at 1.5 times the size it would otherwise have.
        RelativeSizeSpan span = new RelativeSizeSpan(proportion);
        word.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    public static CharSequence createScaleXSpan(float proportion, String str) {
        Spannable word = new SpannableString(str);
        ScaleXSpan span = new ScaleXSpan(proportion);
        word.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

}
