/*
 * Static helpers for blank-text checks, a per-char test for chars outside the plain-text ranges,
 * and two ways of printing a money amount with at most two decimals.
 */
package com.melnefen.hgn.common.utils;

import java.math.BigDecimal;

/**
 * Text checks and money formatting.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(String str) {
        // trim() drops leading and trailing chars up to U+0020, so "  " and "\t" both count as
        // empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * True for a char outside the ranges of plain text, i.e. half of a surrogate pair as emoji
     * are.
     */
    public static boolean isEmoji(char codePoint) {
        // The kept ranges exclude the surrogate block D800–DFFF, so each half of a surrogate pair
        // returns true. U+FFFE and U+FFFF also return true.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)));
    }

    public static boolean isEmojiCharacter(char codePoint) {
        return isEmoji(codePoint);
    }

    /**
     * Two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String formatPrice(double price) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 rounds to "2.68".
        // toPlainString never prints an exponent.
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * At most two decimals, without trailing zeros: 12.50 gives "12.5", 10.0 gives "10".
     */
    public static String formatMoney(double money) {
        BigDecimal value = BigDecimal.valueOf(money).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Zero is answered directly, so the result is always "0" and never a form such as "0.00".
        if (value.signum() == 0) {
            return "0";
        }
        // For 100.0 the stripped value is 1E+2 and toPlainString turns it back into "100". For
        // 12.345 the rounded 12.35 is printed as "12.35".
        return value.stripTrailingZeros().toPlainString();
    }
}
