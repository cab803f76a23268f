/*
 * Holds one fan record as an immutable value: an int id and five strings that are never null once
 * built. Instances are assembled through the nested Builder, whose build method first checks that
 * every property was set and then calls the private constructor. equals and hashCode both cover
 * all six values. equals reads the other object through the Fans getters, so any Fans
 * implementation with the same values compares equal.
 */
package com.melnefen.hgn.features.model;

/**
 * Every string field is non-null once constructed; id is a plain int and may hold any value,
 * including 0 and negatives.
 */
final class AutoValue_Fans extends Fans {

  private final int id;
  private final String phone;
  private final String nickname;
  private final String image;
  private final String createTime;
  private final String fansjoinTime;

  /**
   * Private, so build is its only caller, and build has already rejected nulls; the checks here
   * stop at the first null string in parameter order and name only that one.
   */
  private AutoValue_Fans(
      int id,
      String phone,
      String nickname,
      String image,
      String createTime,
      String fansjoinTime) {
    this.id = id;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
    if (fansjoinTime == null) {
      throw new NullPointerException("Null fansjoinTime");
    }
    this.fansjoinTime = fansjoinTime;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getNickname() {
    return nickname;
  }

  /**
   * The avatar getter is backed by the field named image, and image is also the label toString
   * prints for it.
   */
  @Override
  public String getAvatar() {
    return image;
  }

  @Override
  public String getCreateTime() {
    return createTime;
  }

  @Override
  public String getFansjoinTime() {
    return fansjoinTime;
  }

  @Override
  public String toString() {
    return "Fans{"
        + "id=" + id + ", "
        + "phone=" + phone + ", "
        + "nickname=" + nickname + ", "
        + "image=" + image + ", "
        + "createTime=" + createTime + ", "
        + "fansjoinTime=" + fansjoinTime
        + "}";
  }

  /**
   * A null or non-Fans argument fails the instanceof test and gives false; strings are compared by
   * content and id by ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Fans) {
      Fans that = (Fans) o;
      return (this.id == that.getId())
          && (this.phone.equals(that.getPhone()))
          && (this.nickname.equals(that.getNickname()))
          && (this.image.equals(that.getAvatar()))
          && (this.createTime.equals(that.getCreateTime()))
          && (this.fansjoinTime.equals(that.getFansjoinTime()));
    }
    return false;
  }

  /**
   * Multiplies the running value by 1000003 and XORs in each field in a fixed order, so swapping
   * two values changes the hash; for example id 5 gives 1 * 1000003 ^ 5 = 1000006 before phone is
   * mixed in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.nickname.hashCode();
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.createTime.hashCode();
    h *= 1000003;
    h ^= this.fansjoinTime.hashCode();
    return h;
  }

  /**
   * All fields start null, and id is a boxed Integer so an unset id can be told apart from 0;
   * setters accept null and leave all checking to build.
   */
  static final class Builder extends Fans.Builder {
    private Integer id;
    private String phone;
    private String nickname;
    private String image;
    private String createTime;
    private String fansjoinTime;
    Builder() {
    }
    /**
     * Copies all six values from an existing Fans, so building straight away yields an equal
     * object.
     */
    Builder(Fans source) {
      this.id = source.getId();
      this.phone = source.getPhone();
      this.nickname = source.getNickname();
      this.image = source.getAvatar();
      this.createTime = source.getCreateTime();
      this.fansjoinTime = source.getFansjoinTime();
    }
    @Override
    public Fans.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Fans.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Fans.Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public Fans.Builder setAvatar(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Fans.Builder setCreateTime(String createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public Fans.Builder setFansjoinTime(String fansjoinTime) {
      this.fansjoinTime = fansjoinTime;
      return this;
    }
    /**
     * Collects every unset property before failing, so one exception reports all of them; with
     * only id set, the message is "Missing required properties: phone nickname image createTime
     * fansjoinTime".
     */
    @Override
    public Fans build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.nickname == null) {
        missing += " nickname";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.createTime == null) {
        missing += " createTime";
      }
      if (this.fansjoinTime == null) {
        missing += " fansjoinTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id here cannot throw, because the check above already failed if it was null.
      return new AutoValue_Fans(
          this.id,
          this.phone,
          this.nickname,
          this.image,
          this.createTime,
          this.fansjoinTime);
    }
  }

}
