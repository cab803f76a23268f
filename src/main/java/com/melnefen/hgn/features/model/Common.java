/*
 * Defines an item through abstract getters for count, goods unit, name, type and a price kept as a
 * String, paired with a Builder whose concrete form is AutoValue_Common. The class is
 * Serializable, so instances can go through Java serialization.
 */
package com.melnefen.hgn.features.model;

import java.io.Serializable;

public abstract class Common implements Serializable {

    public abstract int getCount();

    public abstract String getGoodsUnit();

    public abstract String getName();

    public abstract String getPrice();

    public abstract String getType();

    public abstract static class Builder {

        public abstract Builder setCount(int count);

        public abstract Builder setGoodsUnit(String goodsUnit);

        public abstract Common build();

        public abstract Builder setName(String name);

        public abstract Builder setPrice(String price);

        public abstract Builder setType(String type);
    }

    /**
     * Price defaults to "0" while name and type default to empty, so only an unset price parses
     * as a number.
     */
    public static Builder builder() {
        return new AutoValue_Common.Builder()
                .setCount(0)
                .setGoodsUnit("")
                .setName("")
                .setPrice("0")
                .setType("");
    }

    public abstract Builder toBuilder();
}
