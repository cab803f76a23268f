/*
 * Holds one immutable GoodsAccess value: an id, content, phone, image, creation time, nickname and
 * a list of image strings. Callers fill a mutable Builder through chained setters and then call
 * build. build checks that every property was set and only then calls the private constructor,
 * which rejects nulls again, so every reference field of a built object is non-null. equals,
 * hashCode and toString all read the same seven fields in the same order, so two objects with
 * equal fields compare equal and hash alike.
 */
package com.melnefen.hgn.features.model;

import java.util.List;

final class AutoValue_GoodsAccess extends GoodsAccess {

  /**
   * Private, so objects come only from Builder.build. The null checks throw NullPointerException
   * naming the first null field in parameter order. id and createTime are primitives and need no
   * check.
   */
  private AutoValue_GoodsAccess(
      final int id, 
      final String content, 
      final String phone, 
      final String image, 
      final long createTime, 
      final String nickname, 
      final List<String> assessImages) {
    this.id = id;
    if (content == null) {
      throw new NullPointerException("Null content");
    } else {
      this.content = content;
    }
    if (phone == null) {
      throw new NullPointerException("Null phone");
    } else {
      this.phone = phone;
    }
    if (image == null) {
      throw new NullPointerException("Null image");
    } else {
      this.image = image;
    }
    this.createTime = createTime;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    } else {
      this.nickname = nickname;
    }
    if (assessImages == null) {
      throw new NullPointerException("Null assessImages");
    } else {
      this.assessImages = assessImages;
    }
  }

  private final int id;
  /**
   * 内容
   */
  private final String content;
  /**
   * 手机号
   */
  private final String phone;
  private final String image;
  private final long createTime;
  /**
   * 昵称
   */
  private final String nickname;
  /**
   * Keeps the caller's list reference as given, so later changes to that list show up in
   * getAssessImages, equals and hashCode.
   */
  private final List<String> assessImages;

  @Override
  public int getId() {
    return id;
  }

  /**
   * 内容
   */
  @Override
  public String getContent() {
    return content;
  }

  /**
   * 手机号
   */
  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getImage() {
    return image;
  }

  @Override
  public long getCreateTime() {
    return createTime;
  }

  /**
   * 昵称
   */
  @Override
  public String getNickname() {
    return nickname;
  }

  @Override
  public List<String> getAssessImages() {
    return assessImages;
  }

  @Override
  public String toString() {
    return "GoodsAccess{"
        + "id=" + id + ", "
        + "content=" + content + ", "
        + "phone=" + phone + ", "
        + "image=" + image + ", "
        + "createTime=" + createTime + ", "
        + "nickname=" + nickname + ", "
        + "assessImages=" + assessImages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GoodsAccess, not only this class, and reads the other side through its getters.
    // Fields are compared in declaration order, and && stops at the first mismatch.
    if (o instanceof GoodsAccess) {
      GoodsAccess that = (GoodsAccess) o;
      return (this.id == that.getId())
           && (this.content.equals(that.getContent()))
           && (this.phone.equals(that.getPhone()))
           && (this.image.equals(that.getImage()))
           && (this.createTime == that.getCreateTime())
           && (this.nickname.equals(that.getNickname()))
           && (this.assessImages.equals(that.getAssessImages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // so field order affects the result. int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.content.hashCode();
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    // Folds the long into 32 bits: for createTime 0x100000002 the XOR gives 0x100000003, and the
    // compound assignment keeps the low int, 3.
    h ^= (this.createTime >>> 32) ^ this.createTime;
    h *= 1000003;
    h ^= this.nickname.hashCode();
    h *= 1000003;
    h ^= this.assessImages.hashCode();
    return h;
  }

  /**
   * Boxed Integer and Long let null mean "never set", which a primitive default of 0 could not
   * show. Setters store values without checks and return this for chaining.
   */
  static final class Builder extends GoodsAccess.Builder {
    private Integer id;
    private String content;
    private String phone;
    private String image;
    private Long createTime;
    private String nickname;
    private List<String> assessImages;
    Builder() {
    }
    /**
     * Seeds every property from an existing value, so build with no further setters returns an
     * object equal to source. The list reference is shared with source.
     */
    Builder(GoodsAccess source) {
      this.id = source.getId();
      this.content = source.getContent();
      this.phone = source.getPhone();
      this.image = source.getImage();
      this.createTime = source.getCreateTime();
      this.nickname = source.getNickname();
      this.assessImages = source.getAssessImages();
    }
    @Override
    public GoodsAccess.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public GoodsAccess.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public GoodsAccess.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public GoodsAccess.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public GoodsAccess.Builder setCreateTime(long createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public GoodsAccess.Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public GoodsAccess.Builder setAssessImages(List<String> assessImages) {
      this.assessImages = assessImages;
      return this;
    }
    @Override
    public GoodsAccess build() {
      // Collects every unset property rather than failing on the first. With only id and phone
      // unset, the message reads "Missing required properties: id phone". A setter called with
      // null counts as unset here.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.createTime == null) {
        missing += " createTime";
      }
      if (this.nickname == null) {
        missing += " nickname";
      }
      if (this.assessImages == null) {
        missing += " assessImages";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GoodsAccess(
          this.id,
          this.content,
          this.phone,
          this.image,
          this.createTime,
          this.nickname,
          this.assessImages);
    }
  }

}
