/*
 * Holds four required strings and an int id in final fields, created through the nested Builder.
 * The Builder's build names every unset property and otherwise calls the private constructor. The
 * constructor checks the four strings for null, so no instance holds a null reference. equals and
 * hashCode use all five values, and the Builder(Exp) constructor copies an existing instance's
 * values through its getters.
 */
package com.melnefen.hgn.features.model;

/**
 * Immutable value of four strings and an int. getExpCode, getExpName, getExpTel, getId and
 * getRequestType return expCode, expName, expTel, id and requestType. equals and the copying Builder follow that
 * pairing.
 */
final class AutoValue_Exp extends Exp {
  private final String expCode;
  private final String expName;
  private final String expTel;
  private final int id;
  private final String requestType;

  private AutoValue_Exp(
      String expCode,
      String expName,
      String expTel,
      int id,
      String requestType) {
    if (expCode == null) {
      throw new NullPointerException("Null expCode");
    }
    this.expCode = expCode;
    if (expName == null) {
      throw new NullPointerException("Null expName");
    }
    this.expName = expName;
    if (expTel == null) {
      throw new NullPointerException("Null expTel");
    }
    this.expTel = expTel;
    // id is a primitive and needs no null check; any int, zero and negatives included, is
    // accepted.
    this.id = id;
    if (requestType == null) {
      throw new NullPointerException("Null requestType");
    }
    this.requestType = requestType;
  }

  @Override
  public String getExpCode() {
    return expCode;
  }

  @Override
  public String getExpName() {
    return expName;
  }

  @Override
  public String getExpTel() {
    return expTel;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getRequestType() {
    return requestType;
  }

  @Override
  public String toString() {
    return "Exp{"
        + "expCode=" + expCode + ", "
        + "expName=" + expName + ", "
        + "expTel=" + expTel + ", "
        + "id=" + id + ", "
        + "requestType=" + requestType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Exp subclass is compared through its getters; a null argument fails instanceof and the
    // method returns false.
    if (o instanceof Exp) {
      Exp that = (Exp) o;
      return (this.expCode.equals(that.getExpCode()))
           && (this.expName.equals(that.getExpName()))
           && (this.expTel.equals(that.getExpTel()))
           && (this.id == that.getId())
           && (this.requestType.equals(that.getRequestType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, in the same order, by multiplying by
    // 1000003 and XORing each in; int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= expCode.hashCode();
    h *= 1000003;
    h ^= expName.hashCode();
    h *= 1000003;
    h ^= expTel.hashCode();
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= requestType.hashCode();
    return h;
  }

  static final class Builder extends Exp.Builder {
    private String expCode;
    private String expName;
    private String expTel;
    /**
     * Boxed so that a Builder whose setId was never called reports id as missing rather than
     * building with zero.
     */
    private Integer id;
    private String requestType;
    Builder() {
    }
    /**
     * Every slot is copied, so build on the result succeeds when the source's four string getters
     * return non-null values.
     */
    Builder(Exp source) {
      this.expCode = source.getExpCode();
      this.expName = source.getExpName();
      this.expTel = source.getExpTel();
      this.id = source.getId();
      this.requestType = source.getRequestType();
    }
    @Override
    public Exp.Builder setExpCode(String expCode) {
      this.expCode = expCode;
      return this;
    }
    @Override
    public Exp.Builder setExpName(String expName) {
      this.expName = expName;
      return this;
    }
    @Override
    public Exp.Builder setExpTel(String expTel) {
      this.expTel = expTel;
      return this;
    }
    @Override
    public Exp.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Exp.Builder setRequestType(String requestType) {
      this.requestType = requestType;
      return this;
    }
    @Override
    public Exp build() {
      // For a Builder given only setExpCode and setId, build throws "Missing required properties:
      // expName expTel requestType".
      String missing = "";
      if (this.expCode == null) {
        missing += " expCode";
      }
      if (this.expName == null) {
        missing += " expName";
      }
      if (this.expTel == null) {
        missing += " expTel";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.requestType == null) {
        missing += " requestType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Exp(
          this.expCode,
          this.expName,
          this.expTel,
          this.id,
          this.requestType);
    }
  }

}
