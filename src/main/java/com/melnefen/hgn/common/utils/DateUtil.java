/*
 * Formats, parses and compares dates for display. It works on millisecond or second timestamps,
 * given as longs or as numeric strings. Every formatter builds a fresh SimpleDateFormat per call
 * in the default time zone, and the helpers that return today's date as text go through
 * getCurrentMillis and formatMillis. Day arithmetic goes through Calendar, so addDays,
 * getMillisAfterDays and isSameDayWithOffset share one rule for month and year rollover.
 * Relative-time methods compare against System.currentTimeMillis when they are called, so their
 * result depends on when they run.
 */
package com.melnefen.hgn.common.utils;

import android.text.format.Time;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类。
 */
public class DateUtil {

    // 日期时间格式名称常量定义
    public static final String FORMAT_MINUTE = "yyyy-MM-dd HH:mm"; // 精确到分钟

    public DateUtil() {
    }

    //当前时间
    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDateTime() {
        return formatMillis("yyyy-MM-dd HH:mm:ss", getCurrentMillis());
    }

    public static String getCurrentDate() {
        return formatMillis("yyyy-MM-dd", getCurrentMillis());
    }

    /**
     * 将指定格式的字符串解析为Date对象，解析失败时返回当前时间。
     *
     * @param date: 待转换的日期字符串。
     * @param formatStr: 日期字符串格式定义。
     */
    public static Date parseDate(String date, String formatStr) {
        // No locale is given, so the pattern is read in the default locale and time zone. Any
        // parse failure yields the current time, so a caller cannot tell a bad string from "now".
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        try {
            return sdf.parse(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
            return new Date();
        }
    }

    //按指定格式格式化毫秒时间戳
    public static String formatTimestamp(String timeStamp, String formatStr) {
        // The string holds epoch milliseconds, e.g. "1700000000000". Only the empty string is
        // short-circuited, so null must not be passed, and non-numeric text throws
        // NumberFormatException from the Long constructor.
        if (timeStamp.isEmpty()) return "";
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String time = format.format(date);
        return time;
    }

    public static String getCurrentYearMonth() {
        return formatMillis("yyyy-MM", getCurrentMillis());
    }

    public static boolean isSameDay(long date1, long date2) {
        // One Time instance is reused: the first date's year, month and day are copied out before
        // set(date2) overwrites them. Time.month is zero-based, which does not matter because only
        // equality is tested.
        Time t1 = new Time();
        t1.set(date1);
        int y1 = t1.year;
        int m1 = t1.month;
        int d1 = t1.monthDay;
        t1.set(date2);
        boolean isSame = y1 == t1.year && m1 == t1.month && d1 == t1.monthDay;
        return isSame;
    }

    public static boolean isSameDayWithOffset(long date1, long date2, int offsetDays) {
        // Shifts date1 by whole calendar days first, so with offsetDays 1 it tells whether date2
        // falls on the day after date1.
        return isSameDay(addDays(date1, offsetDays), date2);
    }

    public static long addDays(long date, int days) {
        // Calendar carries the shift across month and year ends, e.g. Jan 31 plus 1 day gives Feb
        // 1. The wall-clock time is kept in the default time zone, so a day across a
        // daylight-saving change may not be exactly 86,400,000 ms.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime().getTime();
    }

    public static String formatMinute(String timeStamp) {
        // Same output as formatTimestamp with the minute pattern, but null also returns "".
        if(timeStamp == null) return "";
        if (timeStamp.isEmpty()) return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String time = format.format(date);
        return time;
    }

    public static String formatMonthDay(String timeStamp) {
        if (timeStamp.isEmpty()) return "";
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String time = format.format(date);
        return time;
    }

    public static String formatMonth(String timeStamp) {
        SimpleDateFormat daySdf = new SimpleDateFormat("MM");
        long lt = Long.valueOf(timeStamp);
        return daySdf.format(new Date(lt));
    }

    public static String formatDayOfMonth(String timeStamp) {
        SimpleDateFormat daySdf = new SimpleDateFormat("dd");
        long mi = Long.valueOf(timeStamp).longValue();
        // Unlike the millisecond formatters, the input here is in seconds and must fit in an int
        // for Integer.parseInt. Multiplying by 1000L turns it into milliseconds in long
        // arithmetic, e.g. "1700000000" becomes 1700000000000.
        int dateInt = Integer.parseInt(timeStamp);
        return daySdf.format(new Date(dateInt * 1000L));
    }

    //秒级时间戳格式化为时分
    public static String formatHourMinute(String timeStamp) {
        // Takes seconds, converted the same way as in formatDayOfMonth.
        SimpleDateFormat daySdf = new SimpleDateFormat("HH:mm");
        long mi = Long.valueOf(timeStamp).longValue();
        int dateInt = Integer.parseInt(timeStamp);
        return daySdf.format(new Date(dateInt * 1000L));
    }

    //格式化日期
    public static String formatDate(String timeStamp) {
        SimpleDateFormat daySdf = new SimpleDateFormat("yyyy-MM-dd");
        long mi = Long.valueOf(timeStamp).longValue();
        int dateInt = Integer.parseInt(timeStamp);
        return daySdf.format(new Date(dateInt * 1000L));
    }

    //格式化年月
    public static String formatYearMonth(String timeStamp) {
        SimpleDateFormat daySdf = new SimpleDateFormat("yyyy-MM");
        long mi = Long.valueOf(timeStamp).longValue();
        int dateInt = Integer.parseInt(timeStamp);
        return daySdf.format(new Date(dateInt * 1000L));
    }

    //获取n个月后的日期
    public static String getDateAfterMonths(int n) {
        Calendar cal = Calendar.getInstance();
        // Adding months clamps the day to the target month's length, e.g. Jan 31 plus 1 month
        // gives the last day of February.
        cal.add(Calendar.MONTH, n);
        Date date = cal.getTime();
        String datatime = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return datatime;
    }

    //获取n个月后的年月 formate:yyyy年mm月
    public static String getYearMonthAfterMonths(int n) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, n);
        Date date = cal.getTime();
        String yearAndMonth = new SimpleDateFormat("yyyy-MM").format(date);
        // Cuts "yyyy-MM" at fixed positions, e.g. "2024-03" gives "2024年03月"; this relies on the
        // year having exactly four digits.
        String datatime = yearAndMonth.substring(0, 4) + "年" + yearAndMonth.substring(5, 7) + "月";
        return datatime;
    }

    //获取n天后的日期
    public static String getDateAfterDays(int n) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, n);
        Date date = cal.getTime();
        String datatime = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return datatime;
    }

    public static long getMillisAfterDays(int days) {
        return addDays(getCurrentMillis(), days);
    }

    public static String formatMillis(String pattern, long millis) {
        // Zero and negative values give "" instead of a date, so the epoch itself cannot be
        // formatted here.
        if (millis > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);

            Date date = new Date(millis);
            return sdf.format(date);
        }
        return "";
    }

    public static String getRelativeTime(long serverTimeMills) {
        if (serverTimeMills > 0) {
            long curentTime = System.currentTimeMillis();
            // Integer division truncates each unit, and the first bucket that fits wins. For
            // example, 90 s ago gives minuteCount 1 and "1分钟前", exactly 3600 s gives minuteCount
            // 60 and "60分钟前", and 25 hours gives dayCount 1. A time in the future gives a negative
            // difference and so "刚刚".
            long secondCount = (curentTime - serverTimeMills) / 1000;
            long minuteCount = secondCount / 60;
            long hourCount = minuteCount / 60;
            long dayCount = hourCount / 24;
            if (secondCount <= 60) {
                return "刚刚";
            } else if (minuteCount <= 60) {
                return minuteCount + "分钟前";
            } else if (hourCount <= 24) {
                return hourCount + "小时前";
            } else if (dayCount <= 3) {
                return dayCount + "天前";
            } else {
                // Beyond three days the absolute time is shown, with two spaces between the date
                // and the time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss", Locale.CHINA);
                Date date = new Date(serverTimeMills);
                return sdf.format(date);
            }
        }

        return "";
    }

    /**
     * Each branch hands the long straight to SimpleDateFormat.format, which DateFormat accepts as
     * a Number of epoch milliseconds.
     */
    public static String getDayRelativeTime(long milliseconds) {
        Date date_to_convert = new Date(milliseconds);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date_to_convert);

        Date date_now = new Date(System.currentTimeMillis());
        Calendar cal_now = Calendar.getInstance();
        cal_now.setTime(date_now);
        // Across a year boundary this check fails, so on Dec 31 a time on Jan 1 of the next year
        // prints as "01日 HH:mm" rather than "明天".
        if (cal_now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            // Days are compared only inside the same calendar year; past days of this year show
            // the day of month.
            if (cal.get(Calendar.DAY_OF_YEAR) - cal_now.get(Calendar.DAY_OF_YEAR) == 1) {
                return new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(milliseconds);
            } else if (cal.get(Calendar.DAY_OF_YEAR) - cal_now.get(Calendar.DAY_OF_YEAR) > 1) {
                return new SimpleDateFormat("dd日 HH:mm", Locale.CHINA).format(milliseconds);
            } else if (cal.get(Calendar.DAY_OF_YEAR) == cal_now.get(Calendar.DAY_OF_YEAR)) {
                return new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(milliseconds);
            } else {
                return new SimpleDateFormat("dd日 HH:mm", Locale.CHINA).format(milliseconds);
            }
        } else {
            return new SimpleDateFormat("dd日 HH:mm", Locale.CHINA).format(milliseconds);
        }
    }

    // earlier years show yyyy-MM-dd, otherwise MM-dd
    public static String getYearAwareDate(long milliseconds) {
        Date date_to_convert = new Date(milliseconds);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date_to_convert);

        Date date_now = new Date(System.currentTimeMillis());
        Calendar cal_now = Calendar.getInstance();
        cal_now.setTime(date_now);

        // Only a strictly earlier year adds the year, so a date in a later year also prints as
        // MM-dd.
        if (cal_now.get(Calendar.YEAR) > cal.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(milliseconds);
        } else {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(milliseconds);
        }
    }

    public static long getMinutesSince(long milliseconds) {
        // Truncates toward zero: 119,999 ms gives 119 s and 1 minute. A future time gives zero or
        // a negative count.
        long delay = System.currentTimeMillis() - milliseconds;
        long seconds = delay / 1000;
        long minutes = seconds / 60;
        return minutes;
    }

    /**
     * 从long转为yyyy-MM-dd
     */
    public static String formatMillisAsDate(long millis) {
        // Unlike formatMillis, zero and negative values are formatted rather than turned into "".
        Date date = new Date(millis);
        String result = "";

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            result = format.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /** 格式化 格式为 "MM-dd HH:mm"
     */
    public static String formatMonthDayTime(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }

    // yyyy.MM转化为秒级时间戳，解析失败时返回空串
    public static String yearMonthToTimestamp(String date) {
        String result = "";
        try {

            // A value such as "2023.05" parses to midnight on the first day of that month in the
            // default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
            Date d = null;
            d = format.parse(date);
            Log.d("Format To times:", d.getTime() + "");
            // Dividing the millisecond value by 1000 gives seconds, for example 1700000000000
            // becomes "1700000000".
            result = String.valueOf(d.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    // yyyy-MM-dd转化为秒级时间戳，解析失败时返回空串
    public static String dateToTimestamp(String date) {
        String result = "";
        try {

            // The parsed value is midnight at the start of that day in the default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            d = format.parse(date);
            Log.d("Format To times:", d.getTime() + "");
            // Seconds value, computed as in yearMonthToTimestamp.
            result = String.valueOf(d.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 格式化时间戳转换成yyyy-MM-dd
     */
    public static String formatTimestampDate(String timeStamp) {
        // Gives the same output as formatOptionalTimestampDate; the input is in milliseconds, not
        // seconds.
        if (timeStamp == null) return "";
        if (timeStamp.isEmpty()) return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String time = format.format(date);
        return time;
    }

    //时间戳转换年月日时分
    public static String formatTimestampMinute(String timeStamp) {
        // There is no null check here, unlike formatMinute, which uses the same pattern.
        if (timeStamp.isEmpty()) return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String time = format.format(date);
        return time;
    }

    /**
     * 格式化时间戳转换成yyyy-MM-dd
     */
    public static String formatOptionalTimestampDate(String timeStamp) {
        if (timeStamp == null) return "";
        if (timeStamp.isEmpty()) return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String time = format.format(date);
        return time;
    }

    /**
     * 获取系统当前年月
     */
    public static String getYearMonthNowAlias() {
        // Gives the same result as getCurrentYearMonth.
        return formatMillis("yyyy-MM", getCurrentMillis());
    }

    /**
     * 获取系统当前时间 格式为 yyyy-MM-dd
     */
    public static String getTodayDate() {
        return formatMillis("yyyy-MM-dd", getCurrentMillis());
    }
}
