/*
 * Concrete immutable Advert holding ten properties in final fields, with equals, hashCode and
 * toString defined over all of them. The nested Builder, reached through Advert.builder() or
 * toBuilder(), is the only caller of the private constructor; build() lists every unset property
 * before failing, and the constructor then refuses null strings. The three int properties, id,
 * dayCount and goodsId, have no null check because primitives cannot be null.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_Advert extends Advert {
  private final int id;

  private final String createTime;

  private final int dayCount;

  private final String goType;

  private final int goodsId;

  private final String image;

  private final String name;

  private final String state;

  private final String type;

  private final String url;

  /**
   * The first null string met in field order aborts with a NullPointerException naming it, such as
   * "Null goType", and the half-built object is discarded.
   */
  private AutoValue_Advert(
      int id,
      String createTime,
      int dayCount,
      String goType,
      int goodsId,
      String image,
      String name,
      String state,
      String type,
      String url) {
    this.id = id;
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
    this.dayCount = dayCount;
    if (goType == null) {
      throw new NullPointerException("Null goType");
    }
    this.goType = goType;
    this.goodsId = goodsId;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getCreateTime() {
    return createTime;
  }

  @Override
  public int getDayCount() {
    return dayCount;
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
  public String getImage() {
    return image;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getState() {
    return state;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getUrl() {
    return url;
  }

  /**
   * Output follows field order, e.g. Advert{id=3, createTime=, dayCount=1, goType=, ...} for an
   * advert built from the defaults with id 3.
   */
  @Override
  public String toString() {
    return "Advert{"
        + "id=" + id + ", "
        + "createTime=" + createTime + ", "
        + "dayCount=" + dayCount + ", "
        + "goType=" + goType + ", "
        + "goodsId=" + goodsId + ", "
        + "image=" + image + ", "
        + "name=" + name + ", "
        + "state=" + state + ", "
        + "type=" + type + ", "
        + "url=" + url
        + "}";
  }

  /**
   * Compares against any Advert through its getters, ints by == and strings by equals, stopping at
   * the first differing property; null or a non-Advert argument yields false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Advert) {
      Advert that = (Advert) o;
      return (this.id == that.getId())
           && (this.createTime.equals(that.getCreateTime()))
           && (this.dayCount == that.getDayCount())
           && (this.goType.equals(that.getGoType()))
           && (this.goodsId == that.getGoodsId())
           && (this.image.equals(that.getImage()))
           && (this.name.equals(that.getName()))
           && (this.state.equals(that.getState()))
           && (this.type.equals(that.getType()))
           && (this.url.equals(that.getUrl()));
    }
    return false;
  }

  /**
   * Multiplies the running value by 1000003 and XORs in the next field, with int overflow
   * wrapping. Equal adverts hash equally because every field used here is also compared in equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= createTime.hashCode();
    h *= 1000003;
    h ^= this.dayCount;
    h *= 1000003;
    h ^= goType.hashCode();
    h *= 1000003;
    h ^= this.goodsId;
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= url.hashCode();
    return h;
  }

  /**
   * Starts a builder from this instance's values, e.g. advert.toBuilder().setState(s).build()
   * changes only state.
   */
  @Override
  public Advert.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Boxed Integer fields let build() detect an int property that was never set, which a primitive
   * 0 could not show; a builder from new Builder() starts with every field null.
   */
  static final class Builder extends Advert.Builder {
    private Integer id;
    private String createTime;
    private Integer dayCount;
    private String goType;
    private Integer goodsId;
    private String image;
    private String name;
    private String state;
    private String type;
    private String url;
    Builder() {
    }
    /**
     * Copies all ten properties through the source's getters, so the source may be any Advert
     * implementation.
     */
    Builder(Advert source) {
      this.id = source.getId();
      this.createTime = source.getCreateTime();
      this.dayCount = source.getDayCount();
      this.goType = source.getGoType();
      this.goodsId = source.getGoodsId();
      this.image = source.getImage();
      this.name = source.getName();
      this.state = source.getState();
      this.type = source.getType();
      this.url = source.getUrl();
    }
    @Override
    public Advert.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Advert.Builder setCreateTime(String createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public Advert.Builder setDayCount(int dayCount) {
      this.dayCount = dayCount;
      return this;
    }
    @Override
    public Advert.Builder setGoType(String goType) {
      this.goType = goType;
      return this;
    }
    @Override
    public Advert.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public Advert.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Advert.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Advert.Builder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public Advert.Builder setType(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Advert.Builder setUrl(String url) {
      this.url = url;
      return this;
    }
    /**
     * Gathers all missing names before throwing IllegalStateException, e.g. a builder with only
     * url unset gives "Missing required properties: url".
     */
    @Override
    public Advert build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.createTime == null) {
        missing += " createTime";
      }
      if (this.dayCount == null) {
        missing += " dayCount";
      }
      if (this.goType == null) {
        missing += " goType";
      }
      if (this.goodsId == null) {
        missing += " goodsId";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id, dayCount and goodsId cannot throw here because the checks above proved them
      // non-null.
      return new AutoValue_Advert(
          this.id,
          this.createTime,
          this.dayCount,
          this.goType,
          this.goodsId,
          this.image,
          this.name,
          this.state,
          this.type,
          this.url);
    }
  }

}
