/*
 * Immutable AutoValue record for one income entry: the order id, the order and paid amounts, the
 * payer's phone and user type, a nickname, a numeric type and a take time. Money values stay as
 * strings throughout, in the form the builder was given.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

/**
 * 收货单
 */
@AutoValue
public abstract class Income {
    /**
     * Fills every property so build() succeeds. Money strings default either to "" (orderPrice,
     * amount) or to "0.00" (payPrice), so code that checks for an empty value must handle both
     * forms. takeTime starts as the string "0".
     */
    public static Builder defaultBuilder() {
        return new AutoValue_Income.Builder()
                .setOrderId(0)
                .setOrderPrice("")
                .setAmount("")
                .setPhone("")
                .setUserType("")
                .setType(1) // 默认是推荐奖励
                .setPayPrice("0.00")
                .setTakeTime("0")
                .setNickname("")
                ;
    }

    /**
     * 订单id "order_id"
     */
    public abstract int getOrderId();

    /**
     * "orderprice"
     */
    public abstract String getOrderPrice();

    /**
     * "amount"
     */
    public abstract String getAmount();

    /**
     * "phone"
     */
    public abstract String getPhone();

    /**
     * "usertype"
     */
    public abstract String getUserType();

    /**
     * "nickname"
     */
    public abstract String getNickname();

    /**
     * "type"
     */
    public abstract int getType();

    /**
     * "paymoney"
     */
    public abstract String getPayPrice();

    /**
     * "take_time"，初始为0
     */
    public abstract String getTakeTime();

    /**
     * Returns a builder holding the current values, used to change fields such as takeTime without
     * rebuilding the whole record.
     */
    public abstract Builder toBuilder();

    /**
     * Chaining setters. Each call overwrites the value set by defaultBuilder(), and the order of
     * calls does not matter.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setOrderId(int orderId);

        public abstract Builder setOrderPrice(String orderPrice);

        public abstract Builder setAmount(String amount);

        public abstract Builder setPhone(String phone);

        public abstract Builder setUserType(String userType);

        public abstract Builder setType(int type);

        public abstract Builder setPayPrice(String payPrice);

        public abstract Builder setTakeTime(String takeTime);

        public abstract Builder setNickname(String nickname);

        public abstract Income build();
    }

}
