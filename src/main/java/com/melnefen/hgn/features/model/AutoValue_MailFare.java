/*
 * Holds an immutable MailFare pair of two strings, total and type, built through Builder and
 * compared by both values. build reports unset properties and the private constructor rejects
 * nulls, so getTotal and getType never return null. toBuilder copies a value back into a Builder
 * for changes.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_MailFare extends MailFare {

  /**
   * Throws NullPointerException naming total if both are null, since total is checked first.
   */
  private AutoValue_MailFare(
      final String total, 
      final String type) {
    if (total == null) {
      throw new NullPointerException("Null total");
    } else {
      this.total = total;
    }
    if (type == null) {
      throw new NullPointerException("Null type");
    } else {
      this.type = type;
    }
  }

  private final String total;
  private final String type;

  @Override
  public String getTotal() {
    return total;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "MailFare{"
        + "total=" + total + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MailFare) {
      MailFare that = (MailFare) o;
      return (this.total.equals(that.getTotal()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs in each string hash, total first. Because of
    // that order, swapping total and type usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

  @Override
  public MailFare.Builder toBuilder() {
    return new AutoValue_MailFare.Builder(this);
  }

  static final class Builder extends MailFare.Builder {
    private String total;
    private String type;
    Builder() {
    }
    Builder(MailFare source) {
      this.total = source.getTotal();
      this.type = source.getType();
    }
    @Override
    public MailFare.Builder setTotal(String total) {
      this.total = total;
      return this;
    }
    @Override
    public MailFare.Builder setType(String type) {
      this.type = type;
      return this;
    }
    @Override
    public MailFare build() {
      // If neither setter was called, the message is "Missing required properties: total type". A
      // setter given null counts as unset.
      String missing = "";
      if (this.total == null) {
        missing += " total";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MailFare(
          this.total,
          this.type);
    }
  }

}
