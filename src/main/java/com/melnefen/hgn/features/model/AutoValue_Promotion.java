/*
 * Holds a Promotion made of three required strings as an immutable value, created through the
 * nested Builder. build() checks that each string was set, then the private constructor stores
 * them in final fields. equals and hashCode accept any Promotion and compare all three strings in
 * the same fixed order.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_Promotion extends Promotion {

  private final String tagContent;
  private final String tagTitle;
  private final String type;

  /**
   * Rejects a null argument with a NullPointerException naming it, in declaration order, so the
   * first null wins.
   */
  private AutoValue_Promotion(
      String tagContent,
      String tagTitle,
      String type) {
    if (tagContent == null) {
      throw new NullPointerException("Null tagContent");
    }
    this.tagContent = tagContent;
    if (tagTitle == null) {
      throw new NullPointerException("Null tagTitle");
    }
    this.tagTitle = tagTitle;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String getTagContent() {
    return tagContent;
  }

  @Override
  public String getTagTitle() {
    return tagTitle;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "Promotion{"
        + "tagContent=" + tagContent + ", "
        + "tagTitle=" + tagTitle + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Promotion through its getters, and all three strings must be equal.
    if (o instanceof Promotion) {
      Promotion that = (Promotion) o;
      return (this.tagContent.equals(that.getTagContent()))
          && (this.tagTitle.equals(that.getTagTitle()))
          && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each string, multiplies by 1000003 then XORs in that string's hash, so
    // swapping two values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.tagContent.hashCode();
    h *= 1000003;
    h ^= this.tagTitle.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

  static final class Builder extends Promotion.Builder {
    private String tagContent;
    private String tagTitle;
    private String type;
    Builder() {
    }
    /**
     * Seeds the builder from any Promotion's getters so a copy can be edited and rebuilt.
     */
    Builder(Promotion source) {
      this.tagContent = source.getTagContent();
      this.tagTitle = source.getTagTitle();
      this.type = source.getType();
    }
    @Override
    public Promotion.Builder setTagContent(String tagContent) {
      this.tagContent = tagContent;
      return this;
    }
    @Override
    public Promotion.Builder setTagTitle(String tagTitle) {
      this.tagTitle = tagTitle;
      return this;
    }
    @Override
    public Promotion.Builder setType(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Promotion build() {
      // Gathers every unset name first; with only type unset, the message is "Missing required
      // properties: type".
      String missing = "";
      if (this.tagContent == null) {
        missing += " tagContent";
      }
      if (this.tagTitle == null) {
        missing += " tagTitle";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Promotion(
          this.tagContent,
          this.tagTitle,
          this.type);
    }
  }

}
