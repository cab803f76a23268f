/*
 * Goods list screen that pages through a ProjectAdapter with load-more and supports
 * pull-to-refresh, adding no members.
 */
package com.melnefen.hgn.modules.view.home_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.helper.LoadMoreView;
import com.melnefen.hgn.helper.PullToRefreshView;

public interface AllGoodsView extends BaseUiView,
        LoadMoreView<ProjectAdapter>, PullToRefreshView {
}
