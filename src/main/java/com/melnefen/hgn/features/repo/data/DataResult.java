/*
 * Generic response wrapper with a status code, a message and a typed payload, which callers read
 * only through getters. With no setters, the fields are filled by deserialization.
 */
package com.melnefen.hgn.features.repo.data;

/**
 * Envelope of most responses: {"code":0,"msg":"...","result":...}. A code of 0 means success;
 * RxUtil.unwrapResult turns any other code into an ApiException carrying msg.
 */
public class DataResult<T> {

    private int code;
    private String msg;
    /**
     * The payload type comes from the T used at the call site; when the code is not 0 this may be
     * null.
     */
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
