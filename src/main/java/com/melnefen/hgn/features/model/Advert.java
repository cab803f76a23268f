/*
 * Immutable advert record built through the nested Builder and backed by AutoValue_Advert, which
 * holds the values and supplies equals, hashCode and toString.
 */
package com.melnefen.hgn.features.model;

public abstract class Advert {
    public abstract int getId();
    public abstract String getCreateTime();
    public abstract int getDayCount();
    public abstract String getGoType();
    public abstract int getGoodsId();
    public abstract String getImage();
    public abstract String getName();
    public abstract String getState();
    public abstract String getType();
    public abstract String getUrl();

    public abstract Builder toBuilder();

    /**
     * Presets every property so a fresh builder builds; dayCount starts at 1 while the other ints
     * start at 0 and the strings empty. Example: builder().setName("x").build() gives an Advert
     * with id 0, dayCount 1 and name x.
     */
    public static Builder builder() {
        return new AutoValue_Advert.Builder()
                .setId(0)
                .setCreateTime("")
                .setDayCount(1)
                .setGoType("")
                .setGoodsId(0)
                .setImage("")
                .setName("")
                .setState("")
                .setType("")
                .setUrl("");
    }

    public static abstract class Builder {
        public abstract Builder setId(int id);
        public abstract Builder setCreateTime(String createTime);
        public abstract Builder setDayCount(int dayCount);
        public abstract Builder setGoType(String goType);
        public abstract Builder setGoodsId(int goodsId);
        public abstract Builder setImage(String image);
        public abstract Builder setName(String name);
        public abstract Builder setState(String state);
        public abstract Builder setType(String type);
        public abstract Builder setUrl(String url);
        public abstract Advert build();
    }
}
