/*
 * Loads the user's collected goods from MineRepo and fills the view's CollectGoodsAdapter, keeping
 * page state in a LoadMoreHelperForRecycler. loadPage asks the repo for the whole list, then
 * replaces or appends the adapter's items depending on whether the helper's page is 1. refresh,
 * setLoadMoreEnabled and loadMore all go through requestPage to loadPage. setLoadMoreHelper must
 * be called before any of them, since the helper is assigned only there.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.CollectGoodsAdapter;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.mine_view.CollectGoodsView;

import java.util.List;

import javax.inject.Inject;

public class CollectGoodsPresenter extends BasePresenter<CollectGoodsView> implements LoadMorePresenter {

    @Inject
    MineRepo mineRepo;

    private LoadMoreHelperForRecycler loadMoreHelper;

    @Inject
    public CollectGoodsPresenter(Context context) {
        super(context);
    }

    /**
     * 加载商品收藏数据
     * @param paging 分页
     * @param isRefresh 是否刷新
     */
    public void loadPage(int paging, boolean isRefresh) {
        showLoading(isRefresh);
        mineRepo.fetchGoodsCollect()
                .subscribe(new EMSubscriber<List<Goods>>(this) {
                    @Override
                    public void onNext(List<Goods> goodses) {
                        handleGoods(goodses);
                    }

                    public void handleGoods(List<Goods> goodses) {
                        // Refreshing stops for every response, empty or not, before the empty
                        // check.
                        view.setRefreshing(false);
                        if (!goodses.isEmpty()) {
                            view.hideLoading();
                            // The request carries no page, so the whole list has arrived and
                            // there is no next page to load.
                            loadMoreHelper.setHasMore(false);
                            // Page 1 replaces the adapter contents with resetAll; any other page
                            // appends with addAll, so page 2's items follow page 1's.
                            if (isLoadMoreEnabled()) {
                                ((CollectGoodsAdapter) view.getAdapter()).addAll(goodses);
                            } else {
                                ((CollectGoodsAdapter) view.getAdapter()).resetAll(goodses);
                            }
                        } else {
                            loadMoreHelper.setHasMore(false);
                            // paging is not sent to the repo; it only decides that an empty first
                            // page shows the empty view, while an empty later page leaves the
                            // items already shown.
                            if (paging == 1) {
                                view.showEmptyView();
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        setLoadMoreEnabled(false);
    }

    /**
     * 重置分页并从第一页重新加载
     */
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        unsubscribeAll();
        loadMoreHelper.reset();
        // The reset runs before getPage so the request uses the page the reset leaves; the
        // argument goes on as isRefresh, so refresh() loads with false.
        requestPage(loadMoreHelper.getPage(), loadMoreEnabled);
    }

    public void requestPage(int page, boolean isRefresh) {
        loadPage(page, isRefresh);
    }

    @Override
    public void loadMore() {
        // Every response sets hasMore to false, so once one has arrived this asks for no further
        // page while the flag stays false.
        if (loadMoreHelper.isHasMore()) {
            requestPage(loadMoreHelper.nextPage(), false);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return (loadMoreHelper.getPage() != 1);

    }

    public LoadMoreHelperForRecycler getLoadMoreHelper() {
        return loadMoreHelper;
    }

    public void setLoadMoreHelper(LoadMoreHelperForRecycler loadMoreHelper) {
        this.loadMoreHelper = loadMoreHelper;
    }
}
