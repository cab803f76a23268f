package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.IncludeGoods;
import com.melnefen.hgn.features.model.ShopCarGoods;

/**
 * Cart line; price is a double here, while most other price fields are Strings.
 */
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
        // Missing includeGoods gives an IncludeGoods flagged empty(true), so ShopCarGoods never
        // holds null for it.
        IncludeGoods goods = includeGoods == null ? IncludeGoods.builder().empty(true).build() : includeGoods.includeGoodsWrapper();
        // The seckill ints pass through unchanged, so an unset value stays 0.
        return ShopCarGoods.builder().id(id).userId(userId).goodsId(goodsId).count(count).name(notNull(name))
                .price(price).image(notNull(image)).imageText(notNull(imageText))
                .imageThumb(notNull(imageThumb)).goodsClass(notNull(goodsClass)).state(notNull(state)).includeGoods(goods)
                .seckillCount(seckillCount).seckillSoldCount(seckillSoldCount).seckillAccountLimit(seckillAccountLimit).build();
    }

}
