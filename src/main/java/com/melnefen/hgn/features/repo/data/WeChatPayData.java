/*
 * Carries the parameters of a WeChat payment request and copies each of them, through notNull,
 * into a WeChatPay model.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.WeChatPay;
import com.google.gson.annotations.SerializedName;

public class WeChatPayData extends Data {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Gson maps the JSON key package onto pack, because package is a reserved word in Java and
     * cannot name a field.
     */
    @SerializedName("package")
    private String pack;
    private String noncestr;
    private String timestamp;
    private String sign;

    public WeChatPay weChatPayWrapper(){
        return WeChatPay.defaultBuilder().setAppId(notNull(appid)).setPartnerId(notNull(partnerid))
                .setPrepayId(notNull(prepayid)).setPackageValue(notNull(pack)).setNonceStr(notNull(noncestr))
                .setTimeStamp(notNull(timestamp)).setSign(notNull(sign)).build();
    }
}
