package com.alipay.sdk.util;

/** Stand-in for Alipay's H5PayResultModel: a payment's result code ("9000" paid) and return URL. */
public class H5PayResultModel {

    private String resultCode = "";
    private String returnUrl = "";

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
