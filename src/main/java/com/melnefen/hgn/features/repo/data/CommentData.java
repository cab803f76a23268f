/*
 * Holds one comment and builds a Comment model, mapping image to the avatar, nickname to the user
 * name and createTime to the time.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Comment;

import java.util.List;

public class CommentData extends Data {

    private int id;
    private String phone;
    private String image;
    private String nickname;
    private String createTime;
    private String content;
    /**
     * Passed to setImages as it is, with no null check or copy here, so it can reach the builder
     * as null.
     */
    private List<String> assessImages;

    public Comment commentWrapper() {
        return Comment.builder()
                .setId(id)
                .setContent(notNull(content))
                .setPhone(notNull(phone))
                .setAvatar(notNull(image))
                .setUserName(notNull(nickname))
                .setTime(notNull(createTime))
                .setImages(assessImages)
                .build();
    }
}
