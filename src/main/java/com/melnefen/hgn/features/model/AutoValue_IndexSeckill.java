/*
 * Holds an immutable IndexSeckill value with two int ids, atySeckillId and goodsId, and eight
 * strings: end time, go type, image, name, now date time, start time, state and url. Times and
 * state are kept as raw strings; nothing here parses them or compares them as times. The Builder
 * collects properties, build lists any that were never set, and the private constructor then
 * rejects null strings, so a built object has ten non-null values. toBuilder turns a value back
 * into a Builder, and equals, hashCode and toString read the ten fields in declaration order.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_IndexSeckill extends IndexSeckill {

  /**
   * Reached only from Builder.build. Each null string fails with NullPointerException naming that
   * field, tested in parameter order from endTime to url. The two ints are stored without checks.
   */
  private AutoValue_IndexSeckill(
      final int atySeckillId, 
      final String endTime, 
      final String goType, 
      final int goodsId, 
      final String image, 
      final String name, 
      final String nowDateTime, 
      final String startTime, 
      final String state, 
      final String url) {
    this.atySeckillId = atySeckillId;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    } else {
      this.endTime = endTime;
    }
    if (goType == null) {
      throw new NullPointerException("Null goType");
    } else {
      this.goType = goType;
    }
    this.goodsId = goodsId;
    if (image == null) {
      throw new NullPointerException("Null image");
    } else {
      this.image = image;
    }
    if (name == null) {
      throw new NullPointerException("Null name");
    } else {
      this.name = name;
    }
    if (nowDateTime == null) {
      throw new NullPointerException("Null nowDateTime");
    } else {
      this.nowDateTime = nowDateTime;
    }
    if (startTime == null) {
      throw new NullPointerException("Null startTime");
    } else {
      this.startTime = startTime;
    }
    if (state == null) {
      throw new NullPointerException("Null state");
    } else {
      this.state = state;
    }
    if (url == null) {
      throw new NullPointerException("Null url");
    } else {
      this.url = url;
    }
  }

  private final int atySeckillId;
  private final String endTime;
  private final String goType;
  private final int goodsId;
  private final String image;
  private final String name;
  /**
   * Stored beside startTime and endTime as separate text. This class never compares the three, so
   * it does not enforce any ordering between them.
   */
  private final String nowDateTime;
  private final String startTime;
  private final String state;
  private final String url;

  @Override
  public int getAtySeckillId() {
    return atySeckillId;
  }

  @Override
  public String getEndTime() {
    return endTime;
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
  public String getNowDateTime() {
    return nowDateTime;
  }

  @Override
  public String getStartTime() {
    return startTime;
  }

  @Override
  public String getState() {
    return state;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "IndexSeckill{"
        + "atySeckillId=" + atySeckillId + ", "
        + "endTime=" + endTime + ", "
        + "goType=" + goType + ", "
        + "goodsId=" + goodsId + ", "
        + "image=" + image + ", "
        + "name=" + name + ", "
        + "nowDateTime=" + nowDateTime + ", "
        + "startTime=" + startTime + ", "
        + "state=" + state + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any IndexSeckill, read through its getters. The ten checks are joined with &&, so
    // evaluation stops at the first field that differs.
    if (o instanceof IndexSeckill) {
      IndexSeckill that = (IndexSeckill) o;
      return (this.atySeckillId == that.getAtySeckillId())
           && (this.endTime.equals(that.getEndTime()))
           && (this.goType.equals(that.getGoType()))
           && (this.goodsId == that.getGoodsId())
           && (this.image.equals(that.getImage()))
           && (this.name.equals(that.getName()))
           && (this.nowDateTime.equals(that.getNowDateTime()))
           && (this.startTime.equals(that.getStartTime()))
           && (this.state.equals(that.getState()))
           && (this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the ten fields is mixed in by multiplying by 1000003 and then XORing, so field
    // position matters. Swapping the values of startTime and endTime generally changes the hash
    // even though the same strings are present.
    int h = 1;
    h *= 1000003;
    h ^= this.atySeckillId;
    h *= 1000003;
    h ^= this.endTime.hashCode();
    h *= 1000003;
    h ^= this.goType.hashCode();
    h *= 1000003;
    h ^= this.goodsId;
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.nowDateTime.hashCode();
    h *= 1000003;
    h ^= this.startTime.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    return h;
  }

  @Override
  public IndexSeckill.Builder toBuilder() {
    // The builder gets each field reference from this object, so building it unchanged gives an
    // object equal to this one.
    return new AutoValue_IndexSeckill.Builder(this);
  }

  static final class Builder extends IndexSeckill.Builder {
    /**
     * Integer boxes let build tell an unset id from one set to 0; the String fields use null the
     * same way.
     */
    private Integer atySeckillId;
    private String endTime;
    private String goType;
    private Integer goodsId;
    private String image;
    private String name;
    private String nowDateTime;
    private String startTime;
    private String state;
    private String url;
    Builder() {
    }
    /**
     * Reads all ten getters of source into the builder, so toBuilder starts from a complete set of
     * properties.
     */
    Builder(IndexSeckill source) {
      this.atySeckillId = source.getAtySeckillId();
      this.endTime = source.getEndTime();
      this.goType = source.getGoType();
      this.goodsId = source.getGoodsId();
      this.image = source.getImage();
      this.name = source.getName();
      this.nowDateTime = source.getNowDateTime();
      this.startTime = source.getStartTime();
      this.state = source.getState();
      this.url = source.getUrl();
    }
    /**
     * Like every setter here, it stores the value without checks and returns this for chaining. A
     * later call overwrites an earlier one.
     */
    @Override
    public IndexSeckill.Builder setAtySeckillId(int atySeckillId) {
      this.atySeckillId = atySeckillId;
      return this;
    }
    @Override
    public IndexSeckill.Builder setEndTime(String endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public IndexSeckill.Builder setGoType(String goType) {
      this.goType = goType;
      return this;
    }
    @Override
    public IndexSeckill.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public IndexSeckill.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public IndexSeckill.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public IndexSeckill.Builder setNowDateTime(String nowDateTime) {
      this.nowDateTime = nowDateTime;
      return this;
    }
    @Override
    public IndexSeckill.Builder setStartTime(String startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public IndexSeckill.Builder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public IndexSeckill.Builder setUrl(String url) {
      this.url = url;
      return this;
    }
    @Override
    public IndexSeckill build() {
      // Gathers the names of all unset properties in field order. If only goodsId and url were
      // never set, the exception reads "Missing required properties: goodsId url".
      String missing = "";
      if (this.atySeckillId == null) {
        missing += " atySeckillId";
      }
      if (this.endTime == null) {
        missing += " endTime";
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
      if (this.nowDateTime == null) {
        missing += " nowDateTime";
      }
      if (this.startTime == null) {
        missing += " startTime";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every boxed value is non-null at this point, so unboxing atySeckillId and goodsId for the
      // constructor cannot throw.
      return new AutoValue_IndexSeckill(
          this.atySeckillId,
          this.endTime,
          this.goType,
          this.goodsId,
          this.image,
          this.name,
          this.nowDateTime,
          this.startTime,
          this.state,
          this.url);
    }
  }

}
