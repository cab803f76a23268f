/*
 * Login screen contract: supplies account, password and remember choice, and shows agent, user or
 * errors, success, or phone binding.
 */
package com.melnefen.hgn.modules.view.login_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.User;

public interface LoginView extends BaseUiView {

    String getAccount();

    void showAgent(Agent agent);

    void showError(String username);

    void showUser(User user);

    String getPassword();

    void onLoginSuccess();

    void openBindPhone();

    boolean isRemembered();
}
