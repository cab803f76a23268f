/*
 * Adds no methods of its own; it merges the base UI view with load-more paging over an
 * InventoryManageAdapter and pull-to-refresh callbacks.
 */
package com.melnefen.hgn.modules.view.mine_view.agent_center_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.InventoryManageAdapter;
import com.melnefen.hgn.helper.LoadMoreView;
import com.melnefen.hgn.helper.PullToRefreshView;

public interface InventoryManageView extends BaseUiView,
        LoadMoreView<InventoryManageAdapter>, PullToRefreshView {

}
