/*
 * Holds one value, the order string read through getOrderString, with Data as its base type.
 */
package com.melnefen.hgn.features.repo.data;

/**
 * Signed order string that is handed to the Alipay SDK as it is.
 */
public class AlipaySignData extends Data {

    private String orderString;

    public String getOrderString() {
        return orderString;
    }
}
