/*
 * Holds one income entry tied to an order and builds an Income model; strings are normalized with
 * notNull, and orderId and type are copied as ints.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Income;

public class IncomeData extends Data {

    private int id;
    private int orderId;
    private String orderPrice;
    private String amount;
    private String phone;
    private String userType;
    private String nickname;
    private String takeTime;
    /**
     * A numeric type code, copied unchanged and not interpreted here.
     */
    private int type;
    private String payPrice;

    public Income incomeWrapper() {
        return Income.defaultBuilder()
                .setOrderId(orderId)
                .setOrderPrice(notNull(orderPrice))
                .setAmount(notNull(amount))
                .setPhone(notNull(phone))
                .setUserType(notNull(userType))
                .setNickname(notNull(nickname))
                .setTakeTime(notNull(takeTime))
                .setPayPrice(notNull(payPrice))
                .setType(type)
                .build();
    }
}
