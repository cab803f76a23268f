package com.melnefen.hgn.features.model;

public abstract class Exp {

    public abstract String getTitle();

    public abstract String getContent();

    public abstract String getTime();

    public abstract int getLevel();

    public abstract String getIcon();

    public abstract static class Builder {
        public abstract Builder setTitle(String title);

        public abstract Builder setContent(String content);

        public abstract Builder setTime(String time);

        public abstract Builder setLevel(int level);

        public abstract Builder setIcon(String icon);

        public abstract Exp build();
    }

    /**
     * All strings start empty and level starts at 0, so build() on this builder never reports a
     * missing property.
     */
    public static Builder builder() {
        return new AutoValue_Exp.Builder()
                .setTitle("")
                .setContent("")
                .setTime("")
                .setLevel(0)
                .setIcon("");
    }
}
