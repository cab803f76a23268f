/*
 * Holds one order record as private fields read through getters, and turns its nested beans into
 * model objects. User, agent and order-item data sit in inner bean classes; getUser, getAgent and
 * getOrderItemList convert them through each bean's wrapper method into the User, Agent and
 * OrderItem models. When the nested field is null, these methods substitute a default-built object
 * or an empty list. Every string copied into a model passes through notNull from Data first, while
 * the other fields, the rebate bean included, are handed back as stored.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.IncludeGoods;
import com.melnefen.hgn.features.model.OrderItem;
import com.melnefen.hgn.features.model.User;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MyOrderData extends Data {

    private int id;
    private int userId;
    private String orderNumber;
    private String orderPrice;
    private String rebatePrice;
    private String payPrice;
    private String payType;
    private String payTime;
    private int state;
    private String takeWay;
    private String takeCode;
    private String takeAddress;
    private String takeTime;
    private String llinkMain;
    private String linkTel;
    private String expressCompany;
    private String expressNo;
    private String mailPrice;
    private String leaveMessage;
    private String refundReson;//退款原因
    private String refundTime;//退款时间
    private String createTime;
    private String updateTime;
    private String count;
    private int isAssess;
    private String orderType;
    /**
     * Raw item beans; getOrderItems returns this list itself, possibly null, while
     * getOrderItemList gives the converted models.
     */
    private List<OrderItemsBean> orderItems;
    /**
     * Only read through getUser, which converts it to the User model instead of exposing the bean.
     */
    private UserBean user;
    private int goodsCount;
    private String payRebate;
    /**
     * Returned by getRebate as is, so callers can receive null here, unlike the user and agent
     * fields.
     */
    private RebateBean rebate;
    private String goodsType;
    private String sendTips;//发货提醒
    private String autoReceiveTips;//确认收货提醒
    private int expressId;
    private int agentRole;
    private int expShow;
    private int newMail;
    private String expLocus;//物流状态
    private String expLocusTime;
    private AgentBean agent;

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getRefundReson() {
        return refundReson;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public RebateBean getRebate() {
        return rebate;
    }

    /**
     * Non-static inner class holding three rebate strings; unlike the other beans it neither
     * extends Data nor has a wrapper, so its values come back raw and can be null.
     */
    public class RebateBean {
        public String getAmount() {
            return amount;
        }

        public String getFormula() {
            return formula;
        }

        public String getType() {
            return type;
        }

        private String amount;
        private String formula;
        private String type;
    }

    /**
     * A null user field yields a User from the default builder with no setters applied; otherwise
     * userWrapper copies the bean's id, phone, nickname and image.
     */
    public User getUser() {
        if (user == null) return User.defaultBuilder().build();
        return user.userWrapper();
    }

    public String getOrderType() {
        return orderType;
    }

    public int getIsAssess() {
        return isAssess;
    }

    public String getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getUserId() {
        return userId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getRebatePrice() {
        return rebatePrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public int getState() {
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

    /**
     * Returns the stored list itself, which may be null; use getOrderItemList for the converted,
     * null-free variant.
     */
    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getSendTips() {
        return sendTips;
    }

    public String getAutoReceiveTips() {
        return autoReceiveTips;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getExpressId() {
        return expressId;
    }

    public String getMailPrice() {
        return mailPrice;
    }

    public String getExpLocus() {
        return expLocus;
    }

    public String getExpLocusTime() {
        return expLocusTime;
    }

    public String getPayRebate() {
        return payRebate;
    }

    public int getAgentRole() {
        return agentRole;
    }

    public int getExpShow() {
        return expShow;
    }

    public int getNewMail() {
        return newMail;
    }

    /**
     * Same pattern as getUser: a null agent gives Agent.builder().build() with nothing set,
     * otherwise agentWrapper copies the bean.
     */
    public Agent getAgent() {
        if (agent == null) return Agent.builder().build();
        return agent.agentWrapper();
    }

    /**
     * Non-static inner class, so in plain Java an instance can only exist alongside an enclosing
     * MyOrderData.
     */
    public class UserBean extends Data {
        private int id;
        private String phone;
        private String nickname;
        private String image;

        public User userWrapper() {
            // The image field feeds the avatar; id is copied unchanged and each string goes
            // through notNull before reaching the builder.
            return User.defaultBuilder().setId(id).setPhone(notNull(phone)).setNickname(notNull(nickname))
                    .setAvatar(notNull(image)).build();
        }
    }

    public class AgentBean extends Data {
        private int id;
        private String userType;
        private String phone;
        private String address;
        private String nickname;
        private String image;

        public Agent agentWrapper() {
            // userType, phone, address, nickname and image (as avatar) go through notNull; id is
            // passed unchanged.
            return Agent.builder().setId(id).setUserType(notNull(userType)).setPhone(notNull(phone))
                    .setAddress(notNull(address)).setNickname(notNull(nickname)).setAvatar(notNull(image)).build();
        }
    }

    /**
     * Maps each item bean through orderItemWrapper with RxJava and blocks for the collected list,
     * so the work runs on the calling thread and keeps input order: two beans give a two-element
     * list with matching positions. A null field returns the immutable Collections.emptyList(), so
     * callers must not add to the result in that case. An empty field gives an empty list from
     * toList.
     */
    public List<OrderItem> getOrderItemList() {
        if (orderItems == null) return Collections.emptyList();
        return Observable.from(orderItems).map(new Func1<OrderItemsBean, OrderItem>() {
            @Override
            public OrderItem call(OrderItemsBean orderItemsBean) {
                return orderItemsBean.orderItemWrapper();
            }
        }).toList().toBlocking().first();
    }

    /**
     * Setters exist only for id, orderId, userId, goodsId, goodsName, goodsImage, goodsPrice,
     * count and leaveMessage; the remaining fields can only be read or passed on through
     * orderItemWrapper.
     */
    public class OrderItemsBean extends Data {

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
         * Nested goods data; when absent, orderItemWrapper substitutes an IncludeGoods flagged
         * with setIsNull(true).
         */
        private IncludeGoodsData includeGoods;
        private boolean joinRebate;
        private String goodsFormulaPercentage;

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setLeaveMessage(String leaveMessage) {
            this.leaveMessage = leaveMessage;
        }

        public String getGoodsFormulaPercentage() {
            return goodsFormulaPercentage;
        }

        public boolean isJoinRebate() {
            return joinRebate;
        }

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getUserId() {
            return userId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getCount() {
            return count;
        }

        public String getLeaveMessage() {
            return leaveMessage;
        }

        public OrderItem orderItemWrapper() {
            // A missing includeGoods becomes a placeholder marked isNull, so the built OrderItem
            // gets an IncludeGoods in both cases and the flag tells the cases apart.
            IncludeGoods includeGoods1 = includeGoods == null ? IncludeGoods.defaultBuilder().setIsNull(true).build() : includeGoods.includeGoodsWrapper();
            // Copies the scalar fields plus joinRebate and goodsFormulaPercentage, which the
            // SaleGoodsData item bean does not carry. Strings pass through notNull, while ints and
            // the boolean go in unchanged.
            return OrderItem.defaultBuilder().setId(id).setOrderId(orderId).setUserId(userId).setGoodsId(goodsId).setGoodsName(notNull(goodsName)).setGoodsImage(notNull(goodsImage)).setGoodsPrice(notNull(goodsPrice))
                    .setCount(count).setJoinRebate(joinRebate).setGoodsFormulaPercentage(notNull(goodsFormulaPercentage)).setLeaveMessage(notNull(leaveMessage)).setGoodsImageText(notNull(goodsImageText))
                    .setGoodsImageThumb(notNull(goodsImageThumb)).setGoodsState(notNull(goodsState)).setIncludeGoods(includeGoods1).build();
        }

    }

}
