/*
 * Holds one ReflectRecord as an immutable value whose id is an int and whose amount, state and
 * createTime are strings kept exactly as given. The nested Builder collects the values, build()
 * reports any that are still unset, and the private constructor stores them after null checks.
 * toBuilder() seeds a new builder from an existing record for copy-and-modify. equals and hashCode
 * use all four fields.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_ReflectRecord extends ReflectRecord {

  private final int id;
  /**
   * Amount is held as text, not a number, so equality is exact string equality: "1.0" and "1.00"
   * differ.
   */
  private final String amount;
  private final String state;
  private final String createTime;

  private AutoValue_ReflectRecord(
      int id,
      String amount,
      String state,
      String createTime) {
    this.id = id;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getAmount() {
    return amount;
  }

  @Override
  public String getState() {
    return state;
  }

  @Override
  public String getCreateTime() {
    return createTime;
  }

  @Override
  public String toString() {
    return "ReflectRecord{"
        + "id=" + id + ", "
        + "amount=" + amount + ", "
        + "state=" + state + ", "
        + "createTime=" + createTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReflectRecord) {
      ReflectRecord that = (ReflectRecord) o;
      // Compares id with == and the three strings with equals, against any ReflectRecord read
      // through its getters.
      return (this.id == that.getId())
           && (this.amount.equals(that.getAmount()))
           && (this.state.equals(that.getState()))
           && (this.createTime.equals(that.getCreateTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003 and XOR scheme over id, amount, state and createTime, in that
    // order.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.amount.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.createTime.hashCode();
    return h;
  }

  /**
   * The returned builder holds copies of these values, so later setter calls on it leave this
   * instance unchanged.
   */
  @Override
  public ReflectRecord.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ReflectRecord.Builder {
    /**
     * Boxed so that an id never set stays null and is caught by build() instead of defaulting to
     * 0.
     */
    private Integer id;
    private String amount;
    private String state;
    private String createTime;
    Builder() {
    }
    Builder(ReflectRecord source) {
      this.id = source.getId();
      this.amount = source.getAmount();
      this.state = source.getState();
      this.createTime = source.getCreateTime();
    }
    @Override
    public ReflectRecord.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public ReflectRecord.Builder setAmount(String amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public ReflectRecord.Builder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public ReflectRecord.Builder setCreateTime(String createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public ReflectRecord build() {
      // With id and state unset, missing becomes " id state" and the exception message reads
      // "Missing required properties: id state".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.createTime == null) {
        missing += " createTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all four are set, so unboxing id cannot fail here.
      return new AutoValue_ReflectRecord(
          this.id,
          this.amount,
          this.state,
          this.createTime);
    }
  }

}
