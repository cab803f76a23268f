/*
 * Each instance keeps its own last click time, so separate tags are throttled independently.
 */
package com.melnefen.hgn.common.utils;

/**
 * Remembers the last click of one tag (see AntiShake).
 */
public class OneClickUtil {

    /**
     * Clicks closer together than this count as one.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private final String tag;
    private long lastClickTime = 0;

    public OneClickUtil(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * True when this click comes within MIN_CLICK_DELAY_TIME of the last accepted one; the caller
     * then ignores it. Otherwise the click is accepted, remembered, and false is returned.
     */
    public boolean isRapidClick() {
        long now = System.currentTimeMillis();
        // Rejected clicks do not move lastClickTime: after a click accepted at time t, clicks at
        // t+500 and t+900 are rapid, and a click at t+1200 is accepted.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
