/*
 * Converts one shopping-cart entry, including its nested goods data and seckill counts, into a
 * ShopCarGoods model.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.IncludeGoods;
import com.melnefen.hgn.features.model.ShopCarGoods;

public class ShopCarGoodsData extends Data {

    private int id;
    private int userId;
    private int goodsId;
    private String name;
    private double price;
    private String image;
    private String imageText;
    private String imageThumb;
    private int count;
    private String goodsClass;
    private String state;
    private IncludeGoodsData includeGoods;
    private int seckillCount;
    private int seckillSoldCount;
    private int seckillAccountLimit;

    public ShopCarGoods shopCarGoodsWrapper() {
        // A null includeGoods becomes a placeholder IncludeGoods flagged isNull, so the model
        // receives one in both cases.
        IncludeGoods goods = includeGoods == null ? IncludeGoods.defaultBuilder().setIsNull(true).build() : includeGoods.includeGoodsWrapper();
        // Names change on the way: count becomes goodsNum, name becomes goodsName and image
        // becomes cover. price, a double, becomes goodsPrice without notNull, and the three
        // seckill ints are copied unchanged.
        return ShopCarGoods.defaultBuilder().setId(id).setUserId(userId).setGoodsId(goodsId).setGoodsNum(count).setGoodsName(notNull(name))
                .setGoodsPrice(price).setCover(notNull(image)).setImageText(notNull(imageText))
                .setImageThumb(notNull(imageThumb)).setGoodsClass(notNull(goodsClass)).setState(notNull(state)).setIncludeGoods(goods)
                .setSeckillCount(seckillCount).setSeckillSoldCount(seckillSoldCount).setSeckillAccountLimit(seckillAccountLimit).build();
    }

}
