/*
 * Holds one fan record and builds a Fans model, mapping mobile to the phone and image to the
 * avatar; all strings go through notNull and the id is copied.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Fans;

public class FansData extends Data {

    private int id;
    private String mobile;
    private String nickname;
    private String createTime;
    private String image;
    private String fansjoinTime;

    public Fans fansWrapper() {
        return Fans.builder()
                .setId(id)
                .setPhone(notNull(mobile))
                .setNickname(notNull(nickname))
                .setAvatar(notNull(image))
                .setCreateTime(notNull(createTime))
                .setFansjoinTime(notNull(fansjoinTime))
                .build();
    }
}
