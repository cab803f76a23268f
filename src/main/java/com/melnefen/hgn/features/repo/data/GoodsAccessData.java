/*
 * Holds one goods review and converts it into a GoodsAccess model; GoodsDetailData uses it for its
 * access field.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.GoodsAccess;

import java.util.ArrayList;
import java.util.List;

public class GoodsAccessData extends Data {

    private int id;
    private String phone;
    private String image;
    private String nickname;
    /**
     * A long here, passed on as a number without normalization.
     */
    private long createTime;
    private String content;
    private List<String> assessImages;

    public GoodsAccess goodsAccessWrapper() {

        // Copied into a new list so the builder never receives null: a missing or empty source
        // gives an empty list. Elements are copied unchanged, without notNull.
        List<String> imageList = new ArrayList<>();

        if (assessImages != null && !assessImages.isEmpty()) {
            for (String url : assessImages) {
                imageList.add(url);
            }
        }

        return GoodsAccess.defaultBuilder()
                .setId(id)
                .setContent(notNull(content))
                .setPhone(notNull(phone))
                .setImage(notNull(image))
                .setCreateTime(createTime)
                .setNickname(notNull(nickname))
                .setAssessImages(imageList)
                .build();
    }
}
