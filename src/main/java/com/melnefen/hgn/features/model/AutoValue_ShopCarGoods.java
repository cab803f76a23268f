/*
 * Holds one immutable ShopCarGoods record of twenty-four values and the mutable Builder that
 * produces it. Callers fill a Builder through chained setters, or start from an existing record
 * with toBuilder. build() checks that every value was set, then calls the private constructor,
 * which rejects null references a second time. A built record exposes its values only through
 * getters, so changing one means toBuilder, a setter call and a new build(). equals, hashCode and
 * toString each walk all twenty-four values in the same declared order.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_ShopCarGoods extends ShopCarGoods {

  /**
   * Every field is final and set once in the constructor; the reference-typed ones are never null,
   * which lets equals and hashCode call methods on them without checks.
   */
  private final int id;
  private final int userId;
  private final String userMobile;
  private final int goodsId;
  private final int goodsNum;
  private final String goodsName;
  private final double goodsPrice;
  private final String goodsStatus;
  private final String createTime;
  private final String editTime;
  private final String status;
  private final String cover;
  private final String couponMoney;
  private final boolean isCheck;
  private final int couponId;
  private final String imageText;
  private final String imageThumb;
  private final String goodsClass;
  private final String state;
  /**
   * includeGoods is the only nested model value; equals and hashCode delegate to its own equals
   * and hashCode, and toBuilder passes on the same IncludeGoods object rather than a copy.
   */
  private final IncludeGoods includeGoods;
  private final boolean isFirst;
  private final int seckillAccountLimit;
  private final int seckillCount;
  private final int seckillSoldCount;

  /**
   * Private, so instances come only from Builder.build() in this class. Primitive arguments are
   * stored as given. Each String or IncludeGoods argument is checked in declaration order, and the
   * first null one throws NullPointerException naming it; for example, a null goodsName together
   * with a null cover reports only goodsName.
   */
  private AutoValue_ShopCarGoods(
      int id,
      int userId,
      String userMobile,
      int goodsId,
      int goodsNum,
      String goodsName,
      double goodsPrice,
      String goodsStatus,
      String createTime,
      String editTime,
      String status,
      String cover,
      String couponMoney,
      boolean isCheck,
      int couponId,
      String imageText,
      String imageThumb,
      String goodsClass,
      String state,
      IncludeGoods includeGoods,
      boolean isFirst,
      int seckillAccountLimit,
      int seckillCount,
      int seckillSoldCount) {
    this.id = id;
    this.userId = userId;
    if (userMobile == null) {
      throw new NullPointerException("Null userMobile");
    }
    this.userMobile = userMobile;
    this.goodsId = goodsId;
    this.goodsNum = goodsNum;
    if (goodsName == null) {
      throw new NullPointerException("Null goodsName");
    }
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    if (goodsStatus == null) {
      throw new NullPointerException("Null goodsStatus");
    }
    this.goodsStatus = goodsStatus;
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
    if (editTime == null) {
      throw new NullPointerException("Null editTime");
    }
    this.editTime = editTime;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (cover == null) {
      throw new NullPointerException("Null cover");
    }
    this.cover = cover;
    if (couponMoney == null) {
      throw new NullPointerException("Null couponMoney");
    }
    this.couponMoney = couponMoney;
    // The boolean and int values need no null check because primitives cannot be null; no range is
    // checked either, so a negative goodsNum or seckillCount is stored as is.
    this.isCheck = isCheck;
    this.couponId = couponId;
    if (imageText == null) {
      throw new NullPointerException("Null imageText");
    }
    this.imageText = imageText;
    if (imageThumb == null) {
      throw new NullPointerException("Null imageThumb");
    }
    this.imageThumb = imageThumb;
    if (goodsClass == null) {
      throw new NullPointerException("Null goodsClass");
    }
    this.goodsClass = goodsClass;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (includeGoods == null) {
      throw new NullPointerException("Null includeGoods");
    }
    this.includeGoods = includeGoods;
    this.isFirst = isFirst;
    this.seckillAccountLimit = seckillAccountLimit;
    this.seckillCount = seckillCount;
    this.seckillSoldCount = seckillSoldCount;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  /**
   * Getters return the stored values directly; getIncludeGoods hands out the same object this
   * record holds.
   */
  @Override
  public String getUserMobile() {
    return userMobile;
  }

  @Override
  public int getGoodsId() {
    return goodsId;
  }

  @Override
  public int getGoodsNum() {
    return goodsNum;
  }

  @Override
  public String getGoodsName() {
    return goodsName;
  }

  @Override
  public double getGoodsPrice() {
    return goodsPrice;
  }

  @Override
  public String getGoodsStatus() {
    return goodsStatus;
  }

  @Override
  public String getCreateTime() {
    return createTime;
  }

  @Override
  public String getEditTime() {
    return editTime;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Override
  public String getCover() {
    return cover;
  }

  @Override
  public String getCouponMoney() {
    return couponMoney;
  }

  @Override
  public boolean isCheck() {
    return isCheck;
  }

  @Override
  public int getCouponId() {
    return couponId;
  }

  @Override
  public String getImageText() {
    return imageText;
  }

  @Override
  public String getImageThumb() {
    return imageThumb;
  }

  @Override
  public String getGoodsClass() {
    return goodsClass;
  }

  @Override
  public String getState() {
    return state;
  }

  @Override
  public IncludeGoods getIncludeGoods() {
    return includeGoods;
  }

  @Override
  public boolean isFirst() {
    return isFirst;
  }

  @Override
  public int getSeckillAccountLimit() {
    return seckillAccountLimit;
  }

  @Override
  public int getSeckillCount() {
    return seckillCount;
  }

  @Override
  public int getSeckillSoldCount() {
    return seckillSoldCount;
  }

  /**
   * Lists all values in declaration order as name=value pairs inside ShopCarGoods{...}; strings
   * appear unquoted, doubles in Java's default form (a goodsPrice of 12.5 prints as
   * goodsPrice=12.5), and includeGoods through its own toString.
   */
  @Override
  public String toString() {
    return "ShopCarGoods{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "userMobile=" + userMobile + ", "
        + "goodsId=" + goodsId + ", "
        + "goodsNum=" + goodsNum + ", "
        + "goodsName=" + goodsName + ", "
        + "goodsPrice=" + goodsPrice + ", "
        + "goodsStatus=" + goodsStatus + ", "
        + "createTime=" + createTime + ", "
        + "editTime=" + editTime + ", "
        + "status=" + status + ", "
        + "cover=" + cover + ", "
        + "couponMoney=" + couponMoney + ", "
        + "isCheck=" + isCheck + ", "
        + "couponId=" + couponId + ", "
        + "imageText=" + imageText + ", "
        + "imageThumb=" + imageThumb + ", "
        + "goodsClass=" + goodsClass + ", "
        + "state=" + state + ", "
        + "includeGoods=" + includeGoods + ", "
        + "isFirst=" + isFirst + ", "
        + "seckillAccountLimit=" + seckillAccountLimit + ", "
        + "seckillCount=" + seckillCount + ", "
        + "seckillSoldCount=" + seckillSoldCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut skips the field-by-field comparison when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Accepts any ShopCarGoods, not just this class, and reads the other side through getters, so
    // another subclass holding the same values compares equal; null fails instanceof and falls
    // through to return false.
    if (o instanceof ShopCarGoods) {
      ShopCarGoods that = (ShopCarGoods) o;
      // Values are compared in declaration order, and && stops at the first difference. goodsPrice
      // goes through Double.doubleToLongBits rather than ==, so two NaN prices count as equal
      // while 0.0 and -0.0 do not, which keeps equals consistent with hashCode.
      return (this.id == that.getId())
           && (this.userId == that.getUserId())
           && (this.userMobile.equals(that.getUserMobile()))
           && (this.goodsId == that.getGoodsId())
           && (this.goodsNum == that.getGoodsNum())
           && (this.goodsName.equals(that.getGoodsName()))
           && (Double.doubleToLongBits(this.goodsPrice) == Double.doubleToLongBits(that.getGoodsPrice()))
           && (this.goodsStatus.equals(that.getGoodsStatus()))
           && (this.createTime.equals(that.getCreateTime()))
           && (this.editTime.equals(that.getEditTime()))
           && (this.status.equals(that.getStatus()))
           && (this.cover.equals(that.getCover()))
           && (this.couponMoney.equals(that.getCouponMoney()))
           && (this.isCheck == that.isCheck())
           && (this.couponId == that.getCouponId())
           && (this.imageText.equals(that.getImageText()))
           && (this.imageThumb.equals(that.getImageThumb()))
           && (this.goodsClass.equals(that.getGoodsClass()))
           && (this.state.equals(that.getState()))
           && (this.includeGoods.equals(that.getIncludeGoods()))
           && (this.isFirst == that.isFirst())
           && (this.seckillAccountLimit == that.getSeckillAccountLimit())
           && (this.seckillCount == that.getSeckillCount())
           && (this.seckillSoldCount == that.getSeckillSoldCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each value in declaration order, multiplies by 1000003 and XORs in that
    // value's hash; int overflow simply wraps. For example, with id 5 the first step gives 1 *
    // 1000003 = 1000003, then 1000003 ^ 5 = 1000006. equals and hashCode must cover the same
    // values, because a value hashed here but not compared in equals would let equal objects hash
    // differently.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    h ^= userMobile.hashCode();
    h *= 1000003;
    h ^= goodsId;
    h *= 1000003;
    h ^= goodsNum;
    h *= 1000003;
    h ^= goodsName.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern of goodsPrice by XORing its high half onto it; the compound ^=
    // narrows the long result to its low 32 bits, giving the same contribution as Double.hashCode.
    h ^= (Double.doubleToLongBits(goodsPrice) >>> 32) ^ Double.doubleToLongBits(goodsPrice);
    h *= 1000003;
    h ^= goodsStatus.hashCode();
    h *= 1000003;
    h ^= createTime.hashCode();
    h *= 1000003;
    h ^= editTime.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= cover.hashCode();
    h *= 1000003;
    h ^= couponMoney.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same constants Boolean.hashCode
    // uses.
    h ^= isCheck ? 1231 : 1237;
    h *= 1000003;
    h ^= couponId;
    h *= 1000003;
    h ^= imageText.hashCode();
    h *= 1000003;
    h ^= imageThumb.hashCode();
    h *= 1000003;
    h ^= goodsClass.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= includeGoods.hashCode();
    h *= 1000003;
    h ^= isFirst ? 1231 : 1237;
    h *= 1000003;
    h ^= seckillAccountLimit;
    h *= 1000003;
    h ^= seckillCount;
    h *= 1000003;
    h ^= seckillSoldCount;
    return h;
  }

  @Override
  public ShopCarGoods.Builder toBuilder() {
    // Copies every current value into a fresh Builder, so its setters never touch this instance;
    // calling build() on it without changes yields a record equal to this one.
    return new AutoValue_ShopCarGoods.Builder(this);
  }

  /**
   * Holds no lock and keeps its values after build(), so one Builder can produce several records,
   * each a new instance with the values set so far.
   */
  static final class Builder extends ShopCarGoods.Builder {
    /**
     * Boxed types let null mean "not set yet", which build() relies on to report missing
     * primitives such as id or isCheck; a plain int would default to 0 and hide the omission.
     */
    private Integer id;
    private Integer userId;
    private String userMobile;
    private Integer goodsId;
    private Integer goodsNum;
    private String goodsName;
    private Double goodsPrice;
    private String goodsStatus;
    private String createTime;
    private String editTime;
    private String status;
    private String cover;
    private String couponMoney;
    private Boolean isCheck;
    private Integer couponId;
    private String imageText;
    private String imageThumb;
    private String goodsClass;
    private String state;
    private IncludeGoods includeGoods;
    private Boolean isFirst;
    private Integer seckillAccountLimit;
    private Integer seckillCount;
    private Integer seckillSoldCount;
    /**
     * Starts with every value unset, so all twenty-four setters must be called before build()
     * succeeds.
     */
    Builder() {
    }
    /**
     * Reads each value from any ShopCarGoods through its getters, boxing the primitives, so a
     * Builder made this way starts with nothing missing.
     */
    Builder(ShopCarGoods source) {
      this.id = source.getId();
      this.userId = source.getUserId();
      this.userMobile = source.getUserMobile();
      this.goodsId = source.getGoodsId();
      this.goodsNum = source.getGoodsNum();
      this.goodsName = source.getGoodsName();
      this.goodsPrice = source.getGoodsPrice();
      this.goodsStatus = source.getGoodsStatus();
      this.createTime = source.getCreateTime();
      this.editTime = source.getEditTime();
      this.status = source.getStatus();
      this.cover = source.getCover();
      this.couponMoney = source.getCouponMoney();
      this.isCheck = source.isCheck();
      this.couponId = source.getCouponId();
      this.imageText = source.getImageText();
      this.imageThumb = source.getImageThumb();
      this.goodsClass = source.getGoodsClass();
      this.state = source.getState();
      this.includeGoods = source.getIncludeGoods();
      this.isFirst = source.isFirst();
      this.seckillAccountLimit = source.getSeckillAccountLimit();
      this.seckillCount = source.getSeckillCount();
      this.seckillSoldCount = source.getSeckillSoldCount();
    }
    @Override
    public ShopCarGoods.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }
    /**
     * Setters do no null check: passing null for a String or for includeGoods clears that value,
     * and build() then lists it as missing instead of the constructor throwing.
     */
    @Override
    public ShopCarGoods.Builder setUserMobile(String userMobile) {
      this.userMobile = userMobile;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setGoodsNum(int goodsNum) {
      this.goodsNum = goodsNum;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setGoodsName(String goodsName) {
      this.goodsName = goodsName;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setGoodsPrice(double goodsPrice) {
      this.goodsPrice = goodsPrice;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setGoodsStatus(String goodsStatus) {
      this.goodsStatus = goodsStatus;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setCreateTime(String createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setEditTime(String editTime) {
      this.editTime = editTime;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setStatus(String status) {
      this.status = status;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setCover(String cover) {
      this.cover = cover;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setCouponMoney(String couponMoney) {
      this.couponMoney = couponMoney;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setIsCheck(boolean isCheck) {
      this.isCheck = isCheck;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setCouponId(int couponId) {
      this.couponId = couponId;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setImageText(String imageText) {
      this.imageText = imageText;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setImageThumb(String imageThumb) {
      this.imageThumb = imageThumb;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setGoodsClass(String goodsClass) {
      this.goodsClass = goodsClass;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setIncludeGoods(IncludeGoods includeGoods) {
      this.includeGoods = includeGoods;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setIsFirst(boolean isFirst) {
      this.isFirst = isFirst;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setSeckillAccountLimit(int seckillAccountLimit) {
      this.seckillAccountLimit = seckillAccountLimit;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setSeckillCount(int seckillCount) {
      this.seckillCount = seckillCount;
      return this;
    }
    @Override
    public ShopCarGoods.Builder setSeckillSoldCount(int seckillSoldCount) {
      this.seckillSoldCount = seckillSoldCount;
      return this;
    }
    @Override
    public ShopCarGoods build() {
      // Collects the name of every unset value, each with a leading space, before failing, so one
      // exception reports them all. For example, a Builder lacking goodsPrice and state throws
      // IllegalStateException with the message "Missing required properties: goodsPrice state".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.userMobile == null) {
        missing += " userMobile";
      }
      if (this.goodsId == null) {
        missing += " goodsId";
      }
      if (this.goodsNum == null) {
        missing += " goodsNum";
      }
      if (this.goodsName == null) {
        missing += " goodsName";
      }
      if (this.goodsPrice == null) {
        missing += " goodsPrice";
      }
      if (this.goodsStatus == null) {
        missing += " goodsStatus";
      }
      if (this.createTime == null) {
        missing += " createTime";
      }
      if (this.editTime == null) {
        missing += " editTime";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.cover == null) {
        missing += " cover";
      }
      if (this.couponMoney == null) {
        missing += " couponMoney";
      }
      if (this.isCheck == null) {
        missing += " isCheck";
      }
      if (this.couponId == null) {
        missing += " couponId";
      }
      if (this.imageText == null) {
        missing += " imageText";
      }
      if (this.imageThumb == null) {
        missing += " imageThumb";
      }
      if (this.goodsClass == null) {
        missing += " goodsClass";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.includeGoods == null) {
        missing += " includeGoods";
      }
      if (this.isFirst == null) {
        missing += " isFirst";
      }
      if (this.seckillAccountLimit == null) {
        missing += " seckillAccountLimit";
      }
      if (this.seckillCount == null) {
        missing += " seckillCount";
      }
      if (this.seckillSoldCount == null) {
        missing += " seckillSoldCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only with every value set, so unboxing the Integer, Double and Boolean fields
      // cannot throw here.
      return new AutoValue_ShopCarGoods(
          this.id,
          this.userId,
          this.userMobile,
          this.goodsId,
          this.goodsNum,
          this.goodsName,
          this.goodsPrice,
          this.goodsStatus,
          this.createTime,
          this.editTime,
          this.status,
          this.cover,
          this.couponMoney,
          this.isCheck,
          this.couponId,
          this.imageText,
          this.imageThumb,
          this.goodsClass,
          this.state,
          this.includeGoods,
          this.isFirst,
          this.seckillAccountLimit,
          this.seckillCount,
          this.seckillSoldCount);
    }
  }

}
