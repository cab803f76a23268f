/*
 * Holds the seven string parameters of a payment request as an immutable WeChatPay: app id,
 * partner id, prepay id, package value, nonce, timestamp and sign. The nested Builder collects
 * them, starting either empty or copied from another WeChatPay. build() lists every unset value in
 * a single IllegalStateException before it calls the private constructor. equals compares all
 * seven through the other object's getters, and hashCode mixes them in the same order, so equal
 * payments hash alike. The timestamp is kept as a String, so no numeric range or format is checked
 * here.
 */
package com.melnefen.hgn.features.model;

/**
 * Immutable; all seven strings are non-null. pack is exposed through
 * getPackageValue/setPackageValue, noncestr through getNonceStr/setNonceStr, and timestamp
 * through getTimeStamp/setTimeStamp. The getters, setters, equals and the copy constructor all agree
 * on this pairing.
 */
final class AutoValue_WeChatPay extends WeChatPay {

  private final String appid;

  private final String partnerid;

  private final String prepayid;

  private final String pack;

  private final String noncestr;

  private final String timestamp;

  private final String sign;

  private AutoValue_WeChatPay(
      String appid,
      String partnerid,
      String prepayid,
      String pack,
      String noncestr,
      String timestamp,
      String sign) {
    // Checks run in parameter order, so when several values are null the exception names only the
    // first one met.
    if (appid == null) {
      throw new NullPointerException("Null appid");
    }
    this.appid = appid;
    if (partnerid == null) {
      throw new NullPointerException("Null partnerid");
    }
    this.partnerid = partnerid;
    if (prepayid == null) {
      throw new NullPointerException("Null prepayid");
    }
    this.prepayid = prepayid;
    if (pack == null) {
      throw new NullPointerException("Null pack");
    }
    this.pack = pack;
    if (noncestr == null) {
      throw new NullPointerException("Null noncestr");
    }
    this.noncestr = noncestr;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (sign == null) {
      throw new NullPointerException("Null sign");
    }
    this.sign = sign;
  }

  @Override
  public String getAppId() {
    return appid;
  }

  @Override
  public String getPartnerId() {
    return partnerid;
  }

  @Override
  public String getPrepayId() {
    return prepayid;
  }

  @Override
  public String getPackageValue() {
    return pack;
  }

  @Override
  public String getNonceStr() {
    return noncestr;
  }

  @Override
  public String getTimeStamp() {
    return timestamp;
  }

  @Override
  public String getSign() {
    return sign;
  }

  /**
   * Labels use field names, so the package value prints as pack= and the nonce as noncestr=.
   */
  @Override
  public String toString() {
    return "WeChatPay{"
        + "appid=" + appid + ", "
        + "partnerid=" + partnerid + ", "
        + "prepayid=" + prepayid + ", "
        + "pack=" + pack + ", "
        + "noncestr=" + noncestr + ", "
        + "timestamp=" + timestamp + ", "
        + "sign=" + sign
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WeChatPay implementation. Each String is compared with equals, so a difference
    // in case or surrounding whitespace makes two payments differ.
    if (o instanceof WeChatPay) {
      WeChatPay that = (WeChatPay) o;
      return (this.appid.equals(that.getAppId()))
          && (this.partnerid.equals(that.getPartnerId()))
          && (this.prepayid.equals(that.getPrepayId()))
          && (this.pack.equals(that.getPackageValue()))
          && (this.noncestr.equals(that.getNonceStr()))
          && (this.timestamp.equals(that.getTimeStamp()))
          && (this.sign.equals(that.getSign()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next string's hashCode, with appid
    // first and sign last. Any int overflow in the product simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= appid.hashCode();
    h *= 1000003;
    h ^= partnerid.hashCode();
    h *= 1000003;
    h ^= prepayid.hashCode();
    h *= 1000003;
    h ^= pack.hashCode();
    h *= 1000003;
    h ^= noncestr.hashCode();
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= sign.hashCode();
    return h;
  }

  static final class Builder extends WeChatPay.Builder {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String pack;
    private String noncestr;
    private String timestamp;
    private String sign;
    Builder() {
    }
    /**
     * Takes every value from the source, so a copy that is only partly edited still builds,
     * carrying over the values left untouched.
     */
    Builder(WeChatPay source) {
      this.appid = source.getAppId();
      this.partnerid = source.getPartnerId();
      this.prepayid = source.getPrepayId();
      this.pack = source.getPackageValue();
      this.noncestr = source.getNonceStr();
      this.timestamp = source.getTimeStamp();
      this.sign = source.getSign();
    }
    @Override
    public WeChatPay.Builder setAppId(String appid) {
      this.appid = appid;
      return this;
    }
    @Override
    public WeChatPay.Builder setPartnerId(String partnerid) {
      this.partnerid = partnerid;
      return this;
    }
    @Override
    public WeChatPay.Builder setPrepayId(String prepayid) {
      this.prepayid = prepayid;
      return this;
    }
    /**
     * Stores the value in pack. Setting null here is allowed and is only caught by build().
     */
    @Override
    public WeChatPay.Builder setPackageValue(String pack) {
      this.pack = pack;
      return this;
    }
    @Override
    public WeChatPay.Builder setNonceStr(String noncestr) {
      this.noncestr = noncestr;
      return this;
    }
    @Override
    public WeChatPay.Builder setTimeStamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public WeChatPay.Builder setSign(String sign) {
      this.sign = sign;
      return this;
    }
    @Override
    public WeChatPay build() {
      // Gathers the names of all unset values. For example, after setting only appid and sign, the
      // error reads "Missing required properties: partnerid prepayid pack noncestr timestamp".
      String missing = "";
      if (this.appid == null) {
        missing += " appid";
      }
      if (this.partnerid == null) {
        missing += " partnerid";
      }
      if (this.prepayid == null) {
        missing += " prepayid";
      }
      if (this.pack == null) {
        missing += " pack";
      }
      if (this.noncestr == null) {
        missing += " noncestr";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.sign == null) {
        missing += " sign";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All arguments are Strings, so their order must match the constructor's parameters exactly;
      // a swap would compile and store values under the wrong names.
      return new AutoValue_WeChatPay(
          this.appid,
          this.partnerid,
          this.prepayid,
          this.pack,
          this.noncestr,
          this.timestamp,
          this.sign);
    }
  }

}
