/*
 * Holds one coupon and converts it into a Coupon model; strings go through notNull, while amounts,
 * dates and ids are copied as numbers.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Coupon;

public class CouponData extends Data {

    private int id;
    private int userId;
    private String title;
    private String type;
    private double amt;
    private double fullCutAmount;
    private double rebateAmount;
    private String startTime;
    private String endTime;
    private long beginDate;
    private long endDate;
    private int goodsId;
    private String goodsName;
    private double canUseAmt;
    private boolean selected;

    /**
     * rebateAmount becomes the value, fullCutAmount the minimum amount and amt the amount. Both
     * the text times and the long dates are passed on. No action is set here; GoodsDetailData sets
     * one afterward.
     */
    public Coupon couponWrapper() {
        return Coupon.builder()
                .setId(id)
                .setUserId(userId)
                .setTitle(notNull(title))
                .setType(notNull(type))
                .setValue(rebateAmount)
                .setMinAmount(fullCutAmount)
                .setGoodsId(goodsId)
                .setStartTime(notNull(startTime))
                .setEndTime(notNull(endTime))
                .setCanUseAmt(canUseAmt)
                .setBeginDate(beginDate)
                .setEndDate(endDate)
                .setAmount(amt)
                .setGoodsName(notNull(goodsName))
                .setSelected(selected)
                .build();
    }
}
