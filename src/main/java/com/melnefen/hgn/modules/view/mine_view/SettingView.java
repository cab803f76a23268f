/*
 * Settings screen: sets up its activity component and shows available update data.
 */
package com.melnefen.hgn.modules.view.mine_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.repo.data.UpdateData;

public interface SettingView extends BaseUiView {


    void initActivityComponent();

    void showUpdate(UpdateData data);
}
