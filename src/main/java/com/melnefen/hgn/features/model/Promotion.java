/*
 * Immutable AutoValue record for a promotion tag: its content, title and type strings.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

/**
 * tag_content", // 满减优惠完成下单送优惠券
 * tag_title", // 满送, 下单满99送价值39元按摩券
 * type_title", // 火爆
 * type", // 1.7
 * "promotion_id": 1
 */
@AutoValue
public abstract class Promotion {
    /**
     * All three strings default to "", so build() works with no setters called.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_Promotion.Builder()
                .setTagContent("")
                .setTagTitle("")
                .setType("")
                ;
    }

    public abstract String getTagContent();

    public abstract String getTagTitle();

    /**
     * A string, so a value such as "1.7" is kept exactly as given.
     */
    public abstract String getType();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTagContent(String s);

        public abstract Builder setTagTitle(String s);

        public abstract Builder setType(String s);

        public abstract Promotion build();
    }

}
