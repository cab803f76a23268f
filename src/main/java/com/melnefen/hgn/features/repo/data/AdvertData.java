/*
 * Holds one advert record and maps it into an Advert model: string fields pass through notNull,
 * while dayCount, goodsId and id are copied as ints that read 0 if never assigned.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Advert;

public class AdvertData extends Data {
    private String createTime;
    private int dayCount;
    private String goType;
    private int goodsId;
    private int id;
    private String image;
    private String name;
    private String state;
    private String type;
    private String url;

    /**
     * Maps field for field with no renames, so each output value comes from the field of the same
     * name.
     */
    public Advert AdvertWrapper(){
        return Advert.builder()
                .setCreateTime(notNull(createTime))
                .setDayCount(dayCount)
                .setGoType(notNull(goType))
                .setGoodsId(goodsId)
                .setId(id)
                .setImage(notNull(image))
                .setName(notNull(name))
                .setState(notNull(state))
                .setType(notNull(type))
                .setUrl(notNull(url))
                .build();
    }
}
