/*
 * Holds one comment record as seven required values in final fields, built through the nested
 * Builder. The Builder's build method checks that every property was set and then calls the
 * private constructor. That constructor repeats the null checks, so an instance never holds a null
 * field. equals and hashCode read all seven fields, and equals compares them against another
 * Comment's getters rather than its fields.
 */
package com.melnefen.hgn.features.model;

import java.util.List;

/**
 * Immutable comment value. The constructor is private, so instances come only from Builder.build.
 * Getters pair with fields as the methods below show (getUserName returns nickname, getAvatar
 * returns image, getTime returns createTime). equals, hashCode and the copying Builder constructor follow that same
 * pairing, so all of them must change together.
 */
final class AutoValue_Comment extends Comment {
  private final int id;
  private final String content;
  private final String phone;
  private final String image;
  private final String createTime;
  private final String nickname;
  /**
   * The list reference is stored as passed, without a copy, so later changes made through that
   * same list show up in getImages, equals and hashCode.
   */
  private final List<String> assessImages;

  private AutoValue_Comment(
      int id,
      String content,
      String phone,
      String image,
      String createTime,
      String nickname,
      List<String> assessImages) {
    this.id = id;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (assessImages == null) {
      throw new NullPointerException("Null assessImages");
    }
    this.assessImages = assessImages;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getAvatar() {
    return image;
  }

  @Override
  public String getTime() {
    return createTime;
  }

  @Override
  public String getUserName() {
    return nickname;
  }

  @Override
  public List<String> getImages() {
    return assessImages;
  }

  @Override
  public String toString() {
    // Labels use field names rather than getter names, so the value returned by getUserName prints
    // as nickname=.
    return "Comment{"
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
    // Any Comment subclass passes this test, so another implementation whose getters return
    // matching values compares equal; a null argument fails instanceof and reaches the false
    // return.
    if (o instanceof Comment) {
      Comment that = (Comment) o;
      return (this.id == that.getId())
           && (this.content.equals(that.getContent()))
           && (this.phone.equals(that.getPhone()))
           && (this.image.equals(that.getAvatar()))
           && (this.createTime.equals(that.getTime()))
           && (this.nickname.equals(that.getUserName()))
           && (this.assessImages.equals(that.getImages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
    // int overflow wrapping. It hashes exactly the seven fields that equals compares, so equal
    // objects get equal hashes; a field added to one of them must be added to the other.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= createTime.hashCode();
    h *= 1000003;
    h ^= nickname.hashCode();
    h *= 1000003;
    h ^= assessImages.hashCode();
    return h;
  }

  static final class Builder extends Comment.Builder {
    /**
     * Boxed Integer rather than int so that null can mean not yet set; setId(0) stores a non-null
     * zero and counts as set.
     */
    private Integer id;
    private String content;
    private String phone;
    private String image;
    private String createTime;
    private String nickname;
    private List<String> assessImages;
    Builder() {
    }
    /**
     * Copies through the source's getters, so getAvatar feeds image and getUserName feeds
     * nickname. If the source's getters return null, those slots stay unset and build then reports
     * them.
     */
    Builder(Comment source) {
      this.id = source.getId();
      this.content = source.getContent();
      this.phone = source.getPhone();
      this.image = source.getAvatar();
      this.createTime = source.getTime();
      this.nickname = source.getUserName();
      this.assessImages = source.getImages();
    }
    @Override
    public Comment.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Comment.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public Comment.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Comment.Builder setAvatar(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Comment.Builder setTime(String createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public Comment.Builder setUserName(String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public Comment.Builder setImages(List<String> assessImages) {
      this.assessImages = assessImages;
      return this;
    }
    @Override
    public Comment build() {
      // Collects the name of every unset property in declaration order, each preceded by a space,
      // and throws once with all of them. After only setId and setContent, the message is "Missing
      // required properties: phone image createTime nickname assessImages".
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
      // All seven values are non-null here, so the constructor's own null checks cannot fire from
      // this path and unboxing this.id cannot throw.
      return new AutoValue_Comment(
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
