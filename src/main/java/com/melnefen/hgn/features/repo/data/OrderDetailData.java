/*
 * Read-only order detail, where most fields are exposed as returned and two helpers turn nested
 * data into app models. getAgent always returns an Agent, and getOrderItemList maps every
 * OrderItemsBean through orderItemWrapper into an OrderItem list. OrderItemsBean is the one part
 * with setters, so other screens can build or edit items directly. Numbers such as payPrice and
 * mailPrice stay strings here, so nothing is parsed or rounded in this class.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.IncludeGoods;
import com.melnefen.hgn.features.model.OrderItem;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Order detail as mall/getOrderDetail returns it to the buyer's screens. Unlike MyOrderData, state
 * ("1" unpaid ... "7" refunded) and isAssess ("0" not yet commented) are strings here.
 */
public class OrderDetailData extends Data {

    private int id;
    private int userId;
    private String orderNumber;
    /**
     * Kept as text, so callers parse or show it as given. No rounding happens here.
     */
    private String payPrice;
    private String state;
    private String takeWay;
    private String takeCode;
    private String takeAddress;
    /**
     * Name kept as it is, since getLlinkMain reads it under the same spelling.
     */
    private String llinkMain;
    private String linkTel;
    private String expressCompany;
    private String expressNo;
    private String mailPrice;
    private String leaveMessage;
    private String refundTime;
    private String createTime;
    private String updateTime;
    private String isAssess;
    private String orderType;
    /**
     * May be absent from the response; getOrderItems then returns null while getOrderItemList
     * returns an empty list.
     */
    private List<OrderItemsBean> orderItems;
    private String payRebate;
    private String goodsType;
    private String notPayTips;
    private String sendTips;
    private String autoReceiveTips;
    /**
     * expressId, expShow and newMail are ints, so a missing value reads as 0, not null.
     */
    private int expressId;
    private int expShow;
    private int newMail;
    private String expLocus;
    private String expLocusTime;
    /**
     * Declared with MyOrderData's bean type, so both order classes share one agent shape and one
     * agentWrapper conversion.
     */
    private MyOrderData.AgentBean agent;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getState() {
        return state;
    }

    public String getTakeWay() {
        return takeWay;
    }

    public String getTakeCode() {
        return takeCode;
    }

    public String getTakeAddress() {
        return takeAddress;
    }

    public String getLlinkMain() {
        return llinkMain;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getMailPrice() {
        return mailPrice;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getIsAssess() {
        return isAssess;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * The raw beans, as the comment screen edits them; may be null.
     */
    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public String getPayRebate() {
        return payRebate;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getNotPayTips() {
        return notPayTips;
    }

    public String getSendTips() {
        return sendTips;
    }

    public String getAutoReceiveTips() {
        return autoReceiveTips;
    }

    public int getExpressId() {
        return expressId;
    }

    public int getExpShow() {
        return expShow;
    }

    public int getNewMail() {
        return newMail;
    }

    public String getExpLocus() {
        return expLocus;
    }

    public String getExpLocusTime() {
        return expLocusTime;
    }

    /**
     * A missing agent gives an empty Agent from the builder, never null.
     */
    public Agent getAgent() {
        // Callers get an Agent either way and can skip the null check.
        if (agent == null) return Agent.builder().build();
        return agent.agentWrapper();
    }

    /**
     * Each item converted to OrderItem; a null list gives an empty list.
     */
    public List<OrderItem> getOrderItemList() {
        if (orderItems == null) return Collections.emptyList();
        // toList gathers every mapped item into one list, and toBlocking().first() waits for it on
        // the calling thread, keeping the server's order. Three beans give three OrderItems in the
        // same order.
        return Observable.from(orderItems).map(new Func1<OrderItemsBean, OrderItem>() {
            @Override
            public OrderItem call(OrderItemsBean orderItemsBean) {
                // Each call builds a fresh OrderItem, so changes to the result do not reach the
                // beans.
                return orderItemsBean.orderItemWrapper();
            }
        }).toList().toBlocking().first();
    }

    /**
     * Static, so the order list can build items for the comment screen; comment and assessImages
     * are filled in there.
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
        private String goodsImageThumb;
        private String goodsImageText;
        private String goodsState;
        /**
         * Raw bundle data. orderItemWrapper turns it into an IncludeGoods model.
         */
        private IncludeGoodsData includeGoods;
        /**
         * joinRebate and goodsFormulaPercentage have no getters or setters and are read only by
         * orderItemWrapper.
         */
        private boolean joinRebate;
        private String goodsFormulaPercentage;
        private String comment;
        /**
         * Filled with setAssessImages by the code that builds the comment; it stays null until
         * then.
         */
        private List<String> assessImages;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<String> getAssessImages() {
            return assessImages;
        }

        public void setAssessImages(List<String> assessImages) {
            this.assessImages = assessImages;
        }

        public OrderItem orderItemWrapper() {
            // A missing bundle becomes a default IncludeGoods with isNull true, so views can test
            // that flag instead of checking for null.
            IncludeGoods includeGoods1 = includeGoods == null ? IncludeGoods.defaultBuilder().setIsNull(true).build() : includeGoods.includeGoodsWrapper();
            // Every String field is passed through notNull before it reaches the builder, while
            // ints and the boolean go in unchanged. comment and assessImages are not copied, so an
            // OrderItem never carries them.
            return OrderItem.defaultBuilder().setId(id).setOrderId(orderId).setUserId(userId).setGoodsId(goodsId).setGoodsName(notNull(goodsName)).setGoodsImage(notNull(goodsImage)).setGoodsPrice(notNull(goodsPrice))
                    .setCount(count).setJoinRebate(joinRebate).setGoodsFormulaPercentage(notNull(goodsFormulaPercentage)).setLeaveMessage(notNull(leaveMessage)).setGoodsImageText(notNull(goodsImageText))
                    .setGoodsImageThumb(notNull(goodsImageThumb)).setGoodsState(notNull(goodsState)).setIncludeGoods(includeGoods1).build();
        }
    }
}
