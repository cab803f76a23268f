/*
 * Holds one banner and builds a Banner model, mapping mainImage to the image URL and passing both
 * strings through notNull.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Banner;

public class BannerData extends Data {

    private int id;
    private String mainImage;
    private String linkUrl;

    public Banner bannerWrapper() {
        return Banner.builder()
                .setId(id)
                .setImgUrl(notNull(mainImage))
                .setLinkUrl(notNull(linkUrl))
                .build();
    }
}
