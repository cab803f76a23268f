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
     * String fields become "" when they are empty or contain "null". dayCount, goodsId and id are
     * copied unchanged.
     */
    public Advert AdvertWrapper(){
        return Advert.builder()
                .createTime(notNull(createTime))
                .dayCount(dayCount)
                .goType(notNull(goType))
                .goodsId(goodsId)
                .id(id)
                .image(notNull(image))
                .name(notNull(name))
                .state(notNull(state))
                .type(notNull(type))
                .url(notNull(url))
                .build();
    }
}
