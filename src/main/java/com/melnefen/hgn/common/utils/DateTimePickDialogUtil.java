/*
 * Drives a date picker and a time picker from an initial date-time string and records what the
 * user selects. initDateTime must run first: it keeps the widgets, seeds them from the parsed
 * string or the current time, and saves the initial fields. Each change goes through
 * onDateChanged, which re-reads both widgets, stores the selected fields with a 1-based month and
 * formats dateString. When a dialog is set, dateString also becomes its title.
 */
package com.melnefen.hgn.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimePickDialogUtil implements DatePicker.OnDateChangedListener,
        TimePicker.OnTimeChangedListener {
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog dialog;
    private String initialDate;
    private Activity activity;

    private String dateString;

    /**
     * Initial and selected values use a 1-based month, unlike Calendar and DatePicker, which count
     * from 0.
     */
    int initialYear;
    int initialMonth;
    int initialDay;
    int initialHour;
    int initialMinute;

    int selectedYear;
    int selectedMonth;
    int selectedDay;
    int selectedHour;
    int selectedMinute;



    public DateTimePickDialogUtil(Activity activity, String initialDate) {
        this.activity = activity;
        this.initialDate = initialDate;
    }

    public void initDateTime(DatePicker datePicker, TimePicker timePicker){
        this.datePicker = datePicker;
        this.timePicker = timePicker;
        Calendar time = Calendar.getInstance();
        if (initialDate == null || "".equals(initialDate)) {
            // The default string is stored in initialDate, while the pickers are seeded directly
            // from the current Calendar, not from this string.
            initialDate = time.get(Calendar.YEAR) + "年" +time.get(Calendar.MONTH) + "月"
                    + time.get(Calendar.DAY_OF_MONTH) +"日 " + time.get(Calendar.HOUR_OF_DAY) + ":" +
                    time.get(Calendar.MINUTE);
        }
        else {
            // A non-empty initial string must follow the shape parseDateTime expects, or parsing
            // throws.
            time = parseDateTime(initialDate);
        }
        datePicker.init(time.get(Calendar.YEAR), time.get(Calendar.MONTH),
                time.get(Calendar.DAY_OF_MONTH), this);

        timePicker.setCurrentHour(time.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(time.get(Calendar.MINUTE));

        this.initialYear = time.get(Calendar.YEAR);//记录初始值
        this.initialMonth = time.get(Calendar.MONTH)+1;
        this.initialDay = time.get(Calendar.DAY_OF_MONTH);
        this.initialHour = time.get(Calendar.HOUR_OF_DAY);
        this.initialMinute = time.get(Calendar.MINUTE);
    }
    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute){
        // Delegates to onDateChanged, which ignores its arguments because it reads both widgets
        // directly, so null and zeros are harmless.
        onDateChanged(null,0,0,0);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        // Calendar.set leaves seconds and milliseconds at their current values; the format below
        // drops them anyway.
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
                timePicker.getCurrentMinute());

        selectedYear = datePicker.getYear();
        selectedMonth = datePicker.getMonth()+1;
        selectedDay = datePicker.getDayOfMonth();
        selectedHour = timePicker.getCurrentHour();
        selectedMinute = timePicker.getCurrentMinute();

        Log.d("Ye","=========>>"+selectedYear+"年");
        Log.d("Ye","=========>>"+selectedMonth+"月");
        Log.d("Ye","=========>>"+selectedDay+"日");
        Log.d("Ye","=========>>"+selectedHour+"时");
        Log.d("Ye","=========>>"+selectedMinute+"分");


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        dateString = sdf.format(calendar.getTime());
        // The title is updated only when a dialog has been assigned.
        if (dialog != null) {
            dialog.setTitle(dateString);
        }
    }

    /**
     * 实现将 初始日期时间 字符串 转化为 Canlendar 类型，
     */
    private Calendar parseDateTime(String dateTime){

        // Splits text shaped like <year>年<month>月<day>日 <hour>:<minute> at the first 日, then at 年
        // and 月 for the date and at : for the time. The month is lowered by 1 for Calendar, and
        // trim removes the space before the hour. A missing delimiter yields an empty piece, which
        // makes Integer.valueOf throw NumberFormatException.
        Calendar calendar = Calendar.getInstance();
        String date = cutString(dateTime, "日", "index", "front");
        String time = cutString(dateTime, "日", "index", "back");

        String year1 = cutString(date, "年", "index", "front");
        String month1 = cutString(date, "年", "index", "back");
        String month = cutString(month1, "月", "index", "front");
        String day = cutString(month1, "月", "index", "back");

        String hour = cutString(time, ":", "index", "front");
        String minute = cutString(time, ":", "index", "back");

        calendar.set(Integer.valueOf(year1.trim()).intValue(),
                Integer.valueOf(month.trim()).intValue() - 1,
                Integer.valueOf(day.trim()).intValue(),
                Integer.valueOf(hour.trim()).intValue(),
                Integer.valueOf(minute.trim()).intValue());

        return calendar;
    }

    /**
     * 截取子串
     *
     * @param srcStr
     *            源串
     * @param dot
     *            串
     * @param mode
     *            模式（"index"指定的输入串第一次出现的点，"lastIndex"指定的输入串最后一次出现的点）
     * @param pos
     *            截取位置（"front"输入串的前面，"back"输入串的后面）
     * @return String
     */
    public static String cutString(String srcStr,String dot,String mode,String pos){
        // An unknown mode falls back to lastIndexOf and an unknown pos to the back part, and an
        // absent dot gives an empty result. The back part skips exactly one character past the
        // match. For example, cutString("a:b:c", ":", "lastIndex", "front") gives "a:b", and with
        // "back" it gives "c".
        String destString = "";
        int index = 0;
        if (mode.equalsIgnoreCase("index")){
            index = srcStr.indexOf(dot);
        }else{
            index = srcStr.lastIndexOf(dot);
        }
        if (pos.equalsIgnoreCase("front")){
            if (index != -1) destString = srcStr.substring(0, index);
        }else{
            if (index != -1) destString = srcStr.substring(index+1, srcStr.length());
        }
        return destString;
    }

}
