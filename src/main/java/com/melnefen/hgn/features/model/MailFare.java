/*
 * Immutable freight charge value holding a total and a type as strings, created and copied through
 * an AutoValue-generated builder.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

/**
 * 运费
 */
@AutoValue
public abstract class MailFare {
    /**
     * Presets both fields to empty strings, so build() succeeds even when callers set neither
     * property.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_MailFare.Builder()
                .setTotal("")
                .setType("");
    }

    public abstract String getTotal();

    public abstract String getType();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTotal(String s);

        public abstract Builder setType(String s);

        public abstract MailFare build();
    }

}
