/*
 * isValid trims and upper-cases the input, then picks the rules by length. The 18-character form
 * must match its pattern, hold a real birth date and carry the check character that checkCode
 * computes. The 15-digit form has no check character and gets century 19 before its date is
 * checked.
 */
package com.melnefen.hgn.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a resident identity card number: 18 characters (17 digits and a check character that is a
 * digit or X) or the older 15 digits; the birth date must exist and must not lie in the future.
 */
public class IdcardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdcardValidator() {
    }

    public static boolean isValid(String idcard) {
        if (idcard == null) {
            return false;
        }
        // Because of this step, surrounding spaces and a lower-case x are accepted.
        String id = idcard.trim().toUpperCase(Locale.US);
        if (id.length() == 18) {
            // The regex runs first, so checkCode only ever sees 17 digits; characters 7 to 14 are
            // the birth date.
            return id.matches("\\d{17}[0-9X]") && isDate(id.substring(6, 14)) && checkCode(id) == id.charAt(17);
        }
        if (id.length() == 15) {
            return id.matches("\\d{15}") && isDate("19" + id.substring(6, 12));
        }
        return false;
    }

    private static char checkCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 123 gives 123 % 11 = 2 and so the check character 'X'.
        return CHECK_CODES[sum % 11];
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // Non-lenient parsing rejects 19990230; years before 1900 and dates after today fail
            // as well.
            return !date.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
