/*
 * Describes a coupon through abstract getters over sixteen properties: two ids, title and type
 * strings, the double amounts value, minimum amount, usable amount and amount, start and end times
 * as strings and again as long dates, a goods id and name, a selected flag and an action string.
 * Concrete instances come from AutoValue_Coupon.Builder via builder(), and the class is
 * Serializable.
 */
package com.melnefen.hgn.features.model;

import java.io.Serializable;

public abstract class Coupon implements Serializable {

    public abstract int getId();

    public abstract int getUserId();

    public abstract String getTitle();

    public abstract String getType();

    /**
     * The amounts are doubles, so sums carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public abstract double getValue();

    public abstract double getMinAmount();

    public abstract int getGoodsId();

    public abstract String getStartTime();

    public abstract String getEndTime();

    public abstract double getCanUseAmt();

    /**
     * The period appears twice, once as start and end time strings and once as begin and end long
     * dates. builder() sets both forms separately, and nothing here keeps them in step.
     */
    public abstract long getBeginDate();

    public abstract long getEndDate();

    public abstract double getAmount();

    public abstract String getGoodsName();

    /**
     * The getter for the flag set by setSelected is isSelected, not getSelected.
     */
    public abstract boolean isSelected();

    public abstract String getAction();

    public abstract static class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setUserId(int userId);

        public abstract Builder setTitle(String title);

        public abstract Builder setType(String type);

        public abstract Builder setValue(double rebateAmount);

        public abstract Builder setMinAmount(double fullCutAmount);

        public abstract Builder setGoodsId(int goodsId);

        public abstract Builder setStartTime(String startTime);

        public abstract Builder setEndTime(String endTime);

        public abstract Builder setCanUseAmt(double canUseAmt);

        public abstract Builder setBeginDate(long beginDate);

        public abstract Builder setEndDate(long endDate);

        public abstract Builder setAmount(double amt);

        public abstract Builder setGoodsName(String goodsName);

        public abstract Builder setSelected(boolean selected);

        public abstract Builder setAction(String couponBunttonType);

        public abstract Coupon build();
    }

    /**
     * Every property is preset: numbers to 0, strings empty, selected false. A fresh coupon is
     * unselected, with begin and end date both 0, and build() never reports a missing property.
     */
    public static Builder builder() {
        return new AutoValue_Coupon.Builder()
                .setId(0)
                .setUserId(0)
                .setTitle("")
                .setType("")
                .setValue(0)
                .setMinAmount(0)
                .setGoodsId(0)
                .setStartTime("")
                .setEndTime("")
                .setCanUseAmt(0)
                .setBeginDate(0)
                .setEndDate(0)
                .setAmount(0)
                .setGoodsName("")
                .setSelected(false)
                .setAction("");
    }

    public abstract Builder toBuilder();
}
