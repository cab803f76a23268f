/*
 * Callbacks a presenter uses to drive the main screen: swap the shown fragment, select a tab,
 * offer an update, refresh the cart, exit.
 */
package com.melnefen.hgn.modules.view;

import com.melnefen.hgn.common.base.BaseFragment;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.repo.data.UpdateData;

public interface MainView extends BaseUiView {


    void showFragment(BaseFragment baseFragment);

    void showUpdate(UpdateData data);

    void setTabIndex(int index);

    void initLoadingDialog();

    void onExit();

    void onRefreshCart();
}
