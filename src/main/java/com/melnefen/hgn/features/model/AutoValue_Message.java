/*
 * Holds one immutable message record of fourteen values, and a nested Builder is the way to create
 * it. Callers fill the Builder through chained setters, each returning the same builder, then call
 * build, which confirms every property was set before passing all values to the private
 * constructor. The built object answers the Message getters from final fields. Its equals,
 * hashCode and toString cover all fourteen values in one fixed order, so two instances with
 * identical properties behave as the same key in a map or set.
 */
package com.melnefen.hgn.features.model;

/**
 * Every accessor reads a final field assigned once in the constructor, so an instance cannot
 * change after build returns it.
 */
final class AutoValue_Message extends Message {

  private final String content;

  private final long createTime;

  private final String createTimeShort;

  private final String goType;

  private final int goodsId;

  private final boolean hasRead;

  private final int id;

  private final int page;

  private final int rows;

  private final String sendType;

  private final String title;

  private final String type;

  private final String url;

  private final int userId;

  /**
   * Being private, within this code it is reached only from Builder.build, which has already
   * rejected every null reference, so these checks stop a null from entering by any path.
   * Primitive parameters need no check because they cannot hold null.
   */
  private AutoValue_Message(
      String content,
      long createTime,
      String createTimeShort,
      String goType,
      int goodsId,
      boolean hasRead,
      int id,
      int page,
      int rows,
      String sendType,
      String title,
      String type,
      String url,
      int userId) {
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.createTime = createTime;
    if (createTimeShort == null) {
      throw new NullPointerException("Null createTimeShort");
    }
    this.createTimeShort = createTimeShort;
    if (goType == null) {
      throw new NullPointerException("Null goType");
    }
    this.goType = goType;
    this.goodsId = goodsId;
    this.hasRead = hasRead;
    this.id = id;
    this.page = page;
    this.rows = rows;
    if (sendType == null) {
      throw new NullPointerException("Null sendType");
    }
    this.sendType = sendType;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.userId = userId;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public long getCreateTime() {
    return createTime;
  }

  @Override
  public String getCreateTimeShort() {
    return createTimeShort;
  }

  @Override
  public String getGoType() {
    return goType;
  }

  @Override
  public int getGoodsId() {
    return goodsId;
  }

  @Override
  public boolean getHasRead() {
    return hasRead;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getPage() {
    return page;
  }

  @Override
  public int getRows() {
    return rows;
  }

  @Override
  public String getSendType() {
    return sendType;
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
  public String getUrl() {
    return url;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  /**
   * Prints all fourteen properties in declaration order under the fixed prefix Message{, so the
   * output reads the same for any Message built here; content and url appear in full.
   */
  @Override
  public String toString() {
    return "Message{"
        + "content=" + content
        + ", createTime=" + createTime
        + ", createTimeShort=" + createTimeShort
        + ", goType=" + goType
        + ", goodsId=" + goodsId
        + ", hasRead=" + hasRead
        + ", id=" + id
        + ", page=" + page
        + ", rows=" + rows
        + ", sendType=" + sendType
        + ", title=" + title
        + ", type=" + type
        + ", url=" + url
        + ", userId=" + userId
        + "}";
  }

  /**
   * Accepts any Message, not only this class, and reads the other side through its getters.
   * Reference fields are compared with equals called on this object's values, which are never
   * null, while primitives use ==. Two messages that differ only in hasRead are therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Message) {
      Message that = (Message) o;
      return (this.content.equals(that.getContent()))
           && (this.createTime == that.getCreateTime())
           && (this.createTimeShort.equals(that.getCreateTimeShort()))
           && (this.goType.equals(that.getGoType()))
           && (this.goodsId == that.getGoodsId())
           && (this.hasRead == that.getHasRead())
           && (this.id == that.getId())
           && (this.page == that.getPage())
           && (this.rows == that.getRows())
           && (this.sendType.equals(that.getSendType()))
           && (this.title.equals(that.getTitle()))
           && (this.type.equals(that.getType()))
           && (this.url.equals(that.getUrl()))
           && (this.userId == that.getUserId());
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, letting int overflow wrap. Because it covers exactly the fields equals
   * compares, equal messages always get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.content.hashCode();
    h *= 1000003;
    // A long is folded by XORing its high 32 bits into its low 32, and the compound ^= keeps only
    // the low 32 bits. For createTime 0x1_00000002 the fold is 0x1_00000003, which contributes 3.
    h ^= (this.createTime >>> 32) ^ this.createTime;
    h *= 1000003;
    h ^= this.createTimeShort.hashCode();
    h *= 1000003;
    h ^= this.goType.hashCode();
    h *= 1000003;
    h ^= this.goodsId;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= this.hasRead ? 1231 : 1237;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.page;
    h *= 1000003;
    h ^= this.rows;
    h *= 1000003;
    h ^= this.sendType.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.userId;
    return h;
  }

  /**
   * Fields are boxed so that null means never set; that lets build tell a goodsId deliberately set
   * to 0 or hasRead set to false apart from a missing one. Setters do no checks, and the last call
   * for a property wins.
   */
  static final class Builder extends Message.Builder {
    private String content;
    private Long createTime;
    private String createTimeShort;
    private String goType;
    private Integer goodsId;
    private Boolean hasRead;
    private Integer id;
    private Integer page;
    private Integer rows;
    private String sendType;
    private String title;
    private String type;
    private String url;
    private Integer userId;
    Builder() {
    }
    /**
     * Seeds every property from an existing Message, so a caller can change a few values and build
     * a new instance while the source stays as it was.
     */
    Builder(Message source) {
      this.content = source.getContent();
      this.createTime = source.getCreateTime();
      this.createTimeShort = source.getCreateTimeShort();
      this.goType = source.getGoType();
      this.goodsId = source.getGoodsId();
      this.hasRead = source.getHasRead();
      this.id = source.getId();
      this.page = source.getPage();
      this.rows = source.getRows();
      this.sendType = source.getSendType();
      this.title = source.getTitle();
      this.type = source.getType();
      this.url = source.getUrl();
      this.userId = source.getUserId();
    }
    @Override
    public Message.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public Message.Builder setCreateTime(long createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public Message.Builder setCreateTimeShort(String createTimeShort) {
      this.createTimeShort = createTimeShort;
      return this;
    }
    @Override
    public Message.Builder setGoType(String goType) {
      this.goType = goType;
      return this;
    }
    @Override
    public Message.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public Message.Builder setHasRead(boolean hasRead) {
      this.hasRead = hasRead;
      return this;
    }
    @Override
    public Message.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Message.Builder setPage(int page) {
      this.page = page;
      return this;
    }
    @Override
    public Message.Builder setRows(int rows) {
      this.rows = rows;
      return this;
    }
    @Override
    public Message.Builder setSendType(String sendType) {
      this.sendType = sendType;
      return this;
    }
    @Override
    public Message.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Message.Builder setType(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Message.Builder setUrl(String url) {
      this.url = url;
      return this;
    }
    @Override
    public Message.Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Message build() {
      // Names of unset properties are appended with a leading space in declaration order; with
      // only title and url unset the exception reads "Missing required properties: title url".
      String missing = "";
      if (this.content == null) {
        missing += " content";
      }
      if (this.createTime == null) {
        missing += " createTime";
      }
      if (this.createTimeShort == null) {
        missing += " createTimeShort";
      }
      if (this.goType == null) {
        missing += " goType";
      }
      if (this.goodsId == null) {
        missing += " goodsId";
      }
      if (this.hasRead == null) {
        missing += " hasRead";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.page == null) {
        missing += " page";
      }
      if (this.rows == null) {
        missing += " rows";
      }
      if (this.sendType == null) {
        missing += " sendType";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      // The check runs before anything is created, so after a failed build the builder keeps its
      // values and can be completed and built again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each boxed value was just checked non-null, so unboxing into the constructor's primitive
      // parameters cannot throw.
      return new AutoValue_Message(
          this.content,
          this.createTime,
          this.createTimeShort,
          this.goType,
          this.goodsId,
          this.hasRead,
          this.id,
          this.page,
          this.rows,
          this.sendType,
          this.title,
          this.type,
          this.url,
          this.userId);
    }
  }

}
