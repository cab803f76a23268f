package com.melnefen.hgn.features.model;

import java.io.Serializable;

public abstract class Banner implements Serializable {

    public abstract int getId();

    public abstract String getLinkUrl();

    public abstract String getImgUrl();

    public abstract static class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setLinkUrl(String linkUrl);

        public abstract Builder setImgUrl(String bannerImage);

        public abstract Banner build();
    }

    /**
     * Starts with id 0 and an empty link and image URL, so build() succeeds even if the caller
     * sets nothing more.
     */
    public static Builder builder() {
        return new AutoValue_Banner.Builder()
                .setId(0)
                .setLinkUrl("")
                .setImgUrl("");
    }

    public abstract Builder toBuilder();
}
