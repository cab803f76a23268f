/*
 * Holds an order under review: its number, the buyer's nickname and phone, and a list of item
 * beans. getOrderItemList turns each bean into an OrderItem through orderItemWrapper and keeps the
 * list order. The top-level getters return raw values without notNull, so they may be null. Each
 * bean maps its own nested included-goods data and uses a placeholder when that data is absent.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.IncludeGoods;
import com.melnefen.hgn.features.model.OrderItem;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CheckOrderData extends Data {

    private String orderNum;
    private String userNickname;
    private String userPhone;
    private List<OrderItemsBean> orderItems;

    /**
     * A null list returns the shared immutable Collections.emptyList(). Otherwise the items are
     * mapped synchronously on the calling thread, because toBlocking().first() waits for the
     * single list that toList emits. A non-null empty list still gives an empty list, and two
     * beans give a two-element list in the same order.
     */
    public List<OrderItem> getOrderItemList() {
        if (orderItems == null) {
            return Collections.emptyList();
        }

        return Observable.from(orderItems)
                .map(new Func1<OrderItemsBean, OrderItem>() {
                    @Override
                    public OrderItem call(OrderItemsBean orderItemsBean) {
                        return orderItemsBean.orderItemWrapper();
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * A static nested class, so it can be created without an enclosing CheckOrderData.
     */
    public static class OrderItemsBean extends Data {

        private int id;
        private int orderId;
        private int userId;
        private int goodsId;
        private String goodsName;
        private String goodsImage;
        private String goodsPrice;
        private int count;
        private String leaveMessage;
        private String goodsImageText;
        private String goodsImageThumb;
        private String goodsState;
        private IncludeGoodsData includeGoods;
        private int rows;
        private int page;

        public OrderItem orderItemWrapper() {
            // Missing included goods fall back to an empty placeholder
            IncludeGoods includeGoods = this.includeGoods == null ? IncludeGoods.defaultBuilder().setIsNull(true).build() : this.includeGoods.includeGoodsWrapper();

            return OrderItem.defaultBuilder()
                    .setId(id)
                    .setOrderId(orderId)
                    .setUserId(userId)
                    .setGoodsId(goodsId)
                    .setGoodsName(notNull(goodsName))
                    .setGoodsImage(notNull(goodsImage))
                    .setGoodsPrice(notNull(goodsPrice))
                    .setCount(count)
                    .setLeaveMessage(notNull(leaveMessage))
                    .setIncludeGoods(includeGoods)
                    .setGoodsImageText(notNull(goodsImageText))
                    .setGoodsImageThumb(notNull(goodsImageThumb))
                    .setGoodsState(notNull(goodsState))
                    .build();
        }
    }
}
