package com.melnefen.hgn.features.model;

public abstract class Fans {

    public abstract int getId();

    public abstract String getNickname();

    public abstract String getAvatar();

    public abstract String getFollowCount();

    public abstract String getLevel();

    public abstract String getCreateTime();

    public abstract static class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setNickname(String nickname);

        public abstract Builder setAvatar(String avatar);

        public abstract Builder setFollowCount(String followCount);

        public abstract Builder setLevel(String level);

        public abstract Builder setCreateTime(String createTime);

        public abstract Fans build();
    }

    /**
     * Level and create time default to "0", which parse as numbers, while follow count defaults to
     * "", which does not, even though it is held as a String like them.
     */
    public static Builder builder() {
        return new AutoValue_Fans.Builder()
                .setId(0)
                .setNickname("")
                .setAvatar("")
                .setFollowCount("")
                .setLevel("0")
                .setCreateTime("0");
    }
}
