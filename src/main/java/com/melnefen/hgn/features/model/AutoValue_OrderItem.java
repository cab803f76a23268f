/*
 * Holds one immutable order line of seventeen values: ids, goods details, count, rebate flag, a
 * list of image strings and a nested IncludeGoods value. Instances come from the nested Builder,
 * filled through chained setters and checked in build, or from toBuilder, which seeds a Builder
 * from an existing item so a few values can be changed in a copy. equals, hashCode and toString
 * cover all seventeen values in declaration order, and for the list and the nested value they rely
 * on those types' own methods.
 */
package com.melnefen.hgn.features.model;

import java.util.List;

/**
 * All getters read final fields set once in the constructor; toBuilder is the only way shown here
 * to derive a changed item.
 */
final class AutoValue_OrderItem extends OrderItem {

  private final int id;

  private final int orderId;

  private final int userId;

  private final int goodsId;

  private final String goodsName;

  private final String goodsImage;

  /**
   * Price is kept as text, so equality and hashing compare exact characters: items priced 1.0 and
   * 1.00 are unequal.
   */
  private final String goodsPrice;

  private final int count;

  private final String comment;

  private final String leaveMessage;

  private final String goodsFormulaPercentage;

  private final boolean joinRebate;

  /**
   * The list is kept as the reference received, and List.equals is order-sensitive, so images [a,
   * b] and [b, a] make two items unequal.
   */
  private final List<String> assessImages;

  private final String goodsImageText;

  private final String goodsImageThumb;

  private final String goodsState;

  /**
   * Its own equals and hashCode feed directly into this item's.
   */
  private final IncludeGoods includeGoods;

  /**
   * Private; build reaches it only after confirming every property is set. The six primitive
   * values (ids, count and joinRebate) skip null checks, while each of the eleven reference values
   * throws a NullPointerException naming it if null.
   */
  private AutoValue_OrderItem(
      int id,
      int orderId,
      int userId,
      int goodsId,
      String goodsName,
      String goodsImage,
      String goodsPrice,
      int count,
      String comment,
      String leaveMessage,
      String goodsFormulaPercentage,
      boolean joinRebate,
      List<String> assessImages,
      String goodsImageText,
      String goodsImageThumb,
      String goodsState,
      IncludeGoods includeGoods) {
    this.id = id;
    this.orderId = orderId;
    this.userId = userId;
    this.goodsId = goodsId;
    if (goodsName == null) {
      throw new NullPointerException("Null goodsName");
    }
    this.goodsName = goodsName;
    if (goodsImage == null) {
      throw new NullPointerException("Null goodsImage");
    }
    this.goodsImage = goodsImage;
    if (goodsPrice == null) {
      throw new NullPointerException("Null goodsPrice");
    }
    this.goodsPrice = goodsPrice;
    this.count = count;
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
    if (leaveMessage == null) {
      throw new NullPointerException("Null leaveMessage");
    }
    this.leaveMessage = leaveMessage;
    if (goodsFormulaPercentage == null) {
      throw new NullPointerException("Null goodsFormulaPercentage");
    }
    this.goodsFormulaPercentage = goodsFormulaPercentage;
    this.joinRebate = joinRebate;
    if (assessImages == null) {
      throw new NullPointerException("Null assessImages");
    }
    this.assessImages = assessImages;
    if (goodsImageText == null) {
      throw new NullPointerException("Null goodsImageText");
    }
    this.goodsImageText = goodsImageText;
    if (goodsImageThumb == null) {
      throw new NullPointerException("Null goodsImageThumb");
    }
    this.goodsImageThumb = goodsImageThumb;
    if (goodsState == null) {
      throw new NullPointerException("Null goodsState");
    }
    this.goodsState = goodsState;
    if (includeGoods == null) {
      throw new NullPointerException("Null includeGoods");
    }
    this.includeGoods = includeGoods;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getOrderId() {
    return orderId;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  @Override
  public int getGoodsId() {
    return goodsId;
  }

  @Override
  public String getGoodsName() {
    return goodsName;
  }

  @Override
  public String getGoodsImage() {
    return goodsImage;
  }

  @Override
  public String getGoodsPrice() {
    return goodsPrice;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public String getComment() {
    return comment;
  }

  @Override
  public String getLeaveMessage() {
    return leaveMessage;
  }

  @Override
  public String getGoodsFormulaPercentage() {
    return goodsFormulaPercentage;
  }

  @Override
  public boolean getJoinRebate() {
    return joinRebate;
  }

  @Override
  public List<String> getAssessImages() {
    return assessImages;
  }

  @Override
  public String getGoodsImageText() {
    return goodsImageText;
  }

  @Override
  public String getGoodsImageThumb() {
    return goodsImageThumb;
  }

  @Override
  public String getGoodsState() {
    return goodsState;
  }

  @Override
  public IncludeGoods getIncludeGoods() {
    return includeGoods;
  }

  /**
   * Lists every property in declaration order; assessImages prints in List form such as [a, b],
   * and includeGoods through its own toString.
   */
  @Override
  public String toString() {
    return "OrderItem{"
        + "id=" + id
        + ", orderId=" + orderId
        + ", userId=" + userId
        + ", goodsId=" + goodsId
        + ", goodsName=" + goodsName
        + ", goodsImage=" + goodsImage
        + ", goodsPrice=" + goodsPrice
        + ", count=" + count
        + ", comment=" + comment
        + ", leaveMessage=" + leaveMessage
        + ", goodsFormulaPercentage=" + goodsFormulaPercentage
        + ", joinRebate=" + joinRebate
        + ", assessImages=" + assessImages
        + ", goodsImageText=" + goodsImageText
        + ", goodsImageThumb=" + goodsImageThumb
        + ", goodsState=" + goodsState
        + ", includeGoods=" + includeGoods
        + "}";
  }

  /**
   * Any OrderItem qualifies, compared through its getters, so equality does not depend on which
   * class built the other object. The && chain stops at the first mismatch, checking the int ids
   * before any string work.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderItem) {
      OrderItem that = (OrderItem) o;
      return (this.id == that.getId())
           && (this.orderId == that.getOrderId())
           && (this.userId == that.getUserId())
           && (this.goodsId == that.getGoodsId())
           && (this.goodsName.equals(that.getGoodsName()))
           && (this.goodsImage.equals(that.getGoodsImage()))
           && (this.goodsPrice.equals(that.getGoodsPrice()))
           && (this.count == that.getCount())
           && (this.comment.equals(that.getComment()))
           && (this.leaveMessage.equals(that.getLeaveMessage()))
           && (this.goodsFormulaPercentage.equals(that.getGoodsFormulaPercentage()))
           && (this.joinRebate == that.getJoinRebate())
           && (this.assessImages.equals(that.getAssessImages()))
           && (this.goodsImageText.equals(that.getGoodsImageText()))
           && (this.goodsImageThumb.equals(that.getGoodsImageThumb()))
           && (this.goodsState.equals(that.getGoodsState()))
           && (this.includeGoods.equals(that.getIncludeGoods()));
    }
    return false;
  }

  /**
   * Mixes fields in the same order equals tests them: multiply by 1000003, then XOR. With id 7 the
   * first round gives 1000003 ^ 7 = 1000004, and int overflow wraps silently on later multiplies.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.orderId;
    h *= 1000003;
    h ^= this.userId;
    h *= 1000003;
    h ^= this.goodsId;
    h *= 1000003;
    h ^= this.goodsName.hashCode();
    h *= 1000003;
    h ^= this.goodsImage.hashCode();
    h *= 1000003;
    h ^= this.goodsPrice.hashCode();
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    h ^= this.comment.hashCode();
    h *= 1000003;
    h ^= this.leaveMessage.hashCode();
    h *= 1000003;
    h ^= this.goodsFormulaPercentage.hashCode();
    h *= 1000003;
    // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false.
    h ^= this.joinRebate ? 1231 : 1237;
    h *= 1000003;
    h ^= this.assessImages.hashCode();
    h *= 1000003;
    h ^= this.goodsImageText.hashCode();
    h *= 1000003;
    h ^= this.goodsImageThumb.hashCode();
    h *= 1000003;
    h ^= this.goodsState.hashCode();
    h *= 1000003;
    h ^= this.includeGoods.hashCode();
    return h;
  }

  /**
   * Returns a fresh Builder holding this item's values. For example,
   * item.toBuilder().setCount(3).build() gives a new item that differs only in count, and item
   * itself is unchanged.
   */
  @Override
  public OrderItem.Builder toBuilder() {
    return new AutoValue_OrderItem.Builder(this);
  }

  /**
   * Boxed types let null mark a property not yet set, so a count of 0 or joinRebate of false is
   * still accepted as set. Setters store whatever they receive, including null, and leave any
   * error for build.
   */
  static final class Builder extends OrderItem.Builder {
    private Integer id;
    private Integer orderId;
    private Integer userId;
    private Integer goodsId;
    private String goodsName;
    private String goodsImage;
    private String goodsPrice;
    private Integer count;
    private String comment;
    private String leaveMessage;
    private String goodsFormulaPercentage;
    private Boolean joinRebate;
    private List<String> assessImages;
    private String goodsImageText;
    private String goodsImageThumb;
    private String goodsState;
    private IncludeGoods includeGoods;
    Builder() {
    }
    /**
     * Fills every property from the source, so a seeded builder can build straight away; the
     * assessImages list is shared with the source, not duplicated.
     */
    Builder(OrderItem source) {
      this.id = source.getId();
      this.orderId = source.getOrderId();
      this.userId = source.getUserId();
      this.goodsId = source.getGoodsId();
      this.goodsName = source.getGoodsName();
      this.goodsImage = source.getGoodsImage();
      this.goodsPrice = source.getGoodsPrice();
      this.count = source.getCount();
      this.comment = source.getComment();
      this.leaveMessage = source.getLeaveMessage();
      this.goodsFormulaPercentage = source.getGoodsFormulaPercentage();
      this.joinRebate = source.getJoinRebate();
      this.assessImages = source.getAssessImages();
      this.goodsImageText = source.getGoodsImageText();
      this.goodsImageThumb = source.getGoodsImageThumb();
      this.goodsState = source.getGoodsState();
      this.includeGoods = source.getIncludeGoods();
    }
    @Override
    public OrderItem.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public OrderItem.Builder setOrderId(int orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public OrderItem.Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public OrderItem.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public OrderItem.Builder setGoodsName(String goodsName) {
      this.goodsName = goodsName;
      return this;
    }
    @Override
    public OrderItem.Builder setGoodsImage(String goodsImage) {
      this.goodsImage = goodsImage;
      return this;
    }
    @Override
    public OrderItem.Builder setGoodsPrice(String goodsPrice) {
      this.goodsPrice = goodsPrice;
      return this;
    }
    @Override
    public OrderItem.Builder setCount(int count) {
      this.count = count;
      return this;
    }
    @Override
    public OrderItem.Builder setComment(String comment) {
      this.comment = comment;
      return this;
    }
    @Override
    public OrderItem.Builder setLeaveMessage(String leaveMessage) {
      this.leaveMessage = leaveMessage;
      return this;
    }
    @Override
    public OrderItem.Builder setGoodsFormulaPercentage(String goodsFormulaPercentage) {
      this.goodsFormulaPercentage = goodsFormulaPercentage;
      return this;
    }
    @Override
    public OrderItem.Builder setJoinRebate(boolean joinRebate) {
      this.joinRebate = joinRebate;
      return this;
    }
    @Override
    public OrderItem.Builder setAssessImages(List<String> assessImages) {
      this.assessImages = assessImages;
      return this;
    }
    @Override
    public OrderItem.Builder setGoodsImageText(String goodsImageText) {
      this.goodsImageText = goodsImageText;
      return this;
    }
    @Override
    public OrderItem.Builder setGoodsImageThumb(String goodsImageThumb) {
      this.goodsImageThumb = goodsImageThumb;
      return this;
    }
    @Override
    public OrderItem.Builder setGoodsState(String goodsState) {
      this.goodsState = goodsState;
      return this;
    }
    @Override
    public OrderItem.Builder setIncludeGoods(IncludeGoods includeGoods) {
      this.includeGoods = includeGoods;
      return this;
    }
    @Override
    public OrderItem build() {
      // Collects the names of all unset properties rather than stopping at the first, each with a
      // leading space. With goodsState and includeGoods unset, the message is "Missing required
      // properties: goodsState includeGoods".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.orderId == null) {
        missing += " orderId";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.goodsId == null) {
        missing += " goodsId";
      }
      if (this.goodsName == null) {
        missing += " goodsName";
      }
      if (this.goodsImage == null) {
        missing += " goodsImage";
      }
      if (this.goodsPrice == null) {
        missing += " goodsPrice";
      }
      if (this.count == null) {
        missing += " count";
      }
      if (this.comment == null) {
        missing += " comment";
      }
      if (this.leaveMessage == null) {
        missing += " leaveMessage";
      }
      if (this.goodsFormulaPercentage == null) {
        missing += " goodsFormulaPercentage";
      }
      if (this.joinRebate == null) {
        missing += " joinRebate";
      }
      if (this.assessImages == null) {
        missing += " assessImages";
      }
      if (this.goodsImageText == null) {
        missing += " goodsImageText";
      }
      if (this.goodsImageThumb == null) {
        missing += " goodsImageThumb";
      }
      if (this.goodsState == null) {
        missing += " goodsState";
      }
      if (this.includeGoods == null) {
        missing += " includeGoods";
      }
      // Throwing before construction leaves the builder's values intact, so the caller can set the
      // missing ones and call build again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every boxed value is known non-null here, so unboxing into the constructor's int and
      // boolean parameters cannot throw.
      return new AutoValue_OrderItem(
          this.id,
          this.orderId,
          this.userId,
          this.goodsId,
          this.goodsName,
          this.goodsImage,
          this.goodsPrice,
          this.count,
          this.comment,
          this.leaveMessage,
          this.goodsFormulaPercentage,
          this.joinRebate,
          this.assessImages,
          this.goodsImageText,
          this.goodsImageThumb,
          this.goodsState,
          this.includeGoods);
    }
  }

}
