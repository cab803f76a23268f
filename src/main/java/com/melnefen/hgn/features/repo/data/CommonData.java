/*
 * One entry of the all, common and free lists in IncludeGoodsData, turned into a Common model by
 * commonWrapper.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Common;

public class CommonData extends Data {

    private int count;
    private String goodsUnit;
    private String name;
    private String price;
    private String type;

    /**
     * The getters return the raw fields, so strings may be null here, while commonWrapper replaces
     * them with empty strings.
     */
    public int getCount() {
        return count;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public Common commonWrapper() {
        return Common.builder()
                .setCount(count)
                .setGoodsUnit(notNull(goodsUnit))
                .setName(notNull(name))
                .setPrice(notNull(price))
                .setType(notNull(type))
                .build();
    }
}
