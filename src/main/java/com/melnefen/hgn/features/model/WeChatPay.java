/*
 * Immutable AutoValue bundle of seven string fields: app id, partner id, prepay id, package value,
 * nonce, timestamp and signature. defaultBuilder fills all of them with empty strings, so build()
 * succeeds however many are set. No field is validated, so any combination of values is accepted
 * as given.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WeChatPay {
  public abstract String getAppId();
  public abstract String getPartnerId();
  public abstract String getPrepayId();
  public abstract String getPackageValue();
  public abstract String getNonceStr();
  /**
   * The timestamp is held as a String like every other field, so no numeric parsing or range check
   * happens here.
   */
  public abstract String getTimeStamp();
  public abstract String getSign();

  public static Builder defaultBuilder() {
    return new AutoValue_WeChatPay.Builder().setAppId("")
                                            .setPartnerId("")
                                            .setPrepayId("")
                                            .setPackageValue("")
                                            .setNonceStr("")
                                            .setTimeStamp("")
                                            .setSign("");
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setAppId(String appid);

    public abstract Builder setPartnerId(String partnerid);

    public abstract Builder setPrepayId(String prepayid);

    public abstract Builder setPackageValue(String pack);

    public abstract Builder setNonceStr(String noncestr);

    public abstract Builder setTimeStamp(String timestamp);

    public abstract Builder setSign(String sign);

    public abstract WeChatPay build();
  }
}
