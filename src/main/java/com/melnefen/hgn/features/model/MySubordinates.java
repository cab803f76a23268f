/*
 * Immutable AutoValue node in a tree of subordinate users. Each node holds an id, nickname, user
 * type and fan count, plus its own child nodes of the same type.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * 我的直属下级
 */
@AutoValue
public abstract class MySubordinates {
    /**
     * The child list defaults to an immutable empty list, which makes a node a leaf and ends any
     * recursive walk. fansCount is text and starts as "0".
     */
    public static Builder defaultBuilder() {
        return new AutoValue_MySubordinates.Builder()
                .setId(0)
                .setNickname("")
                .setUserType("")
                .setFansCount("0")
                .setChild(Collections.emptyList())
                ;
    }

    public abstract int getId();

    public abstract String getNickname();

    public abstract String getUserType();

    public abstract String getFansCount();

    /**
     * Holds the same type, so the tree can be any depth. Code that walks it should recurse until
     * it reaches an empty child list.
     */
    public abstract List<MySubordinates> getChild();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int i);

        public abstract Builder setNickname(String s);

        public abstract Builder setUserType(String s);

        public abstract Builder setFansCount(String s);

        public abstract Builder setChild(List<MySubordinates> s);

        public abstract MySubordinates build();
    }

}
