/*
 * Immutable, Serializable AutoValue bundle of goods lists split three ways (all, common, free),
 * plus a saveMoney text and an isNull flag. Goods, OrderItem and ShopCarGoods each hold one of
 * these.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class IncludeGoods implements Serializable {
    /**
     * Every list starts as an immutable empty list, saveMoney as "" and isNull as false. A freshly
     * built default therefore reports itself as not empty even though all lists are empty.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_IncludeGoods.Builder()
                .setAll(Collections.emptyList())
                .setCommon(Collections.emptyList())
                .setFree(Collections.emptyList())
                .setSaveMoney("")
                .setIsNull(false)
                ;
    }

    /**
     * 所有商品
     */
    public abstract List<Common> getAll();

    /**
     * 普通商品
     */
    public abstract List<Common> getCommon();

    /**
     * 币商品
     */
    public abstract List<Common> getFree();

    /**
     * 省钱
     */
    public abstract String getSaveMoney();

    /**
     * 是否为空
     */
    public abstract boolean isNull();

    /**
     * Returns a builder holding this instance's values, so one list or flag can be replaced to
     * make a new bundle.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAll(List<Common> all);

        public abstract Builder setCommon(List<Common> common);

        public abstract Builder setFree(List<Common> free);

        public abstract Builder setSaveMoney(String saveMoney);

        public abstract Builder setIsNull(boolean isNull);

        public abstract IncludeGoods build();
    }

}
