/*
 * Describes one comment by its id, text, phone, avatar, time, user name and a list of image
 * strings, built through AutoValue_Comment.Builder.
 */
package com.melnefen.hgn.features.model;

import java.util.Collections;
import java.util.List;

public abstract class Comment {

    public abstract int getId();

    public abstract String getContent();

    public abstract String getPhone();

    public abstract String getAvatar();

    public abstract String getTime();

    public abstract String getUserName();

    public abstract List<String> getImages();

    public abstract static class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setPhone(String phone);

        public abstract Builder setAvatar(String image);

        public abstract Builder setTime(String createTime);

        public abstract Builder setUserName(String nickname);

        public abstract Builder setContent(String content);

        public abstract Builder setImages(List<String> assessImages);

        public abstract Comment build();
    }

    public static Builder builder() {
        // Content and phone start with non-empty placeholder text instead of empty strings, and
        // time starts at "0". The default image list, Collections.emptyList(), is immutable and
        // throws UnsupportedOperationException on add.
        return new AutoValue_Comment.Builder()
                .setId(0)
                .setContent("质量不错哦！")
                .setPhone("小明")
                .setAvatar("")
                .setTime("0")
                .setUserName("")
                .setImages(Collections.<String>emptyList());
    }
}
