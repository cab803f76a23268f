/*
 * Immutable, Serializable AutoValue record for one piece of equipment or service listing. It holds
 * its text, images and tags, three prices as doubles, usage counters (times, leftTimes, curtimes),
 * stock and sales counts, state flags and an H5 detail page. toBuilder() supports updating flags
 * such as collected or appointed on a copy.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * 专业器械
 */
@AutoValue
public abstract class Project implements Serializable {
    /**
     * Gives all twenty-five properties a value so build() never throws. Prices and counts start at
     * 0, flags at false, pictures as an immutable empty list and the tags, status and type strings
     * as "".
     */
    public static Builder defaultBuilder() {
        return new AutoValue_Project.Builder()
                .setId(0)
                .setName("")
                .setImage("")
                .setThumbCover("")
                .setDescription("")
                .setWasteTime(0)
                .setPictures(Collections.emptyList())
                .setTimes(0)
                .setRecommends(0)
                .setCollectedSum(0)
                .setProtected(false)
                .setNowPrice(0)
                .setNeedPay(0)
                .setLeftTimes(0)
                .setAppointed(false)
                .setBoutique(false)
                .setCollected(false)
                .setOriginPrice(0)
                .setTags("")
                .setStatus("")
                .setType("")
                .setNumber(0)
                .setSales(0)
                .setDetailH5("")
                .setCurtimes(0)
        ;
    }

    /**
     * Listing id, default 0.
     */
    public abstract int getId();

    /**
     * 项目名称
     */
    public abstract String getName();

    /**
     * 项目图片
     */
    public abstract String getImage();

    /**
     * 缩率图
     */
    public abstract String getThumbCover();

    /**
     * 项目描述
     */
    public abstract String getDescription();

    /**
     * 轮播图图片数组
     */
    public abstract List<String> getPictures();

    /**
     * 耗时(分钟)
     */
    public abstract int getWasteTime();

    /**
     * 预约使用次 numberofusers
     */
    public abstract int getTimes();

    /**
     * Remaining uses, held separately from getTimes and getCurtimes. Nothing here keeps the three
     * consistent, so whoever builds the record supplies all of them.
     */
    public abstract int getLeftTimes();

    /**
     * 推荐指数 好评度
     */
    public abstract int getRecommends();

    /**
     * 是否防护产品
     */
    public abstract boolean isProtected();

    /**
     * 是否精品项目
     */
    public abstract boolean isBoutique();

    /**
     * 现在价格
     */
    public abstract double getNowPrice();

    /**
     * 先补差价
     */
    public abstract double getNeedPay();

    /**
     * 原价格
     */
    public abstract double getOriginPrice();

    /**
     * 预约标识
     */
    public abstract boolean isAppointed();

    /**
     * 收藏标识
     */
    public abstract boolean isCollected();

    /**
     * 优惠券
     */
    public abstract int getCollectedSum();

    /**
     * 标签 "营养(分割 , 长度不确定)"
     */
    public abstract String getTags();

    /**
     * 状态:(1上架  0已下架)
     */
    public abstract String getStatus();

    /**
     * 设备类型:1专业型, 2健身型
     */
    public abstract String getType();

    /**
     * 已使用次数  "curtimes" : 0,
     */
    public abstract int getCurtimes();

    /**
     * 数量（包含库存）
     */
    public abstract int getNumber();

    /**
     * 销量
     */
    public abstract int getSales();

    /**
     * 项目详情
     */
    public abstract String getDetailH5();

    /**
     * Returns a builder holding every current value. Building from it gives a new Project and
     * leaves this one as it was.
     */
    public abstract Builder toBuilder();

    /**
     * Chaining setters. Each overwrites the default or any earlier call, in any order.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int i);

        public abstract Builder setName(String s);

        public abstract Builder setImage(String s);

        public abstract Builder setThumbCover(String thumbCover);

        public abstract Builder setDescription(String s);

        public abstract Builder setPictures(List<String> pictures);

        /**
         * The minutes value returned by getWasteTime.
         */
        public abstract Builder setWasteTime(int min);

        public abstract Builder setTimes(int count);

        public abstract Builder setRecommends(int count);

        public abstract Builder setCollectedSum(int i);

        public abstract Builder setProtected(boolean b);

        /**
         * Prices are doubles in this type, unlike the string prices in Goods and OrderItem.
         */
        public abstract Builder setNowPrice(double price);

        public abstract Builder setNeedPay(double price);

        public abstract Builder setLeftTimes(int leftTimes);

        public abstract Builder setAppointed(boolean appointed);

        public abstract Builder setBoutique(boolean boutique);

        public abstract Builder setCollected(boolean collected);

        public abstract Builder setOriginPrice(double originPrice);

        public abstract Builder setTags(String tags);

        public abstract Builder setStatus(String status);

        public abstract Builder setType(String type);

        public abstract Builder setCurtimes(int curtimes);

        public abstract Builder setNumber(int number);

        public abstract Builder setSales(int sales);

        public abstract Builder setDetailH5(String detailH5);

        public abstract Project build();
    }

}
