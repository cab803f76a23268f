/*
 * Converts one stock goods record into a StockGoods model.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.StockGoods;

public class StockGoodsData extends Data {

    private int id;
    private int stockId;
    private int supplyId;
    private int goodsId;
    private int waitCount;
    private String goodsName;
    private String price;
    private String image;
    private int count;
    private int supplyCount;
    private String type;
    private String state;
    private String name;
    private String button;

    public StockGoods stockGoodsWrapper() {
        // The model's name comes from goodsName. Strings pass through notNull, and the seven int
        // fields, from id to waitCount, are copied unchanged.
        return StockGoods.defaultBuilder().setId(id).setName(notNull(goodsName)).setPrice(notNull(price))
                .setImage(notNull(image)).setStockId(stockId).setCount(count).setSupplyId(supplyId).setSupplyCount(supplyCount)
                .setType(notNull(type)).setState(notNull(state)).setButton(notNull(button)).setGoodsId(goodsId)
                .setWaitCount(waitCount).build();
    }


}
