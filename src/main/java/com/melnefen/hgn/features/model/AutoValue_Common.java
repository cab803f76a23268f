/*
 * Holds a count and four required strings in final fields, created only through the nested
 * Builder. build checks that all five properties were set, then hands them to the private
 * constructor, which rejects a null string again. toBuilder copies an existing instance into a new
 * Builder, so one property can be changed and a new instance built while the original stays as it
 * was.
 */
package com.melnefen.hgn.features.model;

/**
 * Immutable value of one int and four strings. getCount, getGoodsUnit, getName, getPrice and
 * getType return count, goodsUnit, name, price and type in that order. equals and the
 * copying Builder rely on that pairing.
 */
final class AutoValue_Common extends Common {
  private final int count;
  private final String goodsUnit;
  private final String name;
  /**
   * Price is kept as a String, so equals compares its text: "1.0" and "1.00" are not equal.
   */
  private final String price;
  private final String type;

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
  public int getCount() {
    return count;
  }

  @Override
  public String getGoodsUnit() {
    return goodsUnit;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPrice() {
    return price;
  }

  @Override
  public String getType() {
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
    // Matches any Common, reading the other side through its getters; a null argument fails
    // instanceof and returns false.
    if (o instanceof Common) {
      Common that = (Common) o;
      return (this.count == that.getCount())
           && (this.goodsUnit.equals(that.getGoodsUnit()))
           && (this.name.equals(that.getName()))
           && (this.price.equals(that.getPrice()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs the same multiply-by-1000003-then-XOR step over the five fields that equals compares,
    // so equal instances hash alike; int overflow wraps.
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

  /**
   * The returned Builder starts with every property set from this instance, so build succeeds
   * right away. Setting one property on it and building leaves this instance unchanged.
   */
  @Override
  public Common.Builder toBuilder() {
    return new AutoValue_Common.Builder(this);
  }

  static final class Builder extends Common.Builder {
    /**
     * Integer, not int, so an untouched Builder reports count as missing instead of defaulting to
     * zero.
     */
    private Integer count;
    private String goodsUnit;
    private String name;
    private String price;
    private String type;
    Builder() {
    }
    Builder(Common source) {
      this.count = source.getCount();
      this.goodsUnit = source.getGoodsUnit();
      this.name = source.getName();
      this.price = source.getPrice();
      this.type = source.getType();
    }
    @Override
    public Common.Builder setCount(int count) {
      this.count = count;
      return this;
    }
    @Override
    public Common.Builder setGoodsUnit(String goodsUnit) {
      this.goodsUnit = goodsUnit;
      return this;
    }
    @Override
    public Common.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Common.Builder setPrice(String price) {
      this.price = price;
      return this;
    }
    @Override
    public Common.Builder setType(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Common build() {
      // If only setName and setPrice were called, build throws "Missing required properties: count
      // goodsUnit type".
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
