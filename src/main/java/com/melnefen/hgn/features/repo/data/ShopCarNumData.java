/*
 * Holds a cart goods count and the raw ShopCarGoodsData list, neither converted; unlike its
 * neighbours it does not extend Data.
 */
package com.melnefen.hgn.features.repo.data;

import java.util.List;

public class ShopCarNumData {
    private int goods_number;
    private List<ShopCarGoodsData> list;

    public int getGoods_number() {
        return goods_number;
    }

    public List<ShopCarGoodsData> getList() {
        return list;
    }
}
