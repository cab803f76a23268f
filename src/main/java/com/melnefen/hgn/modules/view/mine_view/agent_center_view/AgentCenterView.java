/*
 * Declares the callback an implementing screen uses to display fetched version update information.
 */
package com.melnefen.hgn.modules.view.mine_view.agent_center_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.repo.data.UpdateData;

public interface AgentCenterView extends BaseUiView {
    /**
     * 显示版本信息
     */
    void showUpdate(UpdateData updateData);
}
