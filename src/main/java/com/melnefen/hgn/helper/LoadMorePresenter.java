/*
 * Contract for a presenter that loads more, refreshes and toggles paging.
 */
package com.melnefen.hgn.helper;

public interface LoadMorePresenter {

    /**
     * 加载更多数据
     */
    void loadMore();

    boolean isLoadMoreEnabled();

    void setLoadMoreEnabled(boolean enabled);

    void refresh();
}
