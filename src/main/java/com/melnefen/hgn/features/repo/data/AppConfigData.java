/*
 * Holds two app settings and wraps them as an AppConfig, mapping regRecommonOpen to enabled and
 * the cart tip to tip.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.AppConfig;

public class AppConfigData extends Data {

    private boolean regRecommonOpen;
    private String shoppingCartTips;

    public boolean isRegRecommonOpen() {
        return regRecommonOpen;
    }

    /**
     * Returns the raw tip, which may be null; only appConfigWrapper applies notNull.
     */
    public String getShoppingCartTips() {
        return shoppingCartTips;
    }

    public AppConfig appConfigWrapper() {

        return AppConfig.builder()
                .setEnabled(regRecommonOpen)
                .setTip(notNull(shoppingCartTips))
                .build();
    }
}
