/*
 * Holds two strings. Each setter returns this, so new LogisticsData().setTime(t).setAction(a)
 * builds one in a single expression.
 */
package com.melnefen.hgn.others.widget.nodeprogressview;

/**
 * One step of a parcel's way: when and what happened.
 */
public class LogisticsData {
    private String time;
    private String action;

    public String getTime() {
        return time;
    }

    public LogisticsData setTime(String time) {
        this.time = time;
        return this;
    }

    public String getAction() {
        return action;
    }

    public LogisticsData setAction(String action) {
        this.action = action;
        return this;
    }
}
