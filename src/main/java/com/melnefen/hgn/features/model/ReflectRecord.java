/*
 * Immutable AutoValue record for one withdrawal entry: id, amount, state and creation time, all
 * but the id as strings.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

/**
 * 提现记录
 */
@AutoValue
public abstract class ReflectRecord {
    /**
     * Defaults let build() succeed. createTime starts as the string "0" and amount and state as
     * "".
     */
    public static Builder defaultBuilder() {
        return new AutoValue_ReflectRecord.Builder()
                .setId(0)
                .setAmount("")
                .setState("")
                .setCreateTime("0")
                ;
    }

    public abstract int getId();

    public abstract String getAmount();

    public abstract String getState();

    /**
     * Creation time kept as a string, unlike the long used by SaleGoods and Message.
     */
    public abstract String getCreateTime();

    /**
     * Returns a pre-filled builder for making a changed copy, for example with a new state.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setAmount(String amount);

        public abstract Builder setState(String state);

        public abstract Builder setCreateTime(String createTime);

        public abstract ReflectRecord build();
    }

}
