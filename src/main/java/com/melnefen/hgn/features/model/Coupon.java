package com.melnefen.hgn.features.model;

import java.io.Serializable;

public abstract class Coupon implements Serializable {

    public abstract int getId();

    public abstract int getType();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract double getValue();

    public abstract double getMinAmount();

    public abstract int getCount();

    public abstract String getCode();

    public abstract String getValidFrom();

    public abstract double getAmount();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract double getRate();

    public abstract String getScope();

    public abstract boolean isAvailable();

    public abstract String getUrl();

    public abstract static class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setType(int type);

        public abstract Builder setTitle(String title);

        public abstract Builder setDescription(String description);

        public abstract Builder setValue(double value);

        public abstract Builder setMinAmount(double minAmount);

        public abstract Builder setCount(int count);

        public abstract Builder setCode(String code);

        public abstract Builder setValidFrom(String validFrom);

        public abstract Builder setAmount(double amount);

        public abstract Builder setStartTime(long startTime);

        public abstract Builder setEndTime(long endTime);

        public abstract Builder setRate(double rate);

        public abstract Builder setScope(String scope);

        public abstract Builder setAvailable(boolean available);

        public abstract Builder setUrl(String url);

        public abstract Coupon build();
    }

    /**
     * Every property is preset: numbers to 0, strings empty, available false. A fresh coupon is
     * unavailable, with start and end time both 0, and build() never reports a missing property.
     */
    public static Builder builder() {
        return new AutoValue_Coupon.Builder()
                .setId(0)
                .setType(0)
                .setTitle("")
                .setDescription("")
                .setValue(0)
                .setMinAmount(0)
                .setCount(0)
                .setCode("")
                .setValidFrom("")
                .setAmount(0)
                .setStartTime(0)
                .setEndTime(0)
                .setRate(0)
                .setScope("")
                .setAvailable(false)
                .setUrl("");
    }

    public abstract Builder toBuilder();
}
