/*
 * Base class for the data records: it holds a server message and supplies notNull, which the
 * subclasses' wrapper methods use to normalize strings.
 */
package com.melnefen.hgn.features.repo.data;

import android.text.TextUtils;

public class Data {
    private String msg;

    public String imageBase = "https://img.shop.example/";

    public String getMsg() {
        return msg;
    }

    // Empty values and values containing "null" are turned into ""
    public String notNull(String value) {
        if (TextUtils.isEmpty(value)|| value.contains("null")) return "";
        return value;
    }

    /**
     * Returns the same text for every instance and leaves out msg.
     */
    @Override
    public String toString() {
        return "Data{" +
                '}';
    }
}
