/*
 * Keeps cart goods in separate online and offline lists and converts either one on demand into
 * ShopCarGoods models through the shared getGoodsList.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.ShopCarGoods;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ShopCarGoodsV2 extends Data {
    private List<ShopCarGoodsData> online;

    /**
     * Works on any list passed in: null gives the immutable Collections.emptyList(), otherwise
     * each entry is converted synchronously in order. A fresh list is built on every call.
     */
    public List<ShopCarGoods> getGoodsList(List<ShopCarGoodsData> goodsDataList){
        if (goodsDataList == null) return Collections.emptyList();

        return Observable.from(goodsDataList).map(new Func1<ShopCarGoodsData, ShopCarGoods>() {
            @Override
            public ShopCarGoods call(ShopCarGoodsData data) {
                return data.shopCarGoodsWrapper();
            }
        }).toList().toBlocking().first();

    }

    public List<ShopCarGoods> getOnline() {
        return getGoodsList(online);
    }

    private List<ShopCarGoodsData> offline;

    public List<ShopCarGoods> getOffline() {
        return getGoodsList(offline);
    }
}
