/*
 * Holds the result of creating an order and builds a CreateOrder model from it, normalizing each
 * field with notNull.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.CreateOrder;

public class CreateOrderData extends Data {

    private String orderNum;
    private String notifyUrl;
    private String orderPrice;
    private String title;
    private String payWay;

    /**
     * orderPrice becomes the total price and title the product name.
     */
    public CreateOrder createOrderWrapper() {
        return CreateOrder.builder()
                .setOrderNum(notNull(orderNum))
                .setNotifyUrl(notNull(notifyUrl))
                .setTotalPrice(notNull(orderPrice))
                .setProductName(notNull(title))
                .setPayWay(notNull(payWay))
                .build();
    }
}
