/*
 * Holds a sale order's fields with getters and converts its item list into OrderItem models.
 * getOrderItemList runs each static OrderItemsBean through orderItemWrapper. That method builds an
 * OrderItem and substitutes a flagged placeholder when the item's includeGoods is missing. Unlike
 * the order in MyOrderData, expressId here is a string and the items carry no rebate fields.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.IncludeGoods;
import com.melnefen.hgn.features.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SaleGoodsData extends Data {

    private int id;
    private String orderNumber;
    private String orderPrice;
    private int count;
    private List<OrderItemsBean> orderItems;
    private String createTime;
    private String goodsType;
    private String payRebate;
    private String takeWay;
    private String expressId;
    private String expressNo;
    private String nickname;
    private int agentRole;
    private int state;
    private int expShow;

    public String getNickname() {
        return nickname;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getPayRebate() {
        return payRebate;
    }

    public int getState() {
        return state;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getAgentRole() {
        return agentRole;
    }

    public String getTakeWay() {
        return takeWay;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public int getExpShow() {
        return expShow;
    }

    public List<OrderItem> getOrderItemList() {
        // A null field returns a new mutable ArrayList, so callers may add to the result even
        // then. Otherwise the items are mapped synchronously on the calling thread, in their
        // original order.
        if (orderItems == null) return new ArrayList<>();
        return Observable.from(orderItems).map(new Func1<OrderItemsBean, OrderItem>() {
            @Override
            public OrderItem call(OrderItemsBean orderItemsBean) {
                return orderItemsBean.orderItemWrapper();
            }
        }).toList().toBlocking().first();
    }

    /**
     * Static nested class with no getters; its values only leave through orderItemWrapper.
     */
    public static class OrderItemsBean extends Data {

        private int id;
        private int goodsId;
        private String goodsName;
        private String goodsImage;
        private String goodsPrice;
        private int count;
        private String leaveMessage;
        private String goodsImageThumb;
        private String goodsImageText;
        private String goodsState;
        private IncludeGoodsData includeGoods;
        private int orderId;
        private int userId;

        public OrderItem orderItemWrapper() {
            // A missing includeGoods becomes an IncludeGoods built with setIsNull(true), so the
            // item has one either way and the flag marks the placeholder.
            IncludeGoods includeGoods1 = includeGoods == null ? IncludeGoods.defaultBuilder().setIsNull(true).build() : includeGoods.includeGoodsWrapper();
            // Strings pass through notNull and ints are copied; joinRebate and
            // goodsFormulaPercentage are left to the builder since this bean has no such fields.
            return OrderItem.defaultBuilder().setId(id).setOrderId(orderId).setUserId(userId).setGoodsId(goodsId).setGoodsName(notNull(goodsName)).setGoodsImage(notNull(goodsImage)).setGoodsPrice(notNull(goodsPrice))
                    .setCount(count).setLeaveMessage(notNull(leaveMessage)).setGoodsImageThumb(notNull(goodsImageThumb)).setGoodsImageText(notNull(goodsImageText)).setGoodsState(notNull(goodsState))
                    .setIncludeGoods(includeGoods1).build();
        }

    }

}
