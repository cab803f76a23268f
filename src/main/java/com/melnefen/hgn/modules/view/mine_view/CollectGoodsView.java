/*
 * Collected-goods list with a CollectGoodsAdapter, load-more and pull-to-refresh, and no extra
 * members.
 */
package com.melnefen.hgn.modules.view.mine_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.CollectGoodsAdapter;
import com.melnefen.hgn.helper.LoadMoreView;
import com.melnefen.hgn.helper.PullToRefreshView;

public interface CollectGoodsView extends BaseUiView,
        LoadMoreView<CollectGoodsAdapter>, PullToRefreshView {
}
