/*
 * Holds one goods record as an immutable value with 38 properties: product details, a comment, two
 * image lists, a nested IncludeGoods and flash-sale figures whose names start with seckill.
 * Instances come only from the nested Builder, which is either empty or pre-filled by toBuilder.
 * Its build method checks that every property was set before calling the private constructor, and
 * the constructor also refuses null references. equals, hashCode and toString all walk the same 38
 * values in declaration order. The two lists and the IncludeGoods are held by reference, so they
 * change only if the objects passed in change.
 */
package com.melnefen.hgn.features.model;

import java.util.List;

/**
 * Every reference field is non-null after construction; int and long fields accept any value,
 * including 0 and negatives, because nothing checks their range.
 */
final class AutoValue_Goods extends Goods {

  /**
   * Prices, saleCount and the seckill times arrive as strings, like effect and name, so this class
   * does no numeric or date parsing on them.
   */
  private final String effect;
  private final int id;
  private final String image;
  /**
   * isBuy is a plain int with no range check, and this class gives no meaning to its values.
   */
  private final int isBuy;
  private final String name;
  private final String originalPrice;
  private final String price;
  private final String saleCount;
  private final String userImage;
  private final String detail;
  private final String goodsType;
  private final String nickname;
  private final String commentUserAvatar;
  private final String commentUserMobile;
  private final String comment;
  private final String content;
  private final int userId;
  private final int goodsId;
  private final int count;
  private final String goodsClass;
  private final String state;
  private final String imageText;
  private final String imageThumb;
  /**
   * Both lists are kept as the exact List objects handed in. Later edits a caller makes to them
   * show up in this object's getters, equals, hashCode and toString.
   */
  private final List<String> imageWheels;
  private final List<String> assessImages;
  private final String goodsUnit;
  private final IncludeGoods includeGoods;
  /**
   * The seckill int fields (account limit, count, sold count) are stored independently; nothing
   * here relates the sold count to the count or the limit.
   */
  private final int seckillAccountLimit;
  private final int seckillCount;
  private final String seckillEndTime;
  private final int seckillSoldCount;
  /**
   * This is the only long field; hashCode folds its two 32-bit halves together instead of XORing
   * it in directly.
   */
  private final long nowDateTime;
  /**
   * The percentage is a string supplied from outside, not derived here from seckillSoldCount and
   * seckillCount.
   */
  private final String seckillSoldPercentage;
  private final String nextPreSeckillState;
  private final String nextPreSeckillPrice;
  private final String nextPreSeckillPriceShow;
  private final String nextPreSeckillStartTime;
  private final String thisSeckillSoldOver;

  /**
   * Private, so Builder.build is its only caller, and build has already rejected nulls. The null
   * checks here run in parameter order and stop at the first null, with a message naming just that
   * property.
   */
  private AutoValue_Goods(
      String effect,
      int id,
      String image,
      int isBuy,
      String name,
      String originalPrice,
      String price,
      String saleCount,
      String userImage,
      String detail,
      String goodsType,
      String nickname,
      String commentUserAvatar,
      String commentUserMobile,
      String comment,
      String content,
      int userId,
      int goodsId,
      int count,
      String goodsClass,
      String state,
      String imageText,
      String imageThumb,
      List<String> imageWheels,
      List<String> assessImages,
      String goodsUnit,
      IncludeGoods includeGoods,
      int seckillAccountLimit,
      int seckillCount,
      String seckillEndTime,
      int seckillSoldCount,
      long nowDateTime,
      String seckillSoldPercentage,
      String nextPreSeckillState,
      String nextPreSeckillPrice,
      String nextPreSeckillPriceShow,
      String nextPreSeckillStartTime,
      String thisSeckillSoldOver) {
    // effect is checked first because it is the first parameter; with both effect and image null,
    // only "Null effect" is reported.
    if (effect == null) {
      throw new NullPointerException("Null effect");
    }
    this.effect = effect;
    // id, isBuy and the other primitive parameters cannot be null, so they are stored without a
    // check.
    this.id = id;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.isBuy = isBuy;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (originalPrice == null) {
      throw new NullPointerException("Null originalPrice");
    }
    this.originalPrice = originalPrice;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (saleCount == null) {
      throw new NullPointerException("Null saleCount");
    }
    this.saleCount = saleCount;
    if (userImage == null) {
      throw new NullPointerException("Null userImage");
    }
    this.userImage = userImage;
    if (detail == null) {
      throw new NullPointerException("Null detail");
    }
    this.detail = detail;
    if (goodsType == null) {
      throw new NullPointerException("Null goodsType");
    }
    this.goodsType = goodsType;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (commentUserAvatar == null) {
      throw new NullPointerException("Null commentUserAvatar");
    }
    this.commentUserAvatar = commentUserAvatar;
    if (commentUserMobile == null) {
      throw new NullPointerException("Null commentUserMobile");
    }
    this.commentUserMobile = commentUserMobile;
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    // userId, goodsId and count are ints with no check, so 0 or negative values pass through
    // unchanged.
    this.userId = userId;
    this.goodsId = goodsId;
    this.count = count;
    if (goodsClass == null) {
      throw new NullPointerException("Null goodsClass");
    }
    this.goodsClass = goodsClass;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (imageText == null) {
      throw new NullPointerException("Null imageText");
    }
    this.imageText = imageText;
    if (imageThumb == null) {
      throw new NullPointerException("Null imageThumb");
    }
    this.imageThumb = imageThumb;
    // An empty list passes this check; only a null list is refused.
    if (imageWheels == null) {
      throw new NullPointerException("Null imageWheels");
    }
    this.imageWheels = imageWheels;
    if (assessImages == null) {
      throw new NullPointerException("Null assessImages");
    }
    this.assessImages = assessImages;
    if (goodsUnit == null) {
      throw new NullPointerException("Null goodsUnit");
    }
    this.goodsUnit = goodsUnit;
    // Equality and hashing of the whole Goods later defer to IncludeGoods.equals and
    // IncludeGoods.hashCode for this value.
    if (includeGoods == null) {
      throw new NullPointerException("Null includeGoods");
    }
    this.includeGoods = includeGoods;
    this.seckillAccountLimit = seckillAccountLimit;
    this.seckillCount = seckillCount;
    if (seckillEndTime == null) {
      throw new NullPointerException("Null seckillEndTime");
    }
    this.seckillEndTime = seckillEndTime;
    this.seckillSoldCount = seckillSoldCount;
    // nowDateTime is stored exactly as given; nothing here relates it to seckillEndTime or to any
    // clock.
    this.nowDateTime = nowDateTime;
    if (seckillSoldPercentage == null) {
      throw new NullPointerException("Null seckillSoldPercentage");
    }
    this.seckillSoldPercentage = seckillSoldPercentage;
    if (nextPreSeckillState == null) {
      throw new NullPointerException("Null nextPreSeckillState");
    }
    this.nextPreSeckillState = nextPreSeckillState;
    if (nextPreSeckillPrice == null) {
      throw new NullPointerException("Null nextPreSeckillPrice");
    }
    this.nextPreSeckillPrice = nextPreSeckillPrice;
    if (nextPreSeckillPriceShow == null) {
      throw new NullPointerException("Null nextPreSeckillPriceShow");
    }
    this.nextPreSeckillPriceShow = nextPreSeckillPriceShow;
    if (nextPreSeckillStartTime == null) {
      throw new NullPointerException("Null nextPreSeckillStartTime");
    }
    this.nextPreSeckillStartTime = nextPreSeckillStartTime;
    if (thisSeckillSoldOver == null) {
      throw new NullPointerException("Null thisSeckillSoldOver");
    }
    this.thisSeckillSoldOver = thisSeckillSoldOver;
  }

  /**
   * Getters return the stored values unchanged; none of them computes or formats anything.
   */
  @Override
  public String getEffect() {
    return effect;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getImage() {
    return image;
  }

  @Override
  public int getIsBuy() {
    return isBuy;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getOriginalPrice() {
    return originalPrice;
  }

  @Override
  public String getPrice() {
    return price;
  }

  @Override
  public String getSaleCount() {
    return saleCount;
  }

  @Override
  public String getUserImage() {
    return userImage;
  }

  @Override
  public String getDetail() {
    return detail;
  }

  @Override
  public String getGoodsType() {
    return goodsType;
  }

  @Override
  public String getNickname() {
    return nickname;
  }

  @Override
  public String getCommentUserAvatar() {
    return commentUserAvatar;
  }

  @Override
  public String getCommentUserMobile() {
    return commentUserMobile;
  }

  @Override
  public String getComment() {
    return comment;
  }

  @Override
  public String getContent() {
    return content;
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
  public int getCount() {
    return count;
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
  public String getImageText() {
    return imageText;
  }

  @Override
  public String getImageThumb() {
    return imageThumb;
  }

  /**
   * Returns the stored list itself, not a copy, so a caller that adds to it also changes what
   * equals and hashCode see on this instance.
   */
  @Override
  public List<String> getImageWheels() {
    return imageWheels;
  }

  @Override
  public List<String> getAssessImages() {
    return assessImages;
  }

  @Override
  public String getGoodsUnit() {
    return goodsUnit;
  }

  /**
   * Returns the same IncludeGoods reference held in the field, so the nested object is shared with
   * whoever built this Goods.
   */
  @Override
  public IncludeGoods getIncludeGoods() {
    return includeGoods;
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
  public String getSeckillEndTime() {
    return seckillEndTime;
  }

  @Override
  public int getSeckillSoldCount() {
    return seckillSoldCount;
  }

  /**
   * Returns the raw long; unlike the seckill times, which are strings, this one is numeric.
   */
  @Override
  public long getNowDateTime() {
    return nowDateTime;
  }

  @Override
  public String getSeckillSoldPercentage() {
    return seckillSoldPercentage;
  }

  @Override
  public String getNextPreSeckillState() {
    return nextPreSeckillState;
  }

  @Override
  public String getNextPreSeckillPrice() {
    return nextPreSeckillPrice;
  }

  @Override
  public String getNextPreSeckillPriceShow() {
    return nextPreSeckillPriceShow;
  }

  @Override
  public String getNextPreSeckillStartTime() {
    return nextPreSeckillStartTime;
  }

  @Override
  public String getThisSeckillSoldOver() {
    return thisSeckillSoldOver;
  }

  /**
   * Prints every property as name=value in declaration order, separated by a comma and a space,
   * e.g. "Goods{effect=..., id=7, ...}". Lists print through List.toString, such as
   * imageWheels=[a.jpg, b.jpg], and includeGoods through its own toString.
   */
  @Override
  public String toString() {
    return "Goods{"
        + "effect=" + effect + ", "
        + "id=" + id + ", "
        + "image=" + image + ", "
        + "isBuy=" + isBuy + ", "
        + "name=" + name + ", "
        + "originalPrice=" + originalPrice + ", "
        + "price=" + price + ", "
        + "saleCount=" + saleCount + ", "
        + "userImage=" + userImage + ", "
        + "detail=" + detail + ", "
        + "goodsType=" + goodsType + ", "
        + "nickname=" + nickname + ", "
        + "commentUserAvatar=" + commentUserAvatar + ", "
        + "commentUserMobile=" + commentUserMobile + ", "
        + "comment=" + comment + ", "
        + "content=" + content + ", "
        + "userId=" + userId + ", "
        + "goodsId=" + goodsId + ", "
        + "count=" + count + ", "
        + "goodsClass=" + goodsClass + ", "
        + "state=" + state + ", "
        + "imageText=" + imageText + ", "
        + "imageThumb=" + imageThumb + ", "
        + "imageWheels=" + imageWheels + ", "
        + "assessImages=" + assessImages + ", "
        + "goodsUnit=" + goodsUnit + ", "
        + "includeGoods=" + includeGoods + ", "
        + "seckillAccountLimit=" + seckillAccountLimit + ", "
        + "seckillCount=" + seckillCount + ", "
        + "seckillEndTime=" + seckillEndTime + ", "
        + "seckillSoldCount=" + seckillSoldCount + ", "
        + "nowDateTime=" + nowDateTime + ", "
        + "seckillSoldPercentage=" + seckillSoldPercentage + ", "
        + "nextPreSeckillState=" + nextPreSeckillState + ", "
        + "nextPreSeckillPrice=" + nextPreSeckillPrice + ", "
        + "nextPreSeckillPriceShow=" + nextPreSeckillPriceShow + ", "
        + "nextPreSeckillStartTime=" + nextPreSeckillStartTime + ", "
        + "thisSeckillSoldOver=" + thisSeckillSoldOver
        + "}";
  }

  /**
   * Accepts any Goods, not only this class, and reads the other side through its getters; null and
   * non-Goods arguments fail the instanceof test and give false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The cast follows the instanceof test, so it cannot throw; reading values through getters
    // rather than fields lets another Goods subclass take part.
    if (o instanceof Goods) {
      Goods that = (Goods) o;
      // The chain stops at the first mismatch. Strings compare by content, ints and the long by
      // ==, and the lists by List.equals, which needs the same elements in the same order, so [a,
      // b] and [b, a] differ.
      return (this.effect.equals(that.getEffect()))
          && (this.id == that.getId())
          && (this.image.equals(that.getImage()))
          && (this.isBuy == that.getIsBuy())
          && (this.name.equals(that.getName()))
          && (this.originalPrice.equals(that.getOriginalPrice()))
          && (this.price.equals(that.getPrice()))
          && (this.saleCount.equals(that.getSaleCount()))
          && (this.userImage.equals(that.getUserImage()))
          && (this.detail.equals(that.getDetail()))
          && (this.goodsType.equals(that.getGoodsType()))
          && (this.nickname.equals(that.getNickname()))
          && (this.commentUserAvatar.equals(that.getCommentUserAvatar()))
          && (this.commentUserMobile.equals(that.getCommentUserMobile()))
          && (this.comment.equals(that.getComment()))
          && (this.content.equals(that.getContent()))
          && (this.userId == that.getUserId())
          && (this.goodsId == that.getGoodsId())
          && (this.count == that.getCount())
          && (this.goodsClass.equals(that.getGoodsClass()))
          && (this.state.equals(that.getState()))
          && (this.imageText.equals(that.getImageText()))
          && (this.imageThumb.equals(that.getImageThumb()))
          && (this.imageWheels.equals(that.getImageWheels()))
          && (this.assessImages.equals(that.getAssessImages()))
          && (this.goodsUnit.equals(that.getGoodsUnit()))
          && (this.includeGoods.equals(that.getIncludeGoods()))
          && (this.seckillAccountLimit == that.getSeckillAccountLimit())
          && (this.seckillCount == that.getSeckillCount())
          && (this.seckillEndTime.equals(that.getSeckillEndTime()))
          && (this.seckillSoldCount == that.getSeckillSoldCount())
          && (this.nowDateTime == that.getNowDateTime())
          && (this.seckillSoldPercentage.equals(that.getSeckillSoldPercentage()))
          && (this.nextPreSeckillState.equals(that.getNextPreSeckillState()))
          && (this.nextPreSeckillPrice.equals(that.getNextPreSeckillPrice()))
          && (this.nextPreSeckillPriceShow.equals(that.getNextPreSeckillPriceShow()))
          && (this.nextPreSeckillStartTime.equals(that.getNextPreSeckillStartTime()))
          && (this.thisSeckillSoldOver.equals(that.getThisSeckillSoldOver()));
    }
    return false;
  }

  /**
   * Mixes the same 38 properties that equals compares, so equal objects get equal hashes. Each
   * step multiplies the running value by 1000003, with int overflow wrapping, then XORs in the
   * next property, so the order of properties matters.
   */
  @Override
  public int hashCode() {
    // Worked start: h becomes 1 * 1000003 = 1000003 and is then XORed with the string hash of
    // effect; each later property repeats the multiply-then-XOR step on that result.
    int h = 1;
    h *= 1000003;
    h ^= this.effect.hashCode();
    h *= 1000003;
    // int properties are XORed in directly; with a running value of 1000003, an id of 5 would give
    // 1000006.
    h ^= this.id;
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.isBuy;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.originalPrice.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= this.saleCount.hashCode();
    h *= 1000003;
    h ^= this.userImage.hashCode();
    h *= 1000003;
    h ^= this.detail.hashCode();
    h *= 1000003;
    h ^= this.goodsType.hashCode();
    h *= 1000003;
    h ^= this.nickname.hashCode();
    h *= 1000003;
    h ^= this.commentUserAvatar.hashCode();
    h *= 1000003;
    h ^= this.commentUserMobile.hashCode();
    h *= 1000003;
    h ^= this.comment.hashCode();
    h *= 1000003;
    h ^= this.content.hashCode();
    h *= 1000003;
    h ^= this.userId;
    h *= 1000003;
    h ^= this.goodsId;
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    h ^= this.goodsClass.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.imageText.hashCode();
    h *= 1000003;
    h ^= this.imageThumb.hashCode();
    h *= 1000003;
    // List.hashCode depends on element order, as List.equals does, so the hash stays consistent
    // with equals for the lists too.
    h ^= this.imageWheels.hashCode();
    h *= 1000003;
    h ^= this.assessImages.hashCode();
    h *= 1000003;
    h ^= this.goodsUnit.hashCode();
    h *= 1000003;
    // This term relies on IncludeGoods keeping its own hashCode consistent with its equals.
    h ^= this.includeGoods.hashCode();
    h *= 1000003;
    h ^= this.seckillAccountLimit;
    h *= 1000003;
    h ^= this.seckillCount;
    h *= 1000003;
    h ^= this.seckillEndTime.hashCode();
    h *= 1000003;
    h ^= this.seckillSoldCount;
    h *= 1000003;
    // Folds the long into an int by XORing its high 32 bits into its low 32 bits and truncating.
    // For example, 5 gives 5, while 4294967297 (2^32 + 1) gives 1 ^ 1 in the low word, which is 0.
    h ^= (int) ((this.nowDateTime >>> 32) ^ this.nowDateTime);
    h *= 1000003;
    h ^= this.seckillSoldPercentage.hashCode();
    h *= 1000003;
    h ^= this.nextPreSeckillState.hashCode();
    h *= 1000003;
    h ^= this.nextPreSeckillPrice.hashCode();
    h *= 1000003;
    h ^= this.nextPreSeckillPriceShow.hashCode();
    h *= 1000003;
    h ^= this.nextPreSeckillStartTime.hashCode();
    h *= 1000003;
    h ^= this.thisSeckillSoldOver.hashCode();
    return h;
  }

  /**
   * Starts a builder pre-filled from this object. Calling build on it unchanged gives an equal
   * Goods, and setting one property first gives a modified copy; the lists and includeGoods are
   * passed along by reference, not duplicated.
   */
  @Override
  public Goods.Builder toBuilder() {
    return new AutoValue_Goods.Builder(this);
  }

  /**
   * Mutable holder used to assemble a Goods; every field starts null, which build reads as not
   * set. Setters may be called in any order and any number of times, and the last value wins.
   */
  static final class Builder extends Goods.Builder {
    private String effect;
    /**
     * Primitive properties use boxed types such as Integer and Long, so an unset value is null and
     * can be told apart from a real 0.
     */
    private Integer id;
    private String image;
    private Integer isBuy;
    private String name;
    private String originalPrice;
    private String price;
    private String saleCount;
    private String userImage;
    private String detail;
    private String goodsType;
    private String nickname;
    private String commentUserAvatar;
    private String commentUserMobile;
    private String comment;
    private String content;
    private Integer userId;
    private Integer goodsId;
    private Integer count;
    private String goodsClass;
    private String state;
    private String imageText;
    private String imageThumb;
    private List<String> imageWheels;
    private List<String> assessImages;
    private String goodsUnit;
    private IncludeGoods includeGoods;
    private Integer seckillAccountLimit;
    private Integer seckillCount;
    private String seckillEndTime;
    private Integer seckillSoldCount;
    private Long nowDateTime;
    private String seckillSoldPercentage;
    private String nextPreSeckillState;
    private String nextPreSeckillPrice;
    private String nextPreSeckillPriceShow;
    private String nextPreSeckillStartTime;
    private String thisSeckillSoldOver;
    /**
     * Leaves all 38 fields null, so build fails until each property has been set.
     */
    Builder() {
    }
    /**
     * Primitive getter results are boxed on assignment, so those fields are never null. build then
     * succeeds without further setters, provided the source's reference getters return non-null
     * values.
     */
    Builder(Goods source) {
      this.effect = source.getEffect();
      this.id = source.getId();
      this.image = source.getImage();
      this.isBuy = source.getIsBuy();
      this.name = source.getName();
      this.originalPrice = source.getOriginalPrice();
      this.price = source.getPrice();
      this.saleCount = source.getSaleCount();
      this.userImage = source.getUserImage();
      this.detail = source.getDetail();
      this.goodsType = source.getGoodsType();
      this.nickname = source.getNickname();
      this.commentUserAvatar = source.getCommentUserAvatar();
      this.commentUserMobile = source.getCommentUserMobile();
      this.comment = source.getComment();
      this.content = source.getContent();
      this.userId = source.getUserId();
      this.goodsId = source.getGoodsId();
      this.count = source.getCount();
      this.goodsClass = source.getGoodsClass();
      this.state = source.getState();
      this.imageText = source.getImageText();
      this.imageThumb = source.getImageThumb();
      // The source's lists are shared, not copied, so the builder and the source hold the same
      // List objects.
      this.imageWheels = source.getImageWheels();
      this.assessImages = source.getAssessImages();
      this.goodsUnit = source.getGoodsUnit();
      this.includeGoods = source.getIncludeGoods();
      this.seckillAccountLimit = source.getSeckillAccountLimit();
      this.seckillCount = source.getSeckillCount();
      this.seckillEndTime = source.getSeckillEndTime();
      this.seckillSoldCount = source.getSeckillSoldCount();
      this.nowDateTime = source.getNowDateTime();
      this.seckillSoldPercentage = source.getSeckillSoldPercentage();
      this.nextPreSeckillState = source.getNextPreSeckillState();
      this.nextPreSeckillPrice = source.getNextPreSeckillPrice();
      this.nextPreSeckillPriceShow = source.getNextPreSeckillPriceShow();
      this.nextPreSeckillStartTime = source.getNextPreSeckillStartTime();
      this.thisSeckillSoldOver = source.getThisSeckillSoldOver();
    }
    /**
     * Setters store whatever they receive, null included, and return this for chaining; a null is
     * caught only later, when build reports the property as missing.
     */
    @Override
    public Goods.Builder setEffect(String effect) {
      this.effect = effect;
      return this;
    }
    @Override
    public Goods.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Goods.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Goods.Builder setIsBuy(int isBuy) {
      this.isBuy = isBuy;
      return this;
    }
    @Override
    public Goods.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Goods.Builder setOriginalPrice(String originalPrice) {
      this.originalPrice = originalPrice;
      return this;
    }
    @Override
    public Goods.Builder setPrice(String price) {
      this.price = price;
      return this;
    }
    @Override
    public Goods.Builder setSaleCount(String saleCount) {
      this.saleCount = saleCount;
      return this;
    }
    @Override
    public Goods.Builder setUserImage(String userImage) {
      this.userImage = userImage;
      return this;
    }
    @Override
    public Goods.Builder setDetail(String detail) {
      this.detail = detail;
      return this;
    }
    @Override
    public Goods.Builder setGoodsType(String goodsType) {
      this.goodsType = goodsType;
      return this;
    }
    @Override
    public Goods.Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public Goods.Builder setCommentUserAvatar(String commentUserAvatar) {
      this.commentUserAvatar = commentUserAvatar;
      return this;
    }
    @Override
    public Goods.Builder setCommentUserMobile(String commentUserMobile) {
      this.commentUserMobile = commentUserMobile;
      return this;
    }
    @Override
    public Goods.Builder setComment(String comment) {
      this.comment = comment;
      return this;
    }
    @Override
    public Goods.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public Goods.Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Goods.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public Goods.Builder setCount(int count) {
      this.count = count;
      return this;
    }
    @Override
    public Goods.Builder setGoodsClass(String goodsClass) {
      this.goodsClass = goodsClass;
      return this;
    }
    @Override
    public Goods.Builder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public Goods.Builder setImageText(String imageText) {
      this.imageText = imageText;
      return this;
    }
    @Override
    public Goods.Builder setImageThumb(String imageThumb) {
      this.imageThumb = imageThumb;
      return this;
    }
    /**
     * Keeps the given list reference, and the built Goods will hold that same List object.
     */
    @Override
    public Goods.Builder setImageWheels(List<String> imageWheels) {
      this.imageWheels = imageWheels;
      return this;
    }
    @Override
    public Goods.Builder setAssessImages(List<String> assessImages) {
      this.assessImages = assessImages;
      return this;
    }
    @Override
    public Goods.Builder setGoodsUnit(String goodsUnit) {
      this.goodsUnit = goodsUnit;
      return this;
    }
    @Override
    public Goods.Builder setIncludeGoods(IncludeGoods includeGoods) {
      this.includeGoods = includeGoods;
      return this;
    }
    /**
     * A limit of 0 counts as set, since only null is treated as missing.
     */
    @Override
    public Goods.Builder setSeckillAccountLimit(int seckillAccountLimit) {
      this.seckillAccountLimit = seckillAccountLimit;
      return this;
    }
    @Override
    public Goods.Builder setSeckillCount(int seckillCount) {
      this.seckillCount = seckillCount;
      return this;
    }
    @Override
    public Goods.Builder setSeckillEndTime(String seckillEndTime) {
      this.seckillEndTime = seckillEndTime;
      return this;
    }
    @Override
    public Goods.Builder setSeckillSoldCount(int seckillSoldCount) {
      this.seckillSoldCount = seckillSoldCount;
      return this;
    }
    /**
     * Any long is accepted, negative values included; boxing into the Long field marks the
     * property as set.
     */
    @Override
    public Goods.Builder setNowDateTime(long nowDateTime) {
      this.nowDateTime = nowDateTime;
      return this;
    }
    @Override
    public Goods.Builder setSeckillSoldPercentage(String seckillSoldPercentage) {
      this.seckillSoldPercentage = seckillSoldPercentage;
      return this;
    }
    @Override
    public Goods.Builder setNextPreSeckillState(String nextPreSeckillState) {
      this.nextPreSeckillState = nextPreSeckillState;
      return this;
    }
    @Override
    public Goods.Builder setNextPreSeckillPrice(String nextPreSeckillPrice) {
      this.nextPreSeckillPrice = nextPreSeckillPrice;
      return this;
    }
    @Override
    public Goods.Builder setNextPreSeckillPriceShow(String nextPreSeckillPriceShow) {
      this.nextPreSeckillPriceShow = nextPreSeckillPriceShow;
      return this;
    }
    @Override
    public Goods.Builder setNextPreSeckillStartTime(String nextPreSeckillStartTime) {
      this.nextPreSeckillStartTime = nextPreSeckillStartTime;
      return this;
    }
    @Override
    public Goods.Builder setThisSeckillSoldOver(String thisSeckillSoldOver) {
      this.thisSeckillSoldOver = thisSeckillSoldOver;
      return this;
    }
    /**
     * Checks all 38 properties before failing, so one exception names every unset one in
     * declaration order. For example, an empty builder given only effect and id fails with
     * "Missing required properties: image isBuy name ..." and continues through the rest.
     */
    @Override
    public Goods build() {
      // missing starts empty and gains one space-prefixed name per unset property, which supplies
      // the space after the colon in the final message.
      String missing = "";
      if (this.effect == null) {
        missing += " effect";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.isBuy == null) {
        missing += " isBuy";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.originalPrice == null) {
        missing += " originalPrice";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.saleCount == null) {
        missing += " saleCount";
      }
      if (this.userImage == null) {
        missing += " userImage";
      }
      if (this.detail == null) {
        missing += " detail";
      }
      if (this.goodsType == null) {
        missing += " goodsType";
      }
      if (this.nickname == null) {
        missing += " nickname";
      }
      if (this.commentUserAvatar == null) {
        missing += " commentUserAvatar";
      }
      if (this.commentUserMobile == null) {
        missing += " commentUserMobile";
      }
      if (this.comment == null) {
        missing += " comment";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.goodsId == null) {
        missing += " goodsId";
      }
      if (this.count == null) {
        missing += " count";
      }
      if (this.goodsClass == null) {
        missing += " goodsClass";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.imageText == null) {
        missing += " imageText";
      }
      if (this.imageThumb == null) {
        missing += " imageThumb";
      }
      // An empty list passes; only a list that was never set, or was set to null, is reported.
      if (this.imageWheels == null) {
        missing += " imageWheels";
      }
      if (this.assessImages == null) {
        missing += " assessImages";
      }
      if (this.goodsUnit == null) {
        missing += " goodsUnit";
      }
      if (this.includeGoods == null) {
        missing += " includeGoods";
      }
      if (this.seckillAccountLimit == null) {
        missing += " seckillAccountLimit";
      }
      if (this.seckillCount == null) {
        missing += " seckillCount";
      }
      if (this.seckillEndTime == null) {
        missing += " seckillEndTime";
      }
      if (this.seckillSoldCount == null) {
        missing += " seckillSoldCount";
      }
      // nowDateTime is a Long, so this test catches a builder on which setNowDateTime was never
      // called.
      if (this.nowDateTime == null) {
        missing += " nowDateTime";
      }
      if (this.seckillSoldPercentage == null) {
        missing += " seckillSoldPercentage";
      }
      if (this.nextPreSeckillState == null) {
        missing += " nextPreSeckillState";
      }
      if (this.nextPreSeckillPrice == null) {
        missing += " nextPreSeckillPrice";
      }
      if (this.nextPreSeckillPriceShow == null) {
        missing += " nextPreSeckillPriceShow";
      }
      if (this.nextPreSeckillStartTime == null) {
        missing += " nextPreSeckillStartTime";
      }
      if (this.thisSeckillSoldOver == null) {
        missing += " thisSeckillSoldOver";
      }
      // An empty string means nothing was missing; any other content means at least one field is
      // null, and no Goods is built.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Integer and Long fields are unboxed here, which cannot throw because each null was
      // rejected above. The arguments follow the constructor's parameter order exactly, so
      // swapping two String arguments would compile yet store values under the wrong names.
      return new AutoValue_Goods(
          this.effect,
          this.id,
          this.image,
          this.isBuy,
          this.name,
          this.originalPrice,
          this.price,
          this.saleCount,
          this.userImage,
          this.detail,
          this.goodsType,
          this.nickname,
          this.commentUserAvatar,
          this.commentUserMobile,
          this.comment,
          this.content,
          this.userId,
          this.goodsId,
          this.count,
          this.goodsClass,
          this.state,
          this.imageText,
          this.imageThumb,
          this.imageWheels,
          this.assessImages,
          this.goodsUnit,
          this.includeGoods,
          this.seckillAccountLimit,
          this.seckillCount,
          this.seckillEndTime,
          this.seckillSoldCount,
          this.nowDateTime,
          this.seckillSoldPercentage,
          this.nextPreSeckillState,
          this.nextPreSeckillPrice,
          this.nextPreSeckillPriceShow,
          this.nextPreSeckillStartTime,
          this.thisSeckillSoldOver);
    }
  }

}
