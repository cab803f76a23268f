package com.melnefen.hgn.features.model;

/**
 * Immutable order request of five strings, all required. getQuantity, getProductName,
 * getTotalPrice, getAddressId and getRemark return orderNum, notifyUrl, orderPrice, title and
 * payWay in that order. equals and the copying Builder use the same pairing.
 */
final class AutoValue_CreateOrder extends CreateOrder {
  private final String orderNum;
  private final String notifyUrl;
  private final String orderPrice;
  private final String title;
  private final String payWay;

  /**
   * All five must be non-null. There are no primitive properties, so no value has a default.
   */
  private AutoValue_CreateOrder(
      String orderNum,
      String notifyUrl,
      String orderPrice,
      String title,
      String payWay) {
    if (orderNum == null) {
      throw new NullPointerException("Null orderNum");
    }
    this.orderNum = orderNum;
    if (notifyUrl == null) {
      throw new NullPointerException("Null notifyUrl");
    }
    this.notifyUrl = notifyUrl;
    if (orderPrice == null) {
      throw new NullPointerException("Null orderPrice");
    }
    this.orderPrice = orderPrice;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (payWay == null) {
      throw new NullPointerException("Null payWay");
    }
    this.payWay = payWay;
  }

  @Override
  public String getQuantity() {
    return orderNum;
  }

  @Override
  public String getProductName() {
    return notifyUrl;
  }

  @Override
  public String getTotalPrice() {
    return orderPrice;
  }

  @Override
  public String getAddressId() {
    return title;
  }

  @Override
  public String getRemark() {
    return payWay;
  }

  @Override
  public String toString() {
    return "CreateOrder{"
        + "orderNum=" + orderNum + ", "
        + "notifyUrl=" + notifyUrl + ", "
        + "orderPrice=" + orderPrice + ", "
        + "title=" + title + ", "
        + "payWay=" + payWay
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateOrder) {
      CreateOrder that = (CreateOrder) o;
      // The price is held as a string and compared with String.equals, so "10" and "10.0" make two
      // unequal orders.
      return (this.orderNum.equals(that.getQuantity()))
           && (this.notifyUrl.equals(that.getProductName()))
           && (this.orderPrice.equals(that.getTotalPrice()))
           && (this.title.equals(that.getAddressId()))
           && (this.payWay.equals(that.getRemark()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each string's hashCode is folded in with a multiply by 1000003 and an XOR. The order of
    // fields matters.
    int h = 1;
    h *= 1000003;
    h ^= orderNum.hashCode();
    h *= 1000003;
    h ^= notifyUrl.hashCode();
    h *= 1000003;
    h ^= orderPrice.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= payWay.hashCode();
    return h;
  }

  @Override
  public CreateOrder.Builder toBuilder() {
    // The copy carries all five values, so build on it succeeds unless a setter later receives
    // null.
    return new AutoValue_CreateOrder.Builder(this);
  }

  static final class Builder extends CreateOrder.Builder {
    /**
     * Null here means either never set or set to null. build rejects both the same way.
     */
    private String orderNum;
    private String notifyUrl;
    private String orderPrice;
    private String title;
    private String payWay;
    Builder() {
    }
    Builder(CreateOrder source) {
      this.orderNum = source.getQuantity();
      this.notifyUrl = source.getProductName();
      this.orderPrice = source.getTotalPrice();
      this.title = source.getAddressId();
      this.payWay = source.getRemark();
    }
    @Override
    public CreateOrder.Builder setQuantity(String orderNum) {
      this.orderNum = orderNum;
      return this;
    }
    @Override
    public CreateOrder.Builder setProductName(String notifyUrl) {
      this.notifyUrl = notifyUrl;
      return this;
    }
    @Override
    public CreateOrder.Builder setTotalPrice(String orderPrice) {
      this.orderPrice = orderPrice;
      return this;
    }
    @Override
    public CreateOrder.Builder setAddressId(String title) {
      this.title = title;
      return this;
    }
    @Override
    public CreateOrder.Builder setRemark(String payWay) {
      this.payWay = payWay;
      return this;
    }
    @Override
    public CreateOrder build() {
      // A new Builder with only setQuantity called throws "Missing required properties: notifyUrl
      // orderPrice title payWay".
      String missing = "";
      if (this.orderNum == null) {
        missing += " orderNum";
      }
      if (this.notifyUrl == null) {
        missing += " notifyUrl";
      }
      if (this.orderPrice == null) {
        missing += " orderPrice";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.payWay == null) {
        missing += " payWay";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateOrder(
          this.orderNum,
          this.notifyUrl,
          this.orderPrice,
          this.title,
          this.payWay);
    }
  }

}
