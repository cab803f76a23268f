package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WeChatPay {
  public abstract String getAppId();
  public abstract String getPartnerId();
  public abstract String getPrepayId();
  public abstract String getNonceStr();
  public abstract String getTimeStamp();
  public abstract String getPackageValue();
  public abstract String getSign();

  public static Builder defaultBuilder() {
    return new AutoValue_WeChatPay.Builder().setAppId("")
                                            .setPartnerId("")
                                            .setPrepayId("")
                                            .setNonceStr("")
                                            .setTimeStamp("")
                                            .setPackageValue("")
                                            .setSign("");
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setAppId(String appId);

    public abstract Builder setPartnerId(String partnerId);

    public abstract Builder setPrepayId(String prepayId);

    public abstract Builder setNonceStr(String nonceStr);

    public abstract Builder setTimeStamp(String timeStamp);

    public abstract Builder setPackageValue(String packageValue);

    public abstract Builder setSign(String sign);

    public abstract WeChatPay build();
  }
}
