/*
 * Immutable AutoValue record for one flash-sale entry on a home screen: the sale and goods ids, a
 * display name and image, start, end and current time strings, a state, a go-type and a url. All
 * time values are strings here, so comparing them needs parsing outside this class.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IndexSeckill {
    /**
     * Sets every property so build() never throws. Ids default to 0 and every string, including
     * the time strings, defaults to "".
     */
    public static Builder defaultBuilder() {
        return new AutoValue_IndexSeckill.Builder()
                .setAtySeckillId(0)
                .setEndTime("")
                .setGoType("")
                .setGoodsId(0)
                .setImage("")
                .setName("")
                .setNowDateTime("")
                .setStartTime("")
                .setState("")
                .setUrl("")
                ;
    }

    public abstract Builder toBuilder();

    /**
     * The flash-sale record's own id, kept separate from getGoodsId, which points at the goods
     * being sold.
     */
    public abstract int getAtySeckillId();

    public abstract String getEndTime();

    public abstract String getGoType();

    public abstract int getGoodsId();

    public abstract String getImage();

    public abstract String getName();

    /**
     * The current time held as a string. In Goods the same idea is a long, so values copied
     * between the two types need converting.
     */
    public abstract String getNowDateTime();

    public abstract String getStartTime();

    public abstract String getState();

    public abstract String getUrl();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAtySeckillId(int atySeckillId);

        public abstract Builder setEndTime(String endTime);

        public abstract Builder setGoType(String goType);

        public abstract Builder setGoodsId(int goodsId);

        public abstract Builder setImage(String image);

        public abstract Builder setName(String name);

        public abstract Builder setNowDateTime(String nowDateTime);

        public abstract Builder setStartTime(String startTime);

        public abstract Builder setState(String state);

        public abstract Builder setUrl(String url);

        public abstract IndexSeckill build();
    }

}
