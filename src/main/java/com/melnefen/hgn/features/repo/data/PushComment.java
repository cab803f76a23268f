/*
 * Every value is fixed in the constructor and there are no getters or setters, so serialisation is
 * the only reader. Each instance ties one comment text and its images to one userId and one
 * goodsId.
 */
package com.melnefen.hgn.features.repo.data;

/**
 * Comment on one goods of an order. A list of these goes to userCenter/accessGoods as the JSON
 * array in form field access, so the field names below are the keys the server reads. images
 * holds the uploaded image URLs joined by commas.
 */
public class PushComment {

    private int userId;
    private int goodsId;
    private String content;
    private String images;
    private long createTime;

    public PushComment(int userId, int goodsId, String content, String images, long createTime) {
        this.userId = userId;
        this.goodsId = goodsId;
        this.content = content;
        this.images = images;
        this.createTime = createTime;
    }
}
