/*
 * Phone binding screen: validates phone and code, runs the code countdown, and requests the code
 * or submits the bind.
 */
package com.melnefen.hgn.modules.view.login_view;

import com.melnefen.hgn.common.base.BaseUiView;

public interface BindPhoneView extends BaseUiView {
    void startCountdown();

    void showPhoneError(String msg);

    void setCodeEnabled(boolean enable);

    boolean isPhoneValid();

    boolean isCodeValid();

    void submitBind();

    void requestCode();
}
