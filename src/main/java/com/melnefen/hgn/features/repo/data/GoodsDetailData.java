/*
 * Holds the goods detail response: the product, one review, coupons, promotions, and sale and
 * review counts. Its getters convert the nested records into models on each call instead of
 * caching them. It does not extend Data and has no notNull, so the string getters return raw
 * values that may be null.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Coupon;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.model.GoodsAccess;
import com.melnefen.hgn.features.model.Promotion;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GoodsDetailData {

    private String assessCount;
    private HomeGoodsData goods;
    private GoodsAccessData access;
    private List<CouponData> coupons;
    private String saleCount;
    private String promotion;
    private List<PromotionData> promotionList;

    public String getAssessCount() {
        return assessCount;
    }

    public HomeGoodsData getGoodsData() {
        return goods;
    }

    /**
     * Requires goods to be non-null, or the call throws NullPointerException; getGoodsData returns
     * the raw record instead.
     */
    public Goods getGoods() {
        return goods.goodsWrapper();
    }

    /**
     * Returns a new, mutable list when there are no coupons. Each coupon is rebuilt with action
     * "get", replacing any action couponWrapper set.
     */
    public List<Coupon> getCoupons() {
        if (coupons == null || coupons.isEmpty()) {
            return new ArrayList<>();
        }
        return Observable.from(coupons)
                .map(new Func1<CouponData, Coupon>() {
                    @Override
                    public Coupon call(CouponData couponData) {
                        return couponData.couponWrapper().toBuilder()
                                .setAction("get")
                                .build();
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    /**
     * Same precondition: a null access record throws NullPointerException.
     */
    public GoodsAccess getAccess() {
        return access.goodsAccessWrapper();
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getPromotion() {
        return promotion;
    }

    /**
     * Null or empty input gives a new mutable list, as getCoupons does. Otherwise each entry is
     * mapped through promotionWrapper in order, synchronously through toBlocking.
     */
    public List<Promotion> getPromotionList() {
        if (promotionList == null || promotionList.isEmpty()) {
            return new ArrayList<>();
        }
        return Observable.from(promotionList)
                .map(new Func1<PromotionData, Promotion>() {
                    @Override
                    public Promotion call(PromotionData data) {
                        return data.promotionWrapper();
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }
}
