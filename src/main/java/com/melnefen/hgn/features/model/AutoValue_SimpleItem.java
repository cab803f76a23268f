/*
 * Holds an immutable SimpleItem of three values, resId, name and content, with a Builder whose
 * build() demands all three and a private constructor that rejects a null name or content. equals
 * accepts any SimpleItem and compares through getters, and hashCode mixes the three values by
 * multiplying by 1000003 and XORing, so equal items hash alike.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_SimpleItem extends SimpleItem {

  private final int resId;
  private final String name;
  private final String content;

  private AutoValue_SimpleItem(
      int resId,
      String name,
      String content) {
    this.resId = resId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @Override
  public int getResId() {
    return resId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String toString() {
    return "SimpleItem{"
        + "resId=" + resId + ", "
        + "name=" + name + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleItem) {
      SimpleItem that = (SimpleItem) o;
      return (this.resId == that.getResId())
           && (this.name.equals(that.getName()))
           && (this.content.equals(that.getContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= resId;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    return h;
  }

  @Override
  public SimpleItem.Builder toBuilder() {
    // Copies the three values into a new Builder, so editing it leaves this item unchanged.
    return new AutoValue_SimpleItem.Builder(this);
  }

  static final class Builder extends SimpleItem.Builder {
    /**
     * resId is a boxed Integer so that an unset value is null and build() can report it;
     * setName(null) or setContent(null) likewise leaves that value missing.
     */
    private Integer resId;
    private String name;
    private String content;
    Builder() {
    }
    Builder(SimpleItem source) {
      this.resId = source.getResId();
      this.name = source.getName();
      this.content = source.getContent();
    }
    @Override
    public SimpleItem.Builder setResId(int resId) {
      this.resId = resId;
      return this;
    }
    @Override
    public SimpleItem.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public SimpleItem.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public SimpleItem build() {
      // For example, with resId and content unset, build() throws IllegalStateException with the
      // message "Missing required properties: resId content".
      String missing = "";
      if (this.resId == null) {
        missing += " resId";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SimpleItem(
          this.resId,
          this.name,
          this.content);
    }
  }

}
