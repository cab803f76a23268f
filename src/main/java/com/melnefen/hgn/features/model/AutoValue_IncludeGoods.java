/*
 * Holds an immutable IncludeGoods value: three lists of Common named all, common and free, a
 * saveMoney string and an isNull flag. Values come only from Builder.build, which reports any
 * unset property before the private constructor rejects null references. toBuilder starts a new
 * Builder from an existing value, so one property can be changed and a new value built. equals and
 * hashCode use all five fields.
 */
package com.melnefen.hgn.features.model;

import java.util.List;

final class AutoValue_IncludeGoods extends IncludeGoods {

  /**
   * Throws NullPointerException for the first null among all, common, free and saveMoney. isNull
   * is a primitive and is stored as given.
   */
  private AutoValue_IncludeGoods(
      final List<Common> all, 
      final List<Common> common, 
      final List<Common> free, 
      final String saveMoney, 
      final boolean isNull) {
    if (all == null) {
      throw new NullPointerException("Null all");
    } else {
      this.all = all;
    }
    if (common == null) {
      throw new NullPointerException("Null common");
    } else {
      this.common = common;
    }
    if (free == null) {
      throw new NullPointerException("Null free");
    } else {
      this.free = free;
    }
    if (saveMoney == null) {
      throw new NullPointerException("Null saveMoney");
    } else {
      this.saveMoney = saveMoney;
    }
    this.isNull = isNull;
  }

  private final List<Common> all;
  private final List<Common> common;
  private final List<Common> free;
  private final String saveMoney;
  /**
   * Set only through the builder; no check here ties it to whether the lists are empty.
   */
  private final boolean isNull;

  @Override
  public List<Common> getAll() {
    return all;
  }

  @Override
  public List<Common> getCommon() {
    return common;
  }

  @Override
  public List<Common> getFree() {
    return free;
  }

  @Override
  public String getSaveMoney() {
    return saveMoney;
  }

  @Override
  public boolean isNull() {
    return isNull;
  }

  @Override
  public String toString() {
    return "IncludeGoods{"
        + "all=" + all + ", "
        + "common=" + common + ", "
        + "free=" + free + ", "
        + "saveMoney=" + saveMoney + ", "
        + "isNull=" + isNull
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IncludeGoods) {
      IncludeGoods that = (IncludeGoods) o;
      // The three lists compare with List.equals, so the same elements in a different order make
      // the values unequal.
      return (this.all.equals(that.getAll()))
           && (this.common.equals(that.getCommon()))
           && (this.free.equals(that.getFree()))
           && (this.saveMoney.equals(that.getSaveMoney()))
           && (this.isNull == that.isNull());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.all.hashCode();
    h *= 1000003;
    h ^= this.common.hashCode();
    h *= 1000003;
    h ^= this.free.hashCode();
    h *= 1000003;
    h ^= this.saveMoney.hashCode();
    h *= 1000003;
    // Mixes the flag in as 1231 for true and 1237 for false, the same numbers Boolean.hashCode
    // uses.
    h ^= this.isNull ? 1231 : 1237;
    return h;
  }

  @Override
  public IncludeGoods.Builder toBuilder() {
    // The new builder starts with this object's properties and shares its list references. Calling
    // setters on the builder leaves this object untouched.
    return new AutoValue_IncludeGoods.Builder(this);
  }

  static final class Builder extends IncludeGoods.Builder {
    private List<Common> all;
    private List<Common> common;
    private List<Common> free;
    private String saveMoney;
    /**
     * Boxed so a never-set flag stays null and build can report it. A false passed to setIsNull is
     * a value, not a missing property.
     */
    private Boolean isNull;
    Builder() {
    }
    Builder(IncludeGoods source) {
      this.all = source.getAll();
      this.common = source.getCommon();
      this.free = source.getFree();
      this.saveMoney = source.getSaveMoney();
      this.isNull = source.isNull();
    }
    @Override
    public IncludeGoods.Builder setAll(List<Common> all) {
      this.all = all;
      return this;
    }
    @Override
    public IncludeGoods.Builder setCommon(List<Common> common) {
      this.common = common;
      return this;
    }
    @Override
    public IncludeGoods.Builder setFree(List<Common> free) {
      this.free = free;
      return this;
    }
    @Override
    public IncludeGoods.Builder setSaveMoney(String saveMoney) {
      this.saveMoney = saveMoney;
      return this;
    }
    @Override
    public IncludeGoods.Builder setIsNull(boolean isNull) {
      this.isNull = isNull;
      return this;
    }
    @Override
    public IncludeGoods build() {
      // Names every unset property in one IllegalStateException. For example, the message is
      // "Missing required properties: free isNull" when only those two were never set.
      String missing = "";
      if (this.all == null) {
        missing += " all";
      }
      if (this.common == null) {
        missing += " common";
      }
      if (this.free == null) {
        missing += " free";
      }
      if (this.saveMoney == null) {
        missing += " saveMoney";
      }
      if (this.isNull == null) {
        missing += " isNull";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IncludeGoods(
          this.all,
          this.common,
          this.free,
          this.saveMoney,
          this.isNull);
    }
  }

}
