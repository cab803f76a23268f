/*
 * Loads a paged goods list into the view's ProjectAdapter. The paging state lives in a
 * LoadMoreHelperForRecycler that is handed in through setLoadMoreHelper rather than injected.
 * attachView requests page 1 at once. refresh resets the helper and fetches again, and loadMore
 * asks the helper for the next page while it still reports more. Each response either replaces or
 * extends the adapter contents, and its item count decides whether another page is expected.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import android.content.Context;
import android.os.Bundle;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.MainGoodsData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.home_view.AllGoodsView;

import javax.inject.Inject;

public class AllGoodsPresenter extends BasePresenter<AllGoodsView> implements LoadMorePresenter {

    @Inject
    HomeRepo homeRepo;

    /**
     * Not injected. The response handler, refresh, loadMore and isLoadMoreEnabled all dereference
     * it, so it has to be set before any of them runs.
     */
    private LoadMoreHelperForRecycler loadMoreHelper;



    @Inject
    public AllGoodsPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(Bundle savedInstanceState, AllGoodsView view) {
        super.attachView(savedInstanceState, view);

       loadGoods(1, "horizontal", "list", true);
    }

    public void loadGoods(final int page, String appStyle, String goodsType, boolean isLoadMoreEnabled) {

        showLoading(isLoadMoreEnabled);

        homeRepo.fetchMainGoodsByType(page, appStyle, goodsType).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object res) {
                handleResult((DataResult<MainGoodsData>) res);
            }

            public void handleResult(DataResult<MainGoodsData> data) {
                view.setRefreshing(false);
                // A nonzero code leaves the list and the has-more flag as they were; only the
                // refresh indicator is cleared.
                if (data.getCode() == 0) {
                    if (!data.getResult().getGoodsList().isEmpty()) {
                        view.hideLoading();
                        // a full page of 20 means more pages may follow
                        loadMoreHelper.setHasMore(data.getResult().getGoodsList().size() == 20);

                        // Replace versus append is chosen by the no-argument isLoadMoreEnabled()
                        // call, not by the boolean parameter of the same name. The presenter's
                        // version answers true once the helper's page is past 1, so page 1
                        // replaces the list and later pages are appended.
                        if (isLoadMoreEnabled()) {
                            ((ProjectAdapter) view.getAdapter()).addAll(data.getResult().getGoodsList());
                        } else {
                            ((ProjectAdapter) view.getAdapter()).resetAll(data.getResult().getGoodsList());
                        }
                    } else {
                        loadMoreHelper.setHasMore(false);
                        // An empty later page only stops paging; the empty view appears just when
                        // page 1 itself has no goods.
                        if (page == 1) {
                            view.showEmptyView();
                        }
                    }

                }
            }
        });
    }


    @Override
    public void refresh() {
        setLoadMoreEnabled(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean isShowLoading) {
        unsubscribeAll();
        // unsubscribeAll runs before the helper is reset, and the fetch then uses whatever page
        // the reset helper reports.
        loadMoreHelper.reset();
        loadGoods(loadMoreHelper.getPage(), "horizontal", "list", isShowLoading);
    }

    @Override
    public void loadMore() {
        // Example: page 1 returns 20 items, so hasMore stays true and the next page is requested.
        // If that page returns 7, hasMore becomes false and later calls do nothing.
        if (loadMoreHelper.isHasMore()) {

            loadGoods(loadMoreHelper.nextPage(), "horizontal", "list", false);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return loadMoreHelper.getPage() != 1;
    }

    public LoadMoreHelperForRecycler getLoadMoreHelper() {
        return loadMoreHelper;
    }

    public void setLoadMoreHelper(LoadMoreHelperForRecycler loadMoreHelper) {
        this.loadMoreHelper = loadMoreHelper;
    }

}
