/*
 * Address list paged through a MyAddressAdapter with pull-to-refresh; setHasAddress tells the
 * screen whether any address exists.
 */
package com.melnefen.hgn.modules.view.mine_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.MyAddressAdapter;
import com.melnefen.hgn.helper.LoadMoreView;
import com.melnefen.hgn.helper.PullToRefreshView;

public interface MyAddressView extends BaseUiView,
        LoadMoreView<MyAddressAdapter>, PullToRefreshView {

    void setHasAddress(boolean hasAddress);
}
