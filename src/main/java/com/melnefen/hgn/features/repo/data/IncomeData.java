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
    private int type;
    private String payPrice;

    /**
     * type stays an int and orderId is copied unchanged. The price, amount and time strings become
     * "" when empty.
     */
    public Income incomeWrapper() {
        return Income.builder()
                .orderId(orderId)
                .orderPrice(notNull(orderPrice))
                .amount(notNull(amount))
                .phone(notNull(phone))
                .userType(notNull(userType))
                .nickname(notNull(nickname))
                .takeTime(notNull(takeTime))
                .payPrice(notNull(payPrice))
                .type(type)
                .build();
    }
}
