/*
 * Turns a promotion tag record into a Promotion model, passing tag content, tag title and type
 * through notNull from Data.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Promotion;

public class PromotionData extends Data {
    private String tagContent;
    private String type;
    private String tagTitle;

    public Promotion promotionWrapper(){
        return Promotion.defaultBuilder().setTagContent(notNull(tagContent)).setTagTitle(notNull(tagTitle))
                .setType(notNull(type)).build();
    }
}
