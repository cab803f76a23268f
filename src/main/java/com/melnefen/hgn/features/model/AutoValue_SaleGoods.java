/*
 * Holds a SaleGoods record as an immutable value built through its nested Builder. Numbers appear
 * in two forms: goodsId and status as ints, createTime as a long, while orderNo, orderPrice,
 * isAssess and payRebate are strings kept verbatim. build() checks that all eight properties were
 * set before the private constructor null-checks the strings and stores everything in final
 * fields. toBuilder() and the copy constructor allow a copy to be changed and rebuilt, and equals
 * and hashCode use all eight fields in declaration order.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_SaleGoods extends SaleGoods {

  private final int goodsId;
  private final String agentName;
  /**
   * A long, unlike the other numeric fields here; it is compared with == and hashed by folding its
   * two 32-bit halves together.
   */
  private final long createTime;
  private final int status;
  private final String orderNo;
  /**
   * Price kept as a string, so equality is textual: "5" and "5.0" are different values.
   */
  private final String orderPrice;
  private final String isAssess;
  private final String payRebate;

  /**
   * Only the five string arguments are null-checked; the numeric ones are primitives and cannot be
   * null.
   */
  private AutoValue_SaleGoods(
      int goodsId,
      String agentName,
      long createTime,
      int status,
      String orderNo,
      String orderPrice,
      String isAssess,
      String payRebate) {
    this.goodsId = goodsId;
    if (agentName == null) {
      throw new NullPointerException("Null agentName");
    }
    this.agentName = agentName;
    this.createTime = createTime;
    this.status = status;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (orderPrice == null) {
      throw new NullPointerException("Null orderPrice");
    }
    this.orderPrice = orderPrice;
    if (isAssess == null) {
      throw new NullPointerException("Null isAssess");
    }
    this.isAssess = isAssess;
    if (payRebate == null) {
      throw new NullPointerException("Null payRebate");
    }
    this.payRebate = payRebate;
  }

  @Override
  public int getGoodsId() {
    return goodsId;
  }

  @Override
  public String getAgentName() {
    return agentName;
  }

  @Override
  public long getCreateTime() {
    return createTime;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String getOrderNo() {
    return orderNo;
  }

  @Override
  public String getOrderPrice() {
    return orderPrice;
  }

  @Override
  public String getIsAssess() {
    return isAssess;
  }

  @Override
  public String getPayRebate() {
    return payRebate;
  }

  @Override
  public String toString() {
    return "SaleGoods{"
        + "goodsId=" + goodsId + ", "
        + "agentName=" + agentName + ", "
        + "createTime=" + createTime + ", "
        + "status=" + status + ", "
        + "orderNo=" + orderNo + ", "
        + "orderPrice=" + orderPrice + ", "
        + "isAssess=" + isAssess + ", "
        + "payRebate=" + payRebate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SaleGoods, comparing the numbers with == and the strings with equals through the
    // other object's getters.
    if (o instanceof SaleGoods) {
      SaleGoods that = (SaleGoods) o;
      return (this.goodsId == that.getGoodsId())
           && (this.agentName.equals(that.getAgentName()))
           && (this.createTime == that.getCreateTime())
           && (this.status == that.getStatus())
           && (this.orderNo.equals(that.getOrderNo()))
           && (this.orderPrice.equals(that.getOrderPrice()))
           && (this.isAssess.equals(that.getIsAssess()))
           && (this.payRebate.equals(that.getPayRebate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 1000003 and XORs each field in turn; int overflow just
    // wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.goodsId;
    h *= 1000003;
    h ^= this.agentName.hashCode();
    h *= 1000003;
    // The high half XORed onto the low half, narrowed to int by ^=; a createTime of
    // 0x0000000100000002 contributes 3, because 1 XOR 0x0000000100000002 is 0x0000000100000003 and
    // its low 32 bits are 3.
    h ^= (this.createTime >>> 32) ^ this.createTime;
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.orderPrice.hashCode();
    h *= 1000003;
    h ^= this.isAssess.hashCode();
    h *= 1000003;
    h ^= this.payRebate.hashCode();
    return h;
  }

  /**
   * Gives a builder preloaded with these values; building from it yields a separate instance.
   */
  @Override
  public SaleGoods.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends SaleGoods.Builder {
    private Integer goodsId;
    private String agentName;
    /**
     * Boxed Long so that an unset createTime is null and reported, rather than defaulting to 0.
     */
    private Long createTime;
    private Integer status;
    private String orderNo;
    private String orderPrice;
    private String isAssess;
    private String payRebate;
    Builder() {
    }
    /**
     * Reads each property through the source's getters, so any SaleGoods can seed the builder.
     */
    Builder(SaleGoods source) {
      this.goodsId = source.getGoodsId();
      this.agentName = source.getAgentName();
      this.createTime = source.getCreateTime();
      this.status = source.getStatus();
      this.orderNo = source.getOrderNo();
      this.orderPrice = source.getOrderPrice();
      this.isAssess = source.getIsAssess();
      this.payRebate = source.getPayRebate();
    }
    @Override
    public SaleGoods.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public SaleGoods.Builder setAgentName(String agentName) {
      this.agentName = agentName;
      return this;
    }
    /**
     * Takes a primitive long and boxes it, so after this call createTime is never null.
     */
    @Override
    public SaleGoods.Builder setCreateTime(long createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public SaleGoods.Builder setStatus(int status) {
      this.status = status;
      return this;
    }
    @Override
    public SaleGoods.Builder setOrderNo(String orderNo) {
      this.orderNo = orderNo;
      return this;
    }
    @Override
    public SaleGoods.Builder setOrderPrice(String orderPrice) {
      this.orderPrice = orderPrice;
      return this;
    }
    @Override
    public SaleGoods.Builder setIsAssess(String isAssess) {
      this.isAssess = isAssess;
      return this;
    }
    @Override
    public SaleGoods.Builder setPayRebate(String payRebate) {
      this.payRebate = payRebate;
      return this;
    }
    @Override
    public SaleGoods build() {
      // Every unset property name is appended before any exception, so one failure lists all
      // missing fields.
      String missing = "";
      if (this.goodsId == null) {
        missing += " goodsId";
      }
      if (this.agentName == null) {
        missing += " agentName";
      }
      if (this.createTime == null) {
        missing += " createTime";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.orderNo == null) {
        missing += " orderNo";
      }
      if (this.orderPrice == null) {
        missing += " orderPrice";
      }
      if (this.isAssess == null) {
        missing += " isAssess";
      }
      if (this.payRebate == null) {
        missing += " payRebate";
      }
      // With orderNo and payRebate unset, missing is " orderNo payRebate" and the message reads
      // "Missing required properties: orderNo payRebate".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above run first because the boxed goodsId, createTime and status unbox here,
      // and unboxing a null would throw NullPointerException.
      return new AutoValue_SaleGoods(
          this.goodsId,
          this.agentName,
          this.createTime,
          this.status,
          this.orderNo,
          this.orderPrice,
          this.isAssess,
          this.payRebate);
    }
  }

}
