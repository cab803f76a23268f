/*
 * Holds an immutable Income record: an order id, an int type, and seven strings for order price,
 * amount, pay price, phone, user type, nickname and take time. Every money and time value is kept
 * as text, untouched. A Builder gathers properties through chained setters, build checks that all
 * nine were set, and the private constructor refuses null strings, so getters never return null.
 * toBuilder copies a value back into a Builder for edits, and equals, hashCode and toString all
 * walk the nine fields in one fixed order.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_Income extends Income {

  /**
   * Private; the only caller is Builder.build. A null string raises NullPointerException naming
   * the first null field, checked in parameter order starting with orderPrice.
   */
  private AutoValue_Income(
      final int orderId, 
      final String orderPrice, 
      final String amount, 
      final String phone, 
      final String userType, 
      final String nickname, 
      final int type, 
      final String payPrice, 
      final String takeTime) {
    this.orderId = orderId;
    if (orderPrice == null) {
      throw new NullPointerException("Null orderPrice");
    } else {
      this.orderPrice = orderPrice;
    }
    if (amount == null) {
      throw new NullPointerException("Null amount");
    } else {
      this.amount = amount;
    }
    if (phone == null) {
      throw new NullPointerException("Null phone");
    } else {
      this.phone = phone;
    }
    if (userType == null) {
      throw new NullPointerException("Null userType");
    } else {
      this.userType = userType;
    }
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    } else {
      this.nickname = nickname;
    }
    this.type = type;
    if (payPrice == null) {
      throw new NullPointerException("Null payPrice");
    } else {
      this.payPrice = payPrice;
    }
    if (takeTime == null) {
      throw new NullPointerException("Null takeTime");
    } else {
      this.takeTime = takeTime;
    }
  }

  private final int orderId;
  /**
   * Amounts are held as strings and nothing here parses them, so "10" and "10.00" make two unequal
   * Income values.
   */
  private final String orderPrice;
  private final String amount;
  private final String phone;
  private final String userType;
  private final String nickname;
  private final int type;
  private final String payPrice;
  private final String takeTime;

  @Override
  public int getOrderId() {
    return orderId;
  }

  @Override
  public String getOrderPrice() {
    return orderPrice;
  }

  @Override
  public String getAmount() {
    return amount;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getUserType() {
    return userType;
  }

  @Override
  public String getNickname() {
    return nickname;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public String getPayPrice() {
    return payPrice;
  }

  @Override
  public String getTakeTime() {
    return takeTime;
  }

  @Override
  public String toString() {
    return "Income{"
        + "orderId=" + orderId + ", "
        + "orderPrice=" + orderPrice + ", "
        + "amount=" + amount + ", "
        + "phone=" + phone + ", "
        + "userType=" + userType + ", "
        + "nickname=" + nickname + ", "
        + "type=" + type + ", "
        + "payPrice=" + payPrice + ", "
        + "takeTime=" + takeTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Income) {
      Income that = (Income) o;
      // Any Income implementation can match, since the other object is read through its getters.
      // The ints compare with == and the strings with equals.
      return (this.orderId == that.getOrderId())
           && (this.orderPrice.equals(that.getOrderPrice()))
           && (this.amount.equals(that.getAmount()))
           && (this.phone.equals(that.getPhone()))
           && (this.userType.equals(that.getUserType()))
           && (this.nickname.equals(that.getNickname()))
           && (this.type == that.getType())
           && (this.payPrice.equals(that.getPayPrice()))
           && (this.takeTime.equals(that.getTakeTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over all nine fields. The two int fields
    // enter as their raw value, so an orderId of 5 XORs in 5.
    int h = 1;
    h *= 1000003;
    h ^= this.orderId;
    h *= 1000003;
    h ^= this.orderPrice.hashCode();
    h *= 1000003;
    h ^= this.amount.hashCode();
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.userType.hashCode();
    h *= 1000003;
    h ^= this.nickname.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= this.payPrice.hashCode();
    h *= 1000003;
    h ^= this.takeTime.hashCode();
    return h;
  }

  @Override
  public Income.Builder toBuilder() {
    // Returns a fresh builder holding this object's values. Setting one property and calling build
    // gives a new Income and leaves this one as it was.
    return new AutoValue_Income.Builder(this);
  }

  static final class Builder extends Income.Builder {
    /**
     * orderId and type are boxed so that null marks them as never set; setOrderId(0) still counts
     * as set.
     */
    private Integer orderId;
    private String orderPrice;
    private String amount;
    private String phone;
    private String userType;
    private String nickname;
    private Integer type;
    private String payPrice;
    private String takeTime;
    Builder() {
    }
    /**
     * Copies each getter result. When source was built by this class, all nine values are
     * non-null, so build succeeds at once.
     */
    Builder(Income source) {
      this.orderId = source.getOrderId();
      this.orderPrice = source.getOrderPrice();
      this.amount = source.getAmount();
      this.phone = source.getPhone();
      this.userType = source.getUserType();
      this.nickname = source.getNickname();
      this.type = source.getType();
      this.payPrice = source.getPayPrice();
      this.takeTime = source.getTakeTime();
    }
    /**
     * Like every setter here, it stores the value without checks and returns this. Passing null to
     * a String setter after it was set makes that property count as missing again.
     */
    @Override
    public Income.Builder setOrderId(int orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public Income.Builder setOrderPrice(String orderPrice) {
      this.orderPrice = orderPrice;
      return this;
    }
    @Override
    public Income.Builder setAmount(String amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public Income.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Income.Builder setUserType(String userType) {
      this.userType = userType;
      return this;
    }
    @Override
    public Income.Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public Income.Builder setType(int type) {
      this.type = type;
      return this;
    }
    @Override
    public Income.Builder setPayPrice(String payPrice) {
      this.payPrice = payPrice;
      return this;
    }
    @Override
    public Income.Builder setTakeTime(String takeTime) {
      this.takeTime = takeTime;
      return this;
    }
    @Override
    public Income build() {
      // Appends each unset name with a leading space and throws once at the end. For example,
      // unset amount and takeTime give "Missing required properties: amount takeTime".
      String missing = "";
      if (this.orderId == null) {
        missing += " orderId";
      }
      if (this.orderPrice == null) {
        missing += " orderPrice";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.userType == null) {
        missing += " userType";
      }
      if (this.nickname == null) {
        missing += " nickname";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.payPrice == null) {
        missing += " payPrice";
      }
      if (this.takeTime == null) {
        missing += " takeTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Income(
          this.orderId,
          this.orderPrice,
          this.amount,
          this.phone,
          this.userType,
          this.nickname,
          this.type,
          this.payPrice,
          this.takeTime);
    }
  }

}
