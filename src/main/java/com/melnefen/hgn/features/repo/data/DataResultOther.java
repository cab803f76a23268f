/*
 * Response wrapper like DataResult, except result is declared as String, so its getter returns
 * String no matter what T is.
 */
package com.melnefen.hgn.features.repo.data;

/**
 * Envelope whose result is always a string (a user id, a count, "0" or "1"), whatever T names:
 * {"code":0,"msg":"...","result":"..."}.
 */
public class DataResultOther<T> {

    private int code;
    private String msg;
    /**
     * Fixed to String, so a JSON object in this slot cannot be read through this class.
     */
    private String result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
