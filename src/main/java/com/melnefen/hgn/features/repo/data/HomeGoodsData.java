/*
 * Holds one product record with price, review, image and seckill fields, and converts it into a
 * Goods model in goodsWrapper. Strings pass through notNull, and ints and the long nowDateTime are
 * copied. The two image lists are copied into new lists, and the nested IncludeGoodsData is
 * converted or replaced by a placeholder. MainGoodsData maps its goodsList through this method,
 * and GoodsDetailData uses it for its goods field.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.model.IncludeGoods;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsData extends Data {

    private int id;
    private int goodsId;
    private int isBuy;
    private int count;
    private String originalPrice;
    private String price;
    private String saleCount;
    private String userImage;
    private String detail;
    private String goodsType;
    private String commentUserAvatar;
    private String commentUserMobile;
    private String content;
    private String comment;
    private String nickname;
    private String goodsClass;
    private String state;
    private String image;
    private String imageText;
    private String imageThumb;
    private int userId;
    private String name;
    private String goodsUnit;
    private String effect;
    private IncludeGoodsData includeGoods;

    /**
     * Kept as a long and copied unchanged, while IndexSeckillData holds nowDateTime as a string.
     */
    private long nowDateTime;
    private int seckillAccountLimit;
    private int seckillCount;
    private String seckillEndTime;
    private int seckillSoldCount;
    private String seckillSoldPercentage;
    private String nextPreSeckillState;
    private String nextPreSeckillPrice;
    private String nextPreSeckillPriceShow;
    private String nextPreSeckillStartTime;
    private String thisSeckillSoldOver;

    private List<String> assessImages;
    private List<String> imageWheels;

    /**
     * Returns the raw nested record, which may be null; the placeholder is only put in by
     * goodsWrapper.
     */
    public IncludeGoodsData getIncludeGoods() {
        return includeGoods;
    }

    public Goods goodsWrapper() {
        // Both lists are rebuilt rather than passed by reference, so a null or empty source gives
        // an empty list, and later changes to the source lists do not affect the lists handed to
        // the builder.
        List<String> assess = new ArrayList<>();

        if (assessImages != null && !assessImages.isEmpty()) {

            for (String assessImage: assessImages){
                assess.add(assessImage);
            }
        }

        List<String> wheels = new ArrayList<>();

        if (imageWheels != null && !imageWheels.isEmpty()) {

            for (String wheel: imageWheels){
                wheels.add(wheel);
            }
        }


        // Missing included goods fall back to an empty placeholder
        IncludeGoods includeGoods = this.includeGoods == null
                ? IncludeGoods.defaultBuilder()
                .setIsNull(true)
                .build()
                : this.includeGoods.includeGoodsWrapper();

        // Each seckill field is passed under the same name: the sold percentage, the next sale's
        // state, prices and start time, and the sold-over flag stay text, while the counts and the
        // account limit are ints.
        return Goods.defaultBuilder()
                .setImage(notNull(image))
                .setEffect(notNull(effect))
                .setId(id)
                .setGoodsId(goodsId)
                .setIsBuy(isBuy)
                .setName(notNull(name))
                .setOriginalPrice(notNull(originalPrice))
                .setPrice(notNull(price))
                .setSaleCount(notNull(saleCount))
                .setUserImage(notNull(userImage))
                .setDetail(notNull(detail))
                .setGoodsType(notNull(goodsType))
                .setCommentUserAvatar(notNull(commentUserAvatar))
                .setCommentUserMobile(notNull(commentUserMobile))
                .setContent(notNull(content))
                .setComment(notNull(comment))
                .setNickname(notNull(nickname))
                .setGoodsClass(notNull(goodsClass))
                .setState(notNull(state))
                .setImageText(notNull(imageText))
                .setImageThumb(notNull(imageThumb))
                .setImageWheels(wheels)
                .setAssessImages(assess)
                .setGoodsUnit(notNull(goodsUnit))
                .setIncludeGoods(includeGoods)
                .setNowDateTime(nowDateTime)
                .setSeckillAccountLimit(seckillAccountLimit)
                .setSeckillCount(seckillCount)
                .setSeckillEndTime(notNull(seckillEndTime))
                .setSeckillSoldCount(seckillSoldCount)
                .setSeckillSoldPercentage(notNull(seckillSoldPercentage))
                .setNextPreSeckillState(notNull(nextPreSeckillState))
                .setNextPreSeckillPrice(notNull(nextPreSeckillPrice))
                .setNextPreSeckillPriceShow(notNull(nextPreSeckillPriceShow))
                .setNextPreSeckillStartTime(notNull(nextPreSeckillStartTime))
                .setThisSeckillSoldOver(notNull(thisSeckillSoldOver))
                .build();
    }
}
