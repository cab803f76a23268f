/*
 * Holds an immutable banner made of an int id, a link and an image text, plus a Builder to create
 * one, or to copy and change an existing one through toBuilder. build reports all unset properties
 * together; the private constructor then rejects a null link or image. equals and hashCode both
 * use id, link and image, in that order.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_Banner extends Banner {

  private final int id;
  private final String linkUrl;
  private final String bannerImage;

  private AutoValue_Banner(
      int id,
      String linkUrl,
      String bannerImage) {
    this.id = id;
    if (linkUrl == null) {
      throw new NullPointerException("Null linkUrl");
    }
    this.linkUrl = linkUrl;
    if (bannerImage == null) {
      throw new NullPointerException("Null bannerImage");
    }
    this.bannerImage = bannerImage;
  }

  @Override
  public int getId() {
    return id;
  }

  /**
   * Returns linkUrl; equals and Builder(Banner) pair getLinkUrl with that same field.
   */
  @Override
  public String getLinkUrl() {
    return linkUrl;
  }

  /**
   * Returns bannerImage. equals, the copying Builder and setImgUrl all pair getImgUrl with this
   * same field.
   */
  @Override
  public String getImgUrl() {
    return bannerImage;
  }

  @Override
  public String toString() {
    return "Banner{"
        + "id=" + id + ", "
        + "linkUrl=" + linkUrl + ", "
        + "bannerImage=" + bannerImage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Banner) {
      Banner that = (Banner) o;
      // Any Banner is accepted and read through its getters. A null o gives false.
      return (this.id == that.getId())
           && (this.linkUrl.equals(that.getLinkUrl()))
           && (this.bannerImage.equals(that.getImgUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003-then-XOR scheme over id, linkUrl and bannerImage, with overflow
    // wrapping. After id alone, h = 1000003 ^ id.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= linkUrl.hashCode();
    h *= 1000003;
    h ^= bannerImage.hashCode();
    return h;
  }

  @Override
  public Banner.Builder toBuilder() {
    return new AutoValue_Banner.Builder(this);
  }

  static final class Builder extends Banner.Builder {
    private Integer id;
    private String linkUrl;
    private String bannerImage;
    Builder() {
    }
    Builder(Banner source) {
      this.id = source.getId();
      this.linkUrl = source.getLinkUrl();
      this.bannerImage = source.getImgUrl();
    }
    @Override
    public Banner.Builder setId(int id) {
      this.id = id;
      return this;
    }
    /**
     * Stores its argument in linkUrl unchecked, whatever the parameter is named. A null is
     * reported by build.
     */
    @Override
    public Banner.Builder setLinkUrl(String title) {
      this.linkUrl = title;
      return this;
    }
    @Override
    public Banner.Builder setImgUrl(String imgUrl) {
      this.bannerImage = imgUrl;
      return this;
    }
    @Override
    public Banner build() {
      // If only bannerImage is unset, build throws "Missing required properties: bannerImage".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.linkUrl == null) {
        missing += " linkUrl";
      }
      if (this.bannerImage == null) {
        missing += " bannerImage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id cannot throw here, because the check above ruled out null.
      return new AutoValue_Banner(
          this.id,
          this.linkUrl,
          this.bannerImage);
    }
  }

}
