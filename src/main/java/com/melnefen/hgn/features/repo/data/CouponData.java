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
     * Amounts stay double, and beginDate and endDate stay long, all copied unchanged; only the
     * strings go through notNull. selected is carried over from the data, so a coupon can arrive
     * preselected.
     */
    public Coupon couponWrapper() {
        return Coupon.builder()
                .id(id)
                .userId(userId)
                .title(notNull(title))
                .type(notNull(type))
                .rebateAmount(rebateAmount)
                .fullCutAmount(fullCutAmount)
                .goodsId(goodsId)
                .startTime(notNull(startTime))
                .endTime(notNull(endTime))
                .canUseAmt(canUseAmt)
                .beginDate(beginDate)
                .endDate(endDate)
                .amt(amt)
                .goodsName(notNull(goodsName))
                .selected(selected)
                .build();
    }
}
