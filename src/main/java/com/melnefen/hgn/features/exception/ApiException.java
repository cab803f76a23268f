/*
 * Unchecked exception carrying a message and an integer code, both kept in mutable fields readable
 * through getters.
 */
package com.melnefen.hgn.features.exception;

public class ApiException extends RuntimeException {
    private String msg;
    private int code;
    public ApiException(String message,int code) {
        super(message);
        this.msg = message;
        this.code = code;
    }
    /**
     * Wrapping a cause leaves msg null and code 0, so callers reading getMsg() must handle null.
     */
    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
