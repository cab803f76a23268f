/*
 * Holds an immutable StockGoods record of seven int values and six Strings, and the Builder that
 * creates it. A Builder is filled by chained setters or copied from an existing record through
 * toBuilder. build() verifies that every value was set and passes them to the private constructor,
 * which refuses null Strings. equals and hashCode cover all thirteen values in declaration order,
 * so two records match as set members or map keys only when every value matches.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_StockGoods extends StockGoods {

  private final int id;
  private final String name;
  /**
   * price is kept as a String, so equals compares it as text: "1.0" and "1.00" count as different
   * prices.
   */
  private final String price;
  private final String image;
  private final int stockId;
  private final int count;
  private final int supplyId;
  private final int supplyCount;
  private final String state;
  private final String type;
  private final String button;
  private final int goodsId;
  private final int waitCount;

  /**
   * Private, so instances come only from Builder.build(). The six String arguments are checked in
   * declaration order, and the first null one throws NullPointerException naming it; the int
   * arguments are stored without range checks.
   */
  private AutoValue_StockGoods(
      int id,
      String name,
      String price,
      String image,
      int stockId,
      int count,
      int supplyId,
      int supplyCount,
      String state,
      String type,
      String button,
      int goodsId,
      int waitCount) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.stockId = stockId;
    this.count = count;
    this.supplyId = supplyId;
    this.supplyCount = supplyCount;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (button == null) {
      throw new NullPointerException("Null button");
    }
    this.button = button;
    this.goodsId = goodsId;
    this.waitCount = waitCount;
  }

  @Override
  public int getId() {
    return id;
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
  public String getImage() {
    return image;
  }

  @Override
  public int getStockId() {
    return stockId;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public int getSupplyId() {
    return supplyId;
  }

  @Override
  public int getSupplyCount() {
    return supplyCount;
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
  public String getButton() {
    return button;
  }

  @Override
  public int getGoodsId() {
    return goodsId;
  }

  @Override
  public int getWaitCount() {
    return waitCount;
  }

  /**
   * Accepts any StockGoods and reads the other side through getters, so a different subclass with
   * equal values compares equal. All Strings are compared with equals, and the && chain stops at
   * the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockGoods) {
      StockGoods that = (StockGoods) o;
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && (this.price.equals(that.getPrice()))
           && (this.image.equals(that.getImage()))
           && (this.stockId == that.getStockId())
           && (this.count == that.getCount())
           && (this.supplyId == that.getSupplyId())
           && (this.supplyCount == that.getSupplyCount())
           && (this.state.equals(that.getState()))
           && (this.type.equals(that.getType()))
           && (this.button.equals(that.getButton()))
           && (this.goodsId == that.getGoodsId())
           && (this.waitCount == that.getWaitCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as equals in the same order: multiply by 1000003, then XOR each int directly or
    // each String's hashCode, letting overflow wrap. Two records equal under equals therefore
    // always produce the same hash.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= stockId;
    h *= 1000003;
    h ^= count;
    h *= 1000003;
    h ^= supplyId;
    h *= 1000003;
    h ^= supplyCount;
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= button.hashCode();
    h *= 1000003;
    h ^= goodsId;
    h *= 1000003;
    h ^= waitCount;
    return h;
  }

  @Override
  public StockGoods.Builder toBuilder() {
    // Copies all thirteen values into a new Builder, so its setters cannot change this record.
    return new AutoValue_StockGoods.Builder(this);
  }

  static final class Builder extends StockGoods.Builder {
    /**
     * Boxed Integer fields let null stand for "not set", which build() checks; the no-argument
     * constructor leaves all thirteen unset.
     */
    private Integer id;
    private String name;
    private String price;
    private String image;
    private Integer stockId;
    private Integer count;
    private Integer supplyId;
    private Integer supplyCount;
    private String state;
    private String type;
    private String button;
    private Integer goodsId;
    private Integer waitCount;
    Builder() {
    }
    /**
     * Boxes each value read from the source, so the copy starts complete.
     */
    Builder(StockGoods source) {
      this.id = source.getId();
      this.name = source.getName();
      this.price = source.getPrice();
      this.image = source.getImage();
      this.stockId = source.getStockId();
      this.count = source.getCount();
      this.supplyId = source.getSupplyId();
      this.supplyCount = source.getSupplyCount();
      this.state = source.getState();
      this.type = source.getType();
      this.button = source.getButton();
      this.goodsId = source.getGoodsId();
      this.waitCount = source.getWaitCount();
    }
    @Override
    public StockGoods.Builder setId(int id) {
      this.id = id;
      return this;
    }
    /**
     * No null check here: setName(null) clears the value, and build() then reports name as
     * missing.
     */
    @Override
    public StockGoods.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public StockGoods.Builder setPrice(String price) {
      this.price = price;
      return this;
    }
    @Override
    public StockGoods.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public StockGoods.Builder setStockId(int stockId) {
      this.stockId = stockId;
      return this;
    }
    @Override
    public StockGoods.Builder setCount(int count) {
      this.count = count;
      return this;
    }
    @Override
    public StockGoods.Builder setSupplyId(int supplyId) {
      this.supplyId = supplyId;
      return this;
    }
    @Override
    public StockGoods.Builder setSupplyCount(int supplyCount) {
      this.supplyCount = supplyCount;
      return this;
    }
    @Override
    public StockGoods.Builder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public StockGoods.Builder setType(String type) {
      this.type = type;
      return this;
    }
    @Override
    public StockGoods.Builder setButton(String button) {
      this.button = button;
      return this;
    }
    @Override
    public StockGoods.Builder setGoodsId(int goodsId) {
      this.goodsId = goodsId;
      return this;
    }
    @Override
    public StockGoods.Builder setWaitCount(int waitCount) {
      this.waitCount = waitCount;
      return this;
    }
    @Override
    public StockGoods build() {
      // Gathers every unset value before throwing. For example, a Builder missing count and button
      // fails with IllegalStateException("Missing required properties: count button").
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.stockId == null) {
        missing += " stockId";
      }
      if (this.count == null) {
        missing += " count";
      }
      if (this.supplyId == null) {
        missing += " supplyId";
      }
      if (this.supplyCount == null) {
        missing += " supplyCount";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.button == null) {
        missing += " button";
      }
      if (this.goodsId == null) {
        missing += " goodsId";
      }
      if (this.waitCount == null) {
        missing += " waitCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when nothing is missing, so unboxing the Integer fields cannot throw.
      return new AutoValue_StockGoods(
          this.id,
          this.name,
          this.price,
          this.image,
          this.stockId,
          this.count,
          this.supplyId,
          this.supplyCount,
          this.state,
          this.type,
          this.button,
          this.goodsId,
          this.waitCount);
    }
  }

}
