/*
 * Describes a fan entry by id, nickname, avatar, phone, join time and create time, built through
 * AutoValue_Fans.Builder from builder().
 */
package com.melnefen.hgn.features.model;

public abstract class Fans {

    public abstract int getId();

    public abstract String getNickname();

    public abstract String getAvatar();

    public abstract String getPhone();

    /**
     * Both times are Strings, so any numeric use needs parsing, and Long.parseLong throws
     * NumberFormatException on an empty value.
     */
    public abstract String getFansjoinTime();

    public abstract String getCreateTime();

    public abstract static class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setNickname(String nickname);

        public abstract Builder setAvatar(String image);

        public abstract Builder setPhone(String phone);

        public abstract Builder setFansjoinTime(String fansjoinTime);

        public abstract Builder setCreateTime(String createTime);

        public abstract Fans build();
    }

    /**
     * Join time and create time default to "0", which parse as numbers, while the phone defaults
     * to "".
     */
    public static Builder builder() {
        return new AutoValue_Fans.Builder()
                .setId(0)
                .setNickname("")
                .setAvatar("")
                .setPhone("")
                .setFansjoinTime("0")
                .setCreateTime("0");
    }
}
