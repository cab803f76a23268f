package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Fans;

public class FansData extends Data {

    private int id;
    private String mobile;
    private String nickname;
    private String createTime;
    private String image;
    private String fansjoinTime;

    /**
     * createTime and fansjoinTime are strings here and, like the other strings, become "" when
     * empty.
     */
    public Fans fansWrapper() {
        return Fans.builder()
                .id(id)
                .mobile(notNull(mobile))
                .nickname(notNull(nickname))
                .image(notNull(image))
                .createTime(notNull(createTime))
                .fansjoinTime(notNull(fansjoinTime))
                .build();
    }
}
