/*
 * Personal-center screen callbacks for showing the logged-in user's data and an available update.
 */
package com.melnefen.hgn.modules.view.mine_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.features.repo.data.UpdateData;

public interface MineView extends BaseUiView {

    void showUserInfo(LoginData data);

    void showUpdate(UpdateData data);
}
