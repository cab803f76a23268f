/*
 * Immutable, Serializable AutoValue record for one shopping-cart entry. It holds the owner, the
 * goods snapshot (name, price, cover, images, class, state), the quantity, an applied coupon, a
 * checked flag for selection, a first-in-group flag, flash-sale limits and a nested IncludeGoods
 * bundle. Toggling selection or changing the quantity goes through toBuilder() to make a new
 * entry, since instances cannot change.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class ShopCarGoods implements Serializable {
    /**
     * All twenty-four properties get defaults so build() never fails. goodsPrice is 0, couponMoney
     * is "0", isCheck and isFirst are false, and the seckill counts are 0.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_ShopCarGoods.Builder()
                .setId(0)
                .setUserId(0)
                .setUserMobile("")
                .setGoodsId(0)
                .setGoodsNum(0)
                .setGoodsName("")
                .setGoodsPrice(0)
                .setGoodsStatus("")
                .setCreateTime("")
                .setEditTime("")
                .setStatus("")
                .setCover("")
                .setCouponMoney("0")
                .setIsCheck(false)
                .setCouponId(0)
                .setImageText("")
                .setImageThumb("")
                .setGoodsClass("")
                .setState("")
                .setIncludeGoods(null)
                .setIsFirst(false)
                .setSeckillAccountLimit(0)
                .setSeckillCount(0)
                .setSeckillSoldCount(0)
                ;
    }

    public abstract int getId();
    public abstract int getUserId();
    public abstract String getUserMobile();
    public abstract int getGoodsId();
    /**
     * Quantity in the cart. A line total is goodsPrice times this; 19.9 times 3 gives about 59.7
     * as a double, so rounding is up to the caller.
     */
    public abstract int getGoodsNum();
    public abstract String getGoodsName();
    /**
     * A double here, while Goods and OrderItem keep prices as strings, so values copied from them
     * must be parsed.
     */
    public abstract double getGoodsPrice();
    public abstract String getGoodsStatus();
    public abstract String getCreateTime();
    public abstract String getEditTime();
    public abstract String getStatus();
    public abstract String getCover();
    /**
     * The coupon amount as text, default "0". It is set independently of getCouponId, whose
     * default is also 0.
     */
    public abstract String getCouponMoney();
    /**
     * Selection state of the entry, false by default. A change produces a new instance through
     * toBuilder().
     */
    public abstract boolean isCheck();
    public abstract int getCouponId();
    public abstract String getImageText();
    public abstract String getImageThumb();
    /**商品类型(普通商品或是秒杀商品)*/
    public abstract String getGoodsClass();
    public abstract String getState();
    /**
     * Nested bundle carried with the cart entry, the same type used by Goods and OrderItem.
     */
    public abstract IncludeGoods getIncludeGoods();
    /**是否是第一个*/
    public abstract boolean isFirst();
    /**秒杀 每人限购*/
    public abstract int getSeckillAccountLimit();
    /**秒杀 总数*/
    public abstract int getSeckillCount();
    /**秒杀 售卖数量(出售),不能计入库存*/
    public abstract int getSeckillSoldCount();

    /**
     * Returns a builder copy. This is the only way to get an entry with a new quantity or check
     * state.
     */
    public abstract Builder toBuilder();

    /**
     * Setters return the builder for chaining, and each call replaces the earlier value.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setUserId(int userId);

        public abstract Builder setUserMobile(String s);

        public abstract Builder setGoodsId(int goodsId);

        public abstract Builder setGoodsNum(int goodsNum);

        public abstract Builder setGoodsName(String goodsName);

        public abstract Builder setGoodsPrice(double goodsPrice);

        public abstract Builder setGoodsStatus(String goodsStatus);

        public abstract Builder setCreateTime(String createTime);

        public abstract Builder setEditTime(String editTime);

        public abstract Builder setStatus(String status);

        public abstract Builder setCover(String cover);

        public abstract Builder setCouponMoney(String couponMoney);

        public abstract Builder setIsCheck(boolean isCheck);

        public abstract Builder setCouponId(int couponId);

        public abstract Builder setImageText(String imageText);

        public abstract Builder setImageThumb(String imageThumb);

        public abstract Builder setGoodsClass(String goodsClass);

        public abstract Builder setState(String state);

        public abstract Builder setIncludeGoods(IncludeGoods includeGoods);

        public abstract Builder setIsFirst(boolean isFirst);

        public abstract Builder setSeckillAccountLimit(int seckillAccountLimit);

        public abstract Builder setSeckillCount(int seckillCount);

        public abstract Builder setSeckillSoldCount(int seckillSoldCount);

        public abstract ShopCarGoods build();
    }

}
