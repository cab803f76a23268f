/*
 * Registration screen: validates phone and password, toggles the register button, and shows
 * errors.
 */
package com.melnefen.hgn.modules.view.login_view;

import com.melnefen.hgn.common.base.BaseUiView;

public interface RegistView extends BaseUiView {

    void showRegistError(String error);

    boolean isPhoneValid();

    void setRegistEnabled(boolean canRegist);

    boolean isPasswordValid();
}
