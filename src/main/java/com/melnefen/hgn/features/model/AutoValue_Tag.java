/*
 * Holds a tag as an immutable Tag made of a long id, a non-null name and an int count named times.
 * Its Builder keeps boxed fields that stay null until set, and build() rejects any unset one with
 * an IllegalStateException that lists them all. toBuilder copies an existing tag's three values
 * back into a new Builder for editing.
 */
package com.melnefen.hgn.features.model;

/**
 * id is read through getId, and times through getTimes/setTimes. equals, hashCode and toBuilder all
 * use this pairing.
 */
final class AutoValue_Tag extends Tag {

  private final long id;

  private final String name;

  private final int times;

  private AutoValue_Tag(
      long id,
      String name,
      int times) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.times = times;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getTimes() {
    return times;
  }

  @Override
  public String toString() {
    return "Tag{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "times=" + times
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Tag matches when its id, name and times are equal, all read through its getters.
    if (o instanceof Tag) {
      Tag that = (Tag) o;
      return ((this.id == that.getId()))
          && (this.name.equals(that.getName()))
          && (this.times == that.getTimes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long id is folded high half into low half. With id 5 the fold gives 5, and h becomes
    // 1000003 ^ 5 = 1000006.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= times;
    return h;
  }

  @Override
  public Tag.Builder toBuilder() {
    // Returns a new Builder, so changes made to it never alter this instance, and its build()
    // gives a separate Tag.
    return new AutoValue_Tag.Builder(this);
  }

  static final class Builder extends Tag.Builder {
    private Long id;
    private String name;
    private Integer times;
    Builder() {
    }
    Builder(Tag source) {
      this.id = source.getId();
      this.name = source.getName();
      this.times = source.getTimes();
    }
    @Override
    public Tag.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Tag.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Tag.Builder setTimes(int times) {
      this.times = times;
      return this;
    }
    @Override
    public Tag build() {
      // Unset fields are reported together. For example, a builder with only name set yields
      // "Missing required properties: id times".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.times == null) {
        missing += " times";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Tag(
          this.id.longValue(),
          this.name,
          this.times.intValue());
    }
  }

}
