/*
 * Holds one coupon record as sixteen final fields: nine numbers and a flag stored as primitives,
 * plus six required strings. The nested Builder gathers values in boxed fields. build lists
 * whichever ones are still null and otherwise passes all sixteen to the private constructor, which
 * checks the six strings for null once more. equals, hashCode and toBuilder all cover the full set
 * of sixteen values. toBuilder feeds the copying Builder constructor, so a changed copy can be
 * built from an existing coupon.
 */
package com.melnefen.hgn.features.model;

/**
 * Immutable coupon value with sixteen properties. Most getters are named after their field; getValue
 * returns rebateAmount, getMinAmount fullCutAmount, getAmount amt, and getAction returns
 * couponBunttonType. equals and the
 * copying Builder follow the getter pairing, so getters, equals and Builder(Coupon) must stay in
 * step.
 */
final class AutoValue_Coupon extends Coupon {
  private final int id;
  private final int userId;
  private final String title;
  private final String type;
  /**
   * Held as double, so amounts are binary floating point; equals compares their exact bit
   * patterns, not a rounded value.
   */
  private final double rebateAmount;
  private final double fullCutAmount;
  private final int goodsId;
  /**
   * startTime and endTime are kept as text next to the numeric beginDate and endDate; nothing here
   * checks that a pair agrees or that start precedes end.
   */
  private final String startTime;
  private final String endTime;
  private final double canUseAmt;
  private final long beginDate;
  private final long endDate;
  private final double amt;
  private final String goodsName;
  private final boolean selected;
  private final String couponBunttonType;

  private AutoValue_Coupon(
      int id,
      int userId,
      String title,
      String type,
      double rebateAmount,
      double fullCutAmount,
      int goodsId,
      String startTime,
      String endTime,
      double canUseAmt,
      long beginDate,
      long endDate,
      double amt,
      String goodsName,
      boolean selected,
      String couponBunttonType) {
    // Primitive arguments need no null check. Only the six strings are tested, in parameter order,
    // so with several nulls the first in that order is the one reported.
    this.id = id;
    this.userId = userId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.rebateAmount = rebateAmount;
    this.fullCutAmount = fullCutAmount;
    this.goodsId = goodsId;
    if (startTime == null) {
      throw new NullPointerException("Null startTime");
    }
    this.startTime = startTime;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
    this.canUseAmt = canUseAmt;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.amt = amt;
    if (goodsName == null) {
      throw new NullPointerException("Null goodsName");
    }
    this.goodsName = goodsName;
    this.selected = selected;
    if (couponBunttonType == null) {
      throw new NullPointerException("Null couponBunttonType");
    }
    this.couponBunttonType = couponBunttonType;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public double getValue() {
    return rebateAmount;
  }

  @Override
  public double getMinAmount() {
    return fullCutAmount;
  }

  @Override
  public int getGoodsId() {
    return goodsId;
  }

  @Override
  public String getStartTime() {
    return startTime;
  }

  @Override
  public String getEndTime() {
    return endTime;
  }

  @Override
  public double getCanUseAmt() {
    return canUseAmt;
  }

  @Override
  public long getBeginDate() {
    return beginDate;
  }

  @Override
  public long getEndDate() {
    return endDate;
  }

  @Override
  public double getAmount() {
    return amt;
  }

  @Override
  public String getGoodsName() {
    return goodsName;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public String getAction() {
    return couponBunttonType;
  }

  @Override
  public String toString() {
    // Doubles print through string concatenation, so a rebateAmount of 5 shows as 5.0. Labels are
    // field names, so getAction's value prints under couponBunttonType.
    return "Coupon{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "rebateAmount=" + rebateAmount + ", "
        + "fullCutAmount=" + fullCutAmount + ", "
        + "goodsId=" + goodsId + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "canUseAmt=" + canUseAmt + ", "
        + "beginDate=" + beginDate + ", "
        + "endDate=" + endDate + ", "
        + "amt=" + amt + ", "
        + "goodsName=" + goodsName + ", "
        + "selected=" + selected + ", "
        + "couponBunttonType=" + couponBunttonType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Coupon passes this check, so a coupon of another subclass is compared through its
    // getters; null fails instanceof and falls to false.
    if (o instanceof Coupon) {
      Coupon that = (Coupon) o;
      // Double fields are compared with Double.doubleToLongBits, so NaN equals NaN and 0.0 does
      // not equal -0.0. This matches Double.equals and keeps equals consistent with the bit-based
      // hash below.
      return (this.id == that.getId())
           && (this.userId == that.getUserId())
           && (this.title.equals(that.getTitle()))
           && (this.type.equals(that.getType()))
           && (Double.doubleToLongBits(this.rebateAmount) == Double.doubleToLongBits(that.getValue()))
           && (Double.doubleToLongBits(this.fullCutAmount) == Double.doubleToLongBits(that.getMinAmount()))
           && (this.goodsId == that.getGoodsId())
           && (this.startTime.equals(that.getStartTime()))
           && (this.endTime.equals(that.getEndTime()))
           && (Double.doubleToLongBits(this.canUseAmt) == Double.doubleToLongBits(that.getCanUseAmt()))
           && (this.beginDate == that.getBeginDate())
           && (this.endDate == that.getEndDate())
           && (Double.doubleToLongBits(this.amt) == Double.doubleToLongBits(that.getAmount()))
           && (this.goodsName.equals(that.getGoodsName()))
           && (this.selected == that.isSelected())
           && (this.couponBunttonType.equals(that.getAction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the multiply-by-1000003-then-XOR step to all sixteen fields in the order equals
    // checks them, so equal coupons hash alike; int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // Folds the 64 bits of the double into an int by XOR of the upper and lower halves, the same
    // result Double.hashCode gives. For 1.0, whose bits are 0x3FF0000000000000, that is
    // 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(this.rebateAmount) >>> 32) ^ Double.doubleToLongBits(this.rebateAmount));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.fullCutAmount) >>> 32) ^ Double.doubleToLongBits(this.fullCutAmount));
    h *= 1000003;
    h ^= goodsId;
    h *= 1000003;
    h ^= startTime.hashCode();
    h *= 1000003;
    h ^= endTime.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.canUseAmt) >>> 32) ^ Double.doubleToLongBits(this.canUseAmt));
    h *= 1000003;
    // Long dates are folded the same way without a bit conversion. A beginDate of 4294967297,
    // which is 2 to the 32 plus 1, gives 1 XOR 1, so it contributes 0.
    h ^= (int) ((beginDate >>> 32) ^ beginDate);
    h *= 1000003;
    h ^= (int) ((endDate >>> 32) ^ endDate);
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.amt) >>> 32) ^ Double.doubleToLongBits(this.amt));
    h *= 1000003;
    h ^= goodsName.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h ^= selected ? 1231 : 1237;
    h *= 1000003;
    h ^= couponBunttonType.hashCode();
    return h;
  }

  @Override
  public Coupon.Builder toBuilder() {
    // The returned Builder holds all sixteen values, so build on it succeeds without further
    // setters.
    return new AutoValue_Coupon.Builder(this);
  }

  static final class Builder extends Coupon.Builder {
    private Integer id;
    private Integer userId;
    private String title;
    private String type;
    /**
     * Boxed Double so that null marks unset; setValue(0.0) counts as set.
     */
    private Double rebateAmount;
    private Double fullCutAmount;
    private Integer goodsId;
    private String startTime;
    private String endTime;
    private Double canUseAmt;
    private Long beginDate;
    private Long endDate;
    private Double amt;
    private String goodsName;
    /**
     * Boxed Boolean: setSelected(false) stores a non-null false, so only a Builder on which
     * setSelected was never called reports selected as missing.
     */
    private Boolean selected;
    private String couponBunttonType;
    Builder() {
    }
    /**
     * Each getter result is boxed into the matching slot. The primitive getters cannot return
     * null, so only the six string properties can be left unset by this copy.
     */
    Builder(Coupon source) {
      this.id = source.getId();
      this.userId = source.getUserId();
      this.title = source.getTitle();
      this.type = source.getType();
      this.rebateAmount = source.getValue();
      this.fullCutAmount = source.getMinAmount();
      this.goodsId = source.getGoodsId();
      this.startTime = source.getStartTime();
      this.endTime = source.getEndTime();
      this.canUseAmt = source.getCanUseAmt();
      this.beginDate = source.getBeginDate();
      this.endDate = source.getEndDate();
      this.amt = source.getAmount();
      this.goodsName = source.getGoodsName();
      this.selected = source.isSelected();
      this.couponBunttonType = source.getAction();
    }
    @Override
    public Coupon.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Coupon.Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Coupon.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Coupon.Builder setType(String type) {
      this.type = type;
      return this;
    }
    /**
     * Sets rebateAmount, which getValue returns and toString prints under the name rebateAmount.
     */
    @Override
    public Coupon.Builder setValue(double rebateAmount) {
      this.rebateAmount = rebateAmount;
      return this;
    }
    @Override
    public Coupon.Builder setMinAmount(double fullCutAmount) {
      this.fullCutAmount = fullCutAmount;
      return this;
    }
    @Override
    public Coupon.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public Coupon.Builder setStartTime(String startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public Coupon.Builder setEndTime(String endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public Coupon.Builder setCanUseAmt(double canUseAmt) {
      this.canUseAmt = canUseAmt;
      return this;
    }
    @Override
    public Coupon.Builder setBeginDate(long beginDate) {
      this.beginDate = beginDate;
      return this;
    }
    @Override
    public Coupon.Builder setEndDate(long endDate) {
      this.endDate = endDate;
      return this;
    }
    @Override
    public Coupon.Builder setAmount(double amt) {
      this.amt = amt;
      return this;
    }
    @Override
    public Coupon.Builder setGoodsName(String goodsName) {
      this.goodsName = goodsName;
      return this;
    }
    @Override
    public Coupon.Builder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    /**
     * The value set here is what getAction later returns and what equals compares against the
     * other coupon's getAction.
     */
    @Override
    public Coupon.Builder setAction(String couponBunttonType) {
      this.couponBunttonType = couponBunttonType;
      return this;
    }
    @Override
    public Coupon build() {
      // Checks all sixteen properties in declaration order and throws once with every missing
      // name. A fresh Builder given only setId, setTitle and setSelected throws with userId type
      // rebateAmount fullCutAmount goodsId startTime endTime canUseAmt beginDate endDate amt
      // goodsName couponBunttonType.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.rebateAmount == null) {
        missing += " rebateAmount";
      }
      if (this.fullCutAmount == null) {
        missing += " fullCutAmount";
      }
      if (this.goodsId == null) {
        missing += " goodsId";
      }
      if (this.startTime == null) {
        missing += " startTime";
      }
      if (this.endTime == null) {
        missing += " endTime";
      }
      if (this.canUseAmt == null) {
        missing += " canUseAmt";
      }
      if (this.beginDate == null) {
        missing += " beginDate";
      }
      if (this.endDate == null) {
        missing += " endDate";
      }
      if (this.amt == null) {
        missing += " amt";
      }
      if (this.goodsName == null) {
        missing += " goodsName";
      }
      if (this.selected == null) {
        missing += " selected";
      }
      if (this.couponBunttonType == null) {
        missing += " couponBunttonType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every boxed value is non-null at this point, so unboxing the ten primitive slots in this
      // call cannot throw.
      return new AutoValue_Coupon(
          this.id,
          this.userId,
          this.title,
          this.type,
          this.rebateAmount,
          this.fullCutAmount,
          this.goodsId,
          this.startTime,
          this.endTime,
          this.canUseAmt,
          this.beginDate,
          this.endDate,
          this.amt,
          this.goodsName,
          this.selected,
          this.couponBunttonType);
    }
  }

}
