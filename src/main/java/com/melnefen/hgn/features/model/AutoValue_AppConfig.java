/*
 * Holds an immutable pair of settings, a flag read by isEnabled and a tip text read by getTip,
 * plus a Builder to create one or copy it through toBuilder. build reports every unset property at
 * once, and then the private constructor rejects a null tip. equals and hashCode both use the flag
 * first and the tip second.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_AppConfig extends AppConfig {

  private final boolean regRecommonOpen;
  private final String shoppingCartTips;

  private AutoValue_AppConfig(
      boolean regRecommonOpen,
      String shoppingCartTips) {
    this.regRecommonOpen = regRecommonOpen;
    if (shoppingCartTips == null) {
      throw new NullPointerException("Null shoppingCartTips");
    }
    this.shoppingCartTips = shoppingCartTips;
  }

  /**
   * Returns regRecommonOpen. equals, the copying Builder and setEnabled all pair isEnabled with
   * this same field.
   */
  @Override
  public boolean isEnabled() {
    return regRecommonOpen;
  }

  @Override
  public String getTip() {
    // Returns shoppingCartTips; equals and Builder(AppConfig) pair getTip with that same field.
    return shoppingCartTips;
  }

  @Override
  public String toString() {
    return "AppConfig{"
        + "regRecommonOpen=" + regRecommonOpen + ", "
        + "shoppingCartTips=" + shoppingCartTips
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfig) {
      AppConfig that = (AppConfig) o;
      // Any AppConfig is accepted and compared through isEnabled and getTip. A null o gives false.
      return (this.regRecommonOpen == that.isEnabled())
           && (this.shoppingCartTips.equals(that.getTip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The flag contributes 1231 when true and 1237 when false, and the tip's hash is then mixed in
    // after another multiply.
    h ^= regRecommonOpen ? 1231 : 1237;
    h *= 1000003;
    h ^= shoppingCartTips.hashCode();
    return h;
  }

  @Override
  public AppConfig.Builder toBuilder() {
    return new AutoValue_AppConfig.Builder(this);
  }

  static final class Builder extends AppConfig.Builder {
    private Boolean regRecommonOpen;
    private String shoppingCartTips;
    Builder() {
    }
    /**
     * Copies the flag and the tip through the source's getters, so build passes as long as getTip
     * returned non-null.
     */
    Builder(AppConfig source) {
      this.regRecommonOpen = source.isEnabled();
      this.shoppingCartTips = source.getTip();
    }
    @Override
    public AppConfig.Builder setEnabled(boolean enabled) {
      this.regRecommonOpen = enabled;
      return this;
    }
    @Override
    public AppConfig.Builder setTip(String value) {
      this.shoppingCartTips = value;
      return this;
    }
    @Override
    public AppConfig build() {
      // If neither setter was called, build throws "Missing required properties: regRecommonOpen
      // shoppingCartTips".
      String missing = "";
      if (this.regRecommonOpen == null) {
        missing += " regRecommonOpen";
      }
      if (this.shoppingCartTips == null) {
        missing += " shoppingCartTips";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppConfig(
          this.regRecommonOpen,
          this.shoppingCartTips);
    }
  }

}
