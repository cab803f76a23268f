/*
 * Holds one seckill entry with its times, target, image and state, and maps it field for field
 * into an IndexSeckill model.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.IndexSeckill;

public class IndexSeckillData extends Data {

    private String endTime;
    private String goType;
    private String image;
    private int goodsId;
    private int atySeckillId;
    /**
     * Text here, unlike the long nowDateTime in HomeGoodsData, and normalized with notNull like
     * the start and end times.
     */
    private String nowDateTime;
    private String state;
    private String name;
    private String url;
    private String startTime;

    public IndexSeckill indexSeckillWrapper() {
        return IndexSeckill.defaultBuilder()
                .setAtySeckillId(atySeckillId)
                .setEndTime(notNull(endTime))
                .setGoType(notNull(goType))
                .setGoodsId(goodsId)
                .setImage(notNull(image))
                .setName(notNull(name))
                .setNowDateTime(notNull(nowDateTime))
                .setStartTime(notNull(startTime))
                .setState(notNull(state))
                .setUrl(notNull(url))
                .build();
    }
}
