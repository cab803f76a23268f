/*
 * Immutable AutoValue record for one simple list row: an int resource id, a name and a content
 * string.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

/**
 * Simple List item for Recycler
 */
@AutoValue
public abstract class SimpleItem {
    /**
     * All three properties are set, with resId at 0 and both strings at "", so build() succeeds
     * with no further calls.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_SimpleItem.Builder()
                .setResId(0)
                .setContent("")
                .setName("");
    }

    /**
     * An int resource id. The default 0 is not a valid Android resource id, so code showing it
     * should treat 0 as "none".
     */
    public abstract int getResId();

    public abstract String getName();

    public abstract String getContent();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setResId(int i);

        public abstract Builder setName(String s);

        public abstract SimpleItem build();

        /**
         * Declared after build(), but AutoValue does not depend on declaration order, and callers
         * may chain it before build() as usual.
         */
        public abstract Builder setContent(String s);
    }
}
