/*
 * Holds one menu section with its metadata and a list of product records, and exposes them through
 * getters. Only getGoodsList converts anything: each HomeGoodsData becomes a Goods through
 * goodsWrapper. The other getters return raw field values, which may be null.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Goods;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MainGoodsData extends Data {

    private String createTime;
    /**
     * Kept as text here, while HomeGoodsData stores goodsId as an int.
     */
    private String goodsId;
    private int id;
    private String menuName;
    private String name;
    private int page;
    private int rows;
    private String state;
    private String thumb;
    private String title;
    private String type;
    private String updateTime;
    private List<HomeGoodsData> goodsList;

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<Goods> getGoodsList() {
        // Null gives the immutable Collections.emptyList(). A non-null list, even an empty one, is
        // mapped synchronously and in order, so three records give three Goods.
        if (goodsList == null) return Collections.emptyList();

        return Observable.from(goodsList)
                .map(new Func1<HomeGoodsData, Goods>() {
                    @Override
                    public Goods call(HomeGoodsData homeGoodsData) {
                        return homeGoodsData.goodsWrapper();
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    public int getId() {
        return id;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getState() {
        return state;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
