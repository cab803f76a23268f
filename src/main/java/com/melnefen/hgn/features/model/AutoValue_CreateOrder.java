/*
 * Holds the five text values of an order request in final fields, built only through the nested
 * Builder. build names every property still null and throws; otherwise the private constructor
 * stores the values after its own null checks. equals and hashCode cover all five strings.
 * toBuilder copies an instance back into a Builder, so a single value can be replaced and a new
 * request built.
 */
package com.melnefen.hgn.features.model;

/**
 * Immutable order request of five strings, all required. getOrderNum, getNotifyUrl,
 * getTotalPrice, getProductName and getPayWay return orderNum, notifyUrl, orderPrice, title and
 * payWay in that order. equals and the copying Builder use the same pairing.
 */
final class AutoValue_CreateOrder extends CreateOrder {
  private final String orderNum;
  private final String notifyUrl;
  /**
   * The price is stored as text and equals compares it character by character, so "10" and "10.00"
   * are different orders.
   */
  private final String orderPrice;
  private final String title;
  private final String payWay;

  private AutoValue_CreateOrder(
      String orderNum,
      String notifyUrl,
      String orderPrice,
      String title,
      String payWay) {
    // The constructor checks in parameter order, so if several arguments are null the exception
    // names the first of them, orderNum before notifyUrl.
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
  public String getOrderNum() {
    return orderNum;
  }

  @Override
  public String getNotifyUrl() {
    return notifyUrl;
  }

  @Override
  public String getTotalPrice() {
    return orderPrice;
  }

  @Override
  public String getProductName() {
    return title;
  }

  @Override
  public String getPayWay() {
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
    // Compares against any CreateOrder through its getters, matching the other object's
    // getTotalPrice and getProductName with orderPrice and title; null returns false.
    if (o instanceof CreateOrder) {
      CreateOrder that = (CreateOrder) o;
      return (this.orderNum.equals(that.getOrderNum()))
           && (this.notifyUrl.equals(that.getNotifyUrl()))
           && (this.orderPrice.equals(that.getTotalPrice()))
           && (this.title.equals(that.getProductName()))
           && (this.payWay.equals(that.getPayWay()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR step over the five strings that equals compares, so equal
    // orders hash alike; int overflow wraps.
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

  /**
   * The new Builder starts fully set, so calling only setPayWay on it and building yields an order
   * that differs from this one just in payWay.
   */
  @Override
  public CreateOrder.Builder toBuilder() {
    return new AutoValue_CreateOrder.Builder(this);
  }

  static final class Builder extends CreateOrder.Builder {
    private String orderNum;
    private String notifyUrl;
    private String orderPrice;
    private String title;
    private String payWay;
    Builder() {
    }
    /**
     * Reads through the source's getters, so a source returning null for a property leaves it
     * unset and build reports it by field name.
     */
    Builder(CreateOrder source) {
      this.orderNum = source.getOrderNum();
      this.notifyUrl = source.getNotifyUrl();
      this.orderPrice = source.getTotalPrice();
      this.title = source.getProductName();
      this.payWay = source.getPayWay();
    }
    @Override
    public CreateOrder.Builder setOrderNum(String orderNum) {
      this.orderNum = orderNum;
      return this;
    }
    @Override
    public CreateOrder.Builder setNotifyUrl(String notifyUrl) {
      this.notifyUrl = notifyUrl;
      return this;
    }
    @Override
    public CreateOrder.Builder setTotalPrice(String orderPrice) {
      this.orderPrice = orderPrice;
      return this;
    }
    /**
     * Stores into title, so a missing product name is reported as title by build.
     */
    @Override
    public CreateOrder.Builder setProductName(String title) {
      this.title = title;
      return this;
    }
    @Override
    public CreateOrder.Builder setPayWay(String payWay) {
      this.payWay = payWay;
      return this;
    }
    @Override
    public CreateOrder build() {
      // A new Builder with only setOrderNum called throws "Missing required properties: notifyUrl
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
