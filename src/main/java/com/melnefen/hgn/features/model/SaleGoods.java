/*
 * Immutable AutoValue record for one sale: goods id, order number, a display name, the price
 * actually received, a reviewed flag, the commission earned, an int status and a creation time.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

/**
 * 售卖的器材
 */
@AutoValue
public abstract class SaleGoods {
    /**
     * Sets all eight properties. Money strings start as "0.00", isAssess as "0" (not reviewed),
     * and status and createTime as 0.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_SaleGoods.Builder()
                .setGoodsId(0)
                .setAgentName("")
                .setCreateTime(0)
                .setStatus(0)
                .setOrderNo("")
                .setOrderPrice("0.00")
                .setIsAssess("0")
                .setPayRebate("0.00")
                ;
    }

    /**
     * 物品ID
     * goods_id
     */
    public abstract int getGoodsId();

    /*
    订单号*/
    public abstract String getOrderNo();

    /**
     * [发布项目]:项目名称
     * [团购器材]:"供应" +器械名称
     */
    public abstract String getAgentName();

    /*实收价格*/
    public abstract String getOrderPrice();

    /**
     * 没有评论是 0, 已经评论是 1
     */
    public abstract String getIsAssess();

    /**
     * 销售单所获得佣金
     */
    public abstract String getPayRebate();

    /**
     * Numeric status, default 0. Its values are not defined by this class.
     */
    public abstract int getStatus();

    /**
     * create_time: 1527814603923,
     */
    public abstract long getCreateTime();

    /**
     * Returns a builder holding the current values. It is used, for example, to flip isAssess on a
     * copy after a review.
     */
    public abstract Builder toBuilder();

    /**
     * Chaining setters. Each overwrites the default, and the order of calls is free.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setGoodsId(int goodsId);

        public abstract Builder setAgentName(String agentName);

        public abstract Builder setCreateTime(long createTime);

        public abstract Builder setStatus(int status);

        public abstract Builder setOrderNo(String s);

        public abstract Builder setOrderPrice(String orderPrice);

        public abstract Builder setIsAssess(String isAssess);

        public abstract Builder setPayRebate(String payRebate);

        public abstract SaleGoods build();
    }

}
