/*
 * Holds one system message as an immutable SystemMsg made of a numeric id, a title, content, an
 * image URL, a type, an unread count and a creation time. Values are collected in the nested
 * Builder, whose boxed fields stay null until they are set. build() lists every unset property in
 * one IllegalStateException, and otherwise passes the values to the private constructor, which
 * rejects null strings a second time. equals and hashCode read the same seven properties, with
 * equals going through the other object's getters, so any SystemMsg with equal values compares
 * equal and hashes alike.
 */
package com.melnefen.hgn.features.model;

/**
 * Immutable value holder in which every String property is non-null. Each field is read and
 * written through the getter and setter named after it. equals and the Builder
 * copy constructor use the same pairing, so change them together.
 */
final class AutoValue_SystemMsg extends SystemMsg {

  private final int id;

  private final String title;

  private final String content;

  private final String imgUrl;

  private final String type;

  private final int unreadCount;

  private final long createTime;

  /**
   * Only build() calls this, after its own null checks have run. The checks here still keep a null
   * string from ever being stored in a field.
   */
  private AutoValue_SystemMsg(
      int id,
      String title,
      String content,
      String imgUrl,
      String type,
      int unreadCount,
      long createTime) {
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (imgUrl == null) {
      throw new NullPointerException("Null imgUrl");
    }
    this.imgUrl = imgUrl;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.unreadCount = unreadCount;
    this.createTime = createTime;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String getImgUrl() {
    return imgUrl;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public int getUnreadCount() {
    return unreadCount;
  }

  @Override
  public long getCreateTime() {
    return createTime;
  }

  @Override
  public String toString() {
    return "SystemMsg{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "imgUrl=" + imgUrl + ", "
        + "type=" + type + ", "
        + "unreadCount=" + unreadCount + ", "
        + "createTime=" + createTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SystemMsg, not only this class, and compares through its getters. A null
    // argument fails instanceof, so the method returns false.
    if (o instanceof SystemMsg) {
      SystemMsg that = (SystemMsg) o;
      return ((this.id == that.getId()))
          && (this.title.equals(that.getTitle()))
          && (this.content.equals(that.getContent()))
          && (this.imgUrl.equals(that.getImgUrl()))
          && (this.type.equals(that.getType()))
          && (this.unreadCount == that.getUnreadCount())
          && (this.createTime == that.getCreateTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs in
    // the value, so reordering the lines changes every hash. For example, with id 5 the first two
    // steps give 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= imgUrl.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= unreadCount;
    h *= 1000003;
    // Folds the long into 32 bits by XORing its high half into its low half, and the compound
    // assignment then narrows the result to int.
    h ^= (createTime >>> 32) ^ createTime;
    return h;
  }

  static final class Builder extends SystemMsg.Builder {
    /**
     * Boxed so that null means never set, which lets build() tell an unset id or count apart from
     * one set to zero.
     */
    private Integer id;
    private String title;
    private String content;
    private String imgUrl;
    private String type;
    private Integer unreadCount;
    private Long createTime;
    Builder() {
    }
    Builder(SystemMsg source) {
      this.id = source.getId();
      this.title = source.getTitle();
      this.content = source.getContent();
      this.imgUrl = source.getImgUrl();
      this.type = source.getType();
      this.unreadCount = source.getUnreadCount();
      this.createTime = source.getCreateTime();
    }
    @Override
    public SystemMsg.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public SystemMsg.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public SystemMsg.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public SystemMsg.Builder setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
      return this;
    }
    @Override
    public SystemMsg.Builder setType(String type) {
      this.type = type;
      return this;
    }
    @Override
    public SystemMsg.Builder setUnreadCount(int unreadCount) {
      this.unreadCount = unreadCount;
      return this;
    }
    @Override
    public SystemMsg.Builder setCreateTime(long createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public SystemMsg build() {
      // Collects the name of every unset property, each with a leading space. A builder with only
      // id set therefore fails with "Missing required properties: title content imgUrl type
      // unreadCount createTime" instead of stopping at the first gap.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (this.imgUrl == null) {
        missing += " imgUrl";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.unreadCount == null) {
        missing += " unreadCount";
      }
      if (this.createTime == null) {
        missing += " createTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each intValue and longValue call depends on the check above having found no null box.
      return new AutoValue_SystemMsg(
          this.id.intValue(),
          this.title,
          this.content,
          this.imgUrl,
          this.type,
          this.unreadCount.intValue(),
          this.createTime.longValue());
    }
  }

}
