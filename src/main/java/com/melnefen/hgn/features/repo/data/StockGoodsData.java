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

    /**
     * Ints pass through unchanged, so an unset count or waitCount stays 0; only the Strings go
     * through notNull.
     */
    public StockGoods stockGoodsWrapper() {
        return StockGoods.builder().id(id).goodsName(notNull(goodsName)).price(notNull(price))
                .image(notNull(image)).stockId(stockId).count(count).supplyId(supplyId).supplyCount(supplyCount)
                .type(notNull(type)).state(notNull(state)).button(notNull(button)).goodsId(goodsId)
                .waitCount(waitCount).build();
    }


}
