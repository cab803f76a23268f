/*
 * Immutable pair of an enabled flag and a tip string, built through the nested Builder, which
 * starts disabled with an empty tip so build() succeeds untouched.
 */
package com.melnefen.hgn.features.model;

public abstract class AppConfig {
    public abstract boolean isEnabled();

    public abstract String getTip();

    public static Builder builder() {
        return new AutoValue_AppConfig.Builder()
                .setEnabled(false)
                .setTip("");
    }

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder setTip(String shoppingCartTips);
        public abstract Builder setEnabled(boolean regRecommonOpen);
        public abstract AppConfig build();
    }
}
