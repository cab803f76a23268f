/*
 * Immutable value type, generated by AutoValue, for one goods record. The same shape carries
 * catalogue fields, order-line fields (goodsId, count), comment fields (nickname, comment,
 * content) and flash-sale fields. Callers start from defaultBuilder(), set only the fields they
 * have, and call build(). toBuilder() gives a pre-filled copy for changing a few fields without
 * touching the original. Prices and several counts are kept as display strings and are never
 * parsed here, so their formatting is whatever the builder was given.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * 商品
 */
@AutoValue
public abstract class Goods {
    /**
     * AutoValue's build() throws IllegalStateException for any property that was never set, so
     * this chain must name every property. A new abstract getter added without a default here
     * makes build() fail for every caller that skips it. Each default shows the empty form:
     * numeric strings are "0.00" or "0", other strings are "", lists are immutable empty lists and
     * isBuy is 1. A caller that wants to append to imageWheels or assessImages must first set its
     * own mutable list.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_Goods.Builder()
                .setEffect("")
                .setId(0)
                .setImage("")
                .setIsBuy(1)
                .setName("")
                .setOriginalPrice("0.00")
                .setPrice("0.00")
                .setSaleCount("0")
                .setUserImage("")
                .setDetail("")
                .setGoodsType("")
                .setCommentUserAvatar("")
                .setCommentUserMobile("")
                .setComment("")
                .setContent("")
                .setUserId(0)
                .setGoodsId(0)
                .setCount(0)
                .setNickname("")
                .setGoodsClass("")
                .setState("")
                .setImageText("")
                .setImageThumb("")
                .setImageWheels(Collections.emptyList())
                .setAssessImages(Collections.emptyList())
                .setGoodsUnit("")
                .setIncludeGoods(null)
                .setNowDateTime(0)
                .setSeckillAccountLimit(0)
                .setSeckillCount(0)
                .setSeckillEndTime("")
                .setSeckillSoldCount(0)
                .setSeckillSoldPercentage("")
                .setNextPreSeckillState("")
                .setNextPreSeckillPrice("")
                .setNextPreSeckillPriceShow("")
                .setNextPreSeckillStartTime("")
                .setThisSeckillSoldOver("")
                ;
    }

    /**
     * 秒杀售卖百分比
     */
    public abstract String getSeckillSoldPercentage();

    /**
     * Record id. It is a separate property from getGoodsId and getUserId, and all three default to
     * 0, so a 0 here can mean either "not set" or a real zero.
     */
    public abstract int getId();

    public abstract String getName();

    /**
     * Kept as a string, for example "0.00" by default. Any arithmetic must parse it first, and an
     * empty or non-numeric value set by a caller will fail that parse.
     */
    public abstract String getPrice();

    public abstract String getOriginalPrice();

    /**
     * A count held as text and defaulting to "0", unlike getCount and getSeckillSoldCount, which
     * are ints.
     */
    public abstract String getSaleCount();

    public abstract String getImage();

    /**
     * 0 不是  1 是
     */
    public abstract int getIsBuy();

    public abstract String getEffect();

    public abstract String getUserImage();

    public abstract String getDetail();

    /**
     * 商品类型(普通商品或是秒杀商品)
     */
    public abstract  String getGoodsType();
    /**
     * 评论用户昵称
     */
    public abstract String getNickname();

    /**
     * 评论用户电话
     */
    public abstract String getCommentUserMobile();

    /**
     * 用户头像
     */
    public abstract String getCommentUserAvatar();

    /**
     * 评论
     */
    public abstract String getComment();

    /**
     * 评论内容
     */
    public abstract String getContent();

    /**
     * 用户id
     */
    public abstract int getUserId();

    /**
     * 订单中商品id
     */
    public abstract int getGoodsId();

    /**
     * 订单中商品数量
     */
    public abstract int getCount();

    /**
     * 页面展示（1已上架(立即抢购) 2已抢光(已经抢完) 3未上架(暂未开始) 4已下架(活动结束)）(秒杀商品)
     */
    public abstract String getGoodsClass();

    /**
     * Free-form status string, default "". Its meaning is not fixed by this class.
     */
    public abstract String getState();

    public abstract String getImageText();

    public abstract String getImageThumb();

    /**
     * Ordered image URLs or paths. The default is an immutable empty list, so an empty list means
     * no images rather than null.
     */
    public abstract List<String> getImageWheels();

    public abstract List<String> getAssessImages();

    public abstract String getGoodsUnit();

    /**
     * Nested bundle of all, common and free goods lists plus a saveMoney string. It is the same
     * IncludeGoods type that OrderItem and ShopCarGoods carry.
     */
    public abstract IncludeGoods getIncludeGoods();

    /**
     * 当前时间
     */
    public abstract long getNowDateTime();

    /**
     * 秒杀 每人限购
     */
    public abstract int getSeckillAccountLimit();

    /**
     * 秒杀 数量
     */
    public abstract int getSeckillCount();

    /**
     * 秒杀 截止时间
     */
    public abstract String getSeckillEndTime();

    /**
     * 秒杀 售卖数量
     */
    public abstract int getSeckillSoldCount();

    /**
     * 预约秒杀状态
     */
    public abstract String getNextPreSeckillState();

    /**
     * 预约秒杀 商品价格
     */
    public abstract String getNextPreSeckillPrice();

    /**
     * 预约秒杀 商品价格 _show
     */
    public abstract String getNextPreSeckillPriceShow();

    /**
     * 预约秒杀 开始时间
     */
    public abstract String getNextPreSeckillStartTime();

    /**
     * 当次秒杀卖完
     */
    public abstract String getThisSeckillSoldOver();

    /**
     * Returns a builder already holding every value of this instance. Calling build() on it
     * produces a new Goods, and this instance stays unchanged.
     */
    public abstract Builder toBuilder();

    /**
     * Each setter stores one property and returns the same builder for chaining. Calls may come in
     * any order, and a later call overwrites an earlier one, which is how callers override the
     * defaults from defaultBuilder().
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int i);

        public abstract Builder setName(String s);

        public abstract Builder setPrice(String s);

        public abstract Builder setOriginalPrice(String s);

        public abstract Builder setSaleCount(String s);

        public abstract Builder setImage(String s);

        public abstract Builder setIsBuy(int i);

        public abstract Builder setEffect(String s);

        public abstract Builder setUserImage(String s);

        public abstract Builder setDetail(String detail);

        public abstract Builder setGoodsType(String goodsType);

        public abstract Builder setCommentUserMobile(String commentUserMobile);

        public abstract Builder setCommentUserAvatar(String commentUserAvatar);

        public abstract Builder setComment(String comment);

        public abstract Builder setContent(String content);

        public abstract Builder setUserId(int user_id);

        public abstract Builder setGoodsId(int goods_id);

        public abstract Builder setCount(int count);

        public abstract Builder setNickname(String nickname);

        public abstract Builder setGoodsClass(String goodsClass);

        public abstract Builder setState(String state);

        public abstract Builder setImageText(String imageText);

        public abstract Builder setImageThumb(String imageThumb);

        public abstract Builder setImageWheels(List<String> imageWheels);

        public abstract Builder setAssessImages(List<String> assessImages);

        public abstract Builder setGoodsUnit(String goodsUnit);

        public abstract Builder setIncludeGoods(IncludeGoods includeGoods);

        public abstract Builder setNowDateTime(long nowDateTime);

        public abstract Builder setSeckillAccountLimit(int seckillAccountLimit);

        public abstract Builder setSeckillCount(int seckillCount);

        public abstract Builder setSeckillEndTime(String seckillEndTime);

        public abstract Builder setSeckillSoldCount(int seckillSoldCount);

        public abstract Builder setSeckillSoldPercentage(String seckillSoldPercentage);

        public abstract Builder setNextPreSeckillState(String nextPreSeckillState);

        public abstract Builder setNextPreSeckillPrice(String nextPreSeckillPrice);

        public abstract Builder setNextPreSeckillPriceShow(String nextPreSeckillPriceShow);

        public abstract Builder setNextPreSeckillStartTime(String nextPreSeckillStartTime);

        public abstract Builder setThisSeckillSoldOver(String thisSeckillSoldOver);

        /**
         * Checks that every property has been set and returns the immutable instance. Starting
         * from defaultBuilder() meets that check.
         */
        public abstract Goods build();
    }
}
