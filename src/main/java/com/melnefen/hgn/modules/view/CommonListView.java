/*
 * Combines the base UI view with load-more over a RecyAdapter and pull-to-refresh, for simple
 * paged list screens.
 */
package com.melnefen.hgn.modules.view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.helper.LoadMoreView;
import com.melnefen.hgn.helper.PullToRefreshView;
import com.brirenix.adapter.RecyAdapter;

public interface CommonListView extends BaseUiView,
        LoadMoreView<RecyAdapter>, PullToRefreshView {
}
