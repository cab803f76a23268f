/*
 * Immutable AutoValue record for one line of an order. It holds the order, user and goods ids, a
 * goods snapshot (name, image, price, image text, thumb, state), the quantity, a commission
 * percentage and join flag, review text, a buyer note, review images and a nested IncludeGoods
 * bundle. toBuilder() lets a caller change fields such as the comment or images on a copy.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class OrderItem {
    /**
     * Every property gets a default so build() cannot fail on a missing one. goodsPrice is "0.00",
     * count is 0, joinRebate is false and assessImages is an immutable empty list.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_OrderItem.Builder()
                .setId(0)
                .setOrderId(0)
                .setUserId(0)
                .setGoodsId(0)
                .setGoodsName("")
                .setGoodsImage("")
                .setGoodsPrice("0.00")
                .setCount(0)
                .setGoodsFormulaPercentage("")
                .setJoinRebate(false)
                .setComment("")
                .setLeaveMessage("")
                .setAssessImages(Collections.emptyList())
                .setGoodsImageText("")
                .setGoodsImageThumb("")
                .setGoodsState("")
                .setIncludeGoods(null)
                ;
    }

    /**
     * The line's own id. orderId links it to its order and goodsId to the product, and the three
     * are set independently.
     */
    public abstract int getId();
    public abstract int getOrderId();
    public abstract int getUserId();
    public abstract int getGoodsId();
    public abstract String getGoodsName();
    public abstract String getGoodsImage();
    /**
     * The unit price as a string, for example "0.00". A line total needs this parsed and
     * multiplied by getCount; a price of "12.50" with a count of 2 gives 25.00.
     */
    public abstract String getGoodsPrice();
    public abstract int getCount();
    public abstract String getComment();
    public abstract String getLeaveMessage();

    /**订单公式百分比。用来分佣*/
    public abstract String getGoodsFormulaPercentage();

    /**是否参与分佣*/
    public abstract boolean getJoinRebate();
    /**
     * Images attached to a review of this line. The default is an immutable empty list.
     */
    public abstract List<String> getAssessImages();
    public abstract String getGoodsImageText();
    public abstract String getGoodsImageThumb();
    public abstract String getGoodsState();
    public abstract IncludeGoods getIncludeGoods();

    /**
     * Returns a pre-filled builder, so a single field can change and the other sixteen are kept.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setOrderId(int orderId);

        public abstract Builder setUserId(int userId);

        public abstract Builder setGoodsId(int goodsId);

        public abstract Builder setGoodsName(String goodsName);

        public abstract Builder setGoodsImage(String goodsImage);

        public abstract Builder setGoodsPrice(String goodsPrice);

        public abstract Builder setCount(int count);

        public abstract Builder setComment(String comment);
        public abstract Builder setLeaveMessage(String leaveMessage);

        public abstract Builder setGoodsFormulaPercentage(String goodsFormulaPercentage);

        public abstract Builder setJoinRebate(boolean joinRebate);

        public abstract Builder setAssessImages(List<String> assessImages);

        public abstract Builder setGoodsImageText(String goodsImageText);

        public abstract Builder setGoodsImageThumb(String goodsImageThumb);

        public abstract Builder setGoodsState(String goodsState);

        public abstract Builder setIncludeGoods(IncludeGoods includeGoods);

        public abstract OrderItem build();
    }

}
