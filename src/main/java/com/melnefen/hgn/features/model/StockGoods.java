/*
 * Immutable AutoValue record for one stock entry that also extends Data. It holds the goods and
 * stock ids, name, price, image, counts for stock, supply and waiting, a state, a type and a
 * button label. toBuilder() supports updating the state or counts on a copy.
 */
package com.melnefen.hgn.features.model;

import com.melnefen.hgn.features.repo.data.Data;
import com.google.auto.value.AutoValue;

/**
 * 库存
 */
@AutoValue
public abstract class StockGoods extends Data {
    /**
     * Every property gets a default, so build() succeeds. Ids and counts are 0, and price, state,
     * type and button are "".
     */
    public static Builder defaultBuilder() {
        return new AutoValue_StockGoods.Builder()
                .setId(0)
                .setName("")
                .setPrice("")
                .setImage("")
                .setStockId(0)
                .setCount(0)
                .setSupplyId(0)
                .setSupplyCount(0)
                .setType("")
                .setState("")
                .setButton("")
                .setGoodsId(0)
                .setWaitCount(0)
                ;
    }

    public abstract int getId();

    public abstract String getName();

    public abstract String getPrice();

    public abstract String getImage();

    /**
     * An int defaulting to 0. The getWaitCount comment speaks of an empty stock_id, and that case
     * can reach this class only as 0.
     */
    public abstract int getStockId();

    /**
     * Counts for stock, supply and waiting are separate ints. Nothing here keeps them in step with
     * each other.
     */
    public abstract int getCount();

    public abstract int getSupplyId();

    public abstract int getSupplyCount();

    /**
     * 状态(0 未发货 , 1 已发货, 2 等待库存, 3, 出库成功)
     */
    public abstract String getState();

    /**
     * 状态(0 普通商品, 1 优惠券, 2 圈币商品)
     */
    public abstract String getType();

    /**
     * gotoBtn: ""
     */
    public abstract String getButton();

    /**
     * "goods_id" 商品id
     */
    public abstract int getGoodsId();

    /**
     * 等待出库商品数量 当stock_id为空时 就是冻结的商品数量
     */
    public abstract int getWaitCount();

    /**
     * Returns a builder holding the current values, for a copy with a changed state or count.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int i);

        public abstract Builder setName(String s);

        public abstract Builder setPrice(String s);

        public abstract Builder setImage(String s);

        public abstract Builder setStockId(int i);

        public abstract Builder setCount(int i);

        public abstract Builder setSupplyId(int i);

        public abstract Builder setSupplyCount(int i);

        public abstract Builder setState(String s);

        public abstract Builder setType(String s);

        public abstract Builder setButton(String s);

        public abstract Builder setGoodsId(int i);

        public abstract Builder setWaitCount(int i);

        public abstract StockGoods build();
    }

}
