/*
 * Immutable order line: the constructor sets all five fields, there are no getters, and Gson reads
 * the fields by reflection, so renaming a field changes the key that gets written.
 */
package com.melnefen.hgn.features.repo.data;

/**
 * One line of an order as the confirm screen logs it; Gson writes its fields.
 */
public class Orders {

    private int userId;
    private int goodsId;
    private double price;
    private int quantity;
    private String leaveMessage;

    public Orders(int userId, int goodsId, double price, int quantity, String leaveMessage) {
        this.userId = userId;
        this.goodsId = goodsId;
        this.price = price;
        this.quantity = quantity;
        this.leaveMessage = leaveMessage;
    }
}
