package com.melnefen.hgn.features.model;

/**
 * Immutable value of one int and four strings. getId, getName, getStatus, getRemark and
 * getCreateTime return count, goodsUnit, name, price and type in that order. equals and the
 * copying Builder rely on that pairing.
 */
final class AutoValue_Common extends Common {
  private final int count;
  private final String goodsUnit;
  private final String name;
  private final String price;
  private final String type;

  /**
   * The four strings must be non-null, since equals and hashCode dereference them unchecked.
   */
  private AutoValue_Common(
      int count,
      String goodsUnit,
      String name,
      String price,
      String type) {
    this.count = count;
    if (goodsUnit == null) {
      throw new NullPointerException("Null goodsUnit");
    }
    this.goodsUnit = goodsUnit;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public int getId() {
    return count;
  }

  @Override
  public String getName() {
    return goodsUnit;
  }

  @Override
  public String getStatus() {
    return name;
  }

  @Override
  public String getRemark() {
    return price;
  }

  @Override
  public String getCreateTime() {
    return type;
  }

  @Override
  public String toString() {
    return "Common{"
        + "count=" + count + ", "
        + "goodsUnit=" + goodsUnit + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Common) {
      Common that = (Common) o;
      // Fields are compared against the other object's getters, so any Common with the same getter
      // values is equal.
      return (this.count == that.getId())
           && (this.goodsUnit.equals(that.getName()))
           && (this.name.equals(that.getStatus()))
           && (this.price.equals(that.getRemark()))
           && (this.type.equals(that.getCreateTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order, so swapping two fields changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= count;
    h *= 1000003;
    h ^= goodsUnit.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

  @Override
  public Common.Builder toBuilder() {
    // The new Builder starts fully populated, so build succeeds unless a setter is later given
    // null.
    return new AutoValue_Common.Builder(this);
  }

  static final class Builder extends Common.Builder {
    /**
     * Boxed so that build can tell an unset count from a count of 0.
     */
    private Integer count;
    private String goodsUnit;
    private String name;
    private String price;
    private String type;
    Builder() {
    }
    Builder(Common source) {
      this.count = source.getId();
      this.goodsUnit = source.getName();
      this.name = source.getStatus();
      this.price = source.getRemark();
      this.type = source.getCreateTime();
    }
    @Override
    public Common.Builder setId(int count) {
      this.count = count;
      return this;
    }
    @Override
    public Common.Builder setName(String goodsUnit) {
      this.goodsUnit = goodsUnit;
      return this;
    }
    @Override
    public Common.Builder setStatus(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Common.Builder setRemark(String price) {
      this.price = price;
      return this;
    }
    @Override
    public Common.Builder setCreateTime(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Common build() {
      String missing = "";
      if (this.count == null) {
        missing += " count";
      }
      if (this.goodsUnit == null) {
        missing += " goodsUnit";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Common(
          this.count,
          this.goodsUnit,
          this.name,
          this.price,
          this.type);
    }
  }

}
