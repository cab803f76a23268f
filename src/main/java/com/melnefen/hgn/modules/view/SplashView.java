/*
 * Callbacks for the splash screen: show an advert, update a countdown, check first use, then jump
 * to the main screen.
 */
package com.melnefen.hgn.modules.view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.model.Advert;

public interface SplashView extends BaseUiView {

    void initActivityComponent();

    void showAdvert(Advert advert);

    void setCountdown(int count);

    boolean isFirstUse();

    void jumpToMain();
}
