/*
 * Immutable AutoValue record for one goods review: the author's phone, avatar image and nickname,
 * the text, a creation time and attached images. The class has no toBuilder(), so changing a built
 * instance means building a new one from defaultBuilder().
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * 商品评论
 */
@AutoValue
public abstract class GoodsAccess {
    /**
     * Sets every property so build() never throws for a missing field. Id and createTime default
     * to 0, strings to "" and assessImages to an immutable empty list.
     */
    public static Builder defaultBuilder() {
        return new AutoValue_GoodsAccess.Builder()
                .setId(0)
                .setContent("")
                .setPhone("")
                .setImage("")
                .setNickname("")
                .setCreateTime(0)
                .setAssessImages(Collections.emptyList())
                ;
    }

    public abstract int getId();
    public abstract String getContent();

    /**用户电话*/
    public abstract String getPhone();

    /**用户头像*/
    public abstract String getImage();

    /**创建时间*/
    public abstract long getCreateTime();

    /**
     * Images attached to the review. The default is an immutable empty list.
     */
    public abstract List<String> getAssessImages();

    /**用户昵称*/
    public abstract String getNickname();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int i);

        public abstract Builder setContent(String s);

        public abstract Builder setPhone(String s);

        public abstract Builder setImage(String s);

        public abstract Builder setCreateTime(long l);

        public abstract Builder setAssessImages(List<String> assessImages);

        public abstract Builder setNickname(String s);

        public abstract GoodsAccess build();
    }

}
