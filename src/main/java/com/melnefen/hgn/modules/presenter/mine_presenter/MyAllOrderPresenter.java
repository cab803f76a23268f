/*
 * Loads the user's orders for one status a page at a time from MineRepo into the view's
 * MyAllOrderAdapter, keeping page state in a LoadMoreHelperForRecycler. loadOrders remembers the
 * status, so refresh, setLoadMoreEnabled and loadMore reuse the last one through requestPage;
 * before the first loadOrders call the status is null. setLoadMoreHelper must be called before any
 * load, since the helper is assigned only there.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.mine_view.MyAllOrderView;

import java.util.List;

import javax.inject.Inject;

public class MyAllOrderPresenter extends BasePresenter<MyAllOrderView> implements LoadMorePresenter {

    @Inject
    MineRepo mineRepo;

    private LoadMoreHelperForRecycler loadMoreHelper;
    private String orderStatus;

    @Inject
    public MyAllOrderPresenter(Context context) {
        super(context);
    }

    /**
     * 加载某个状态下的订单数据
     *
     * @param orderStatus 订单状态
     * @param paging      分页
     * @param isRefresh   是否刷新
     */
    public void loadOrders(String orderStatus, int paging, boolean isRefresh) {
        this.orderStatus = orderStatus;
        showLoading(isRefresh);
        mineRepo.fetchOrderList(orderStatus, paging)
                .subscribe(new EMSubscriber<List<MyOrderData>>(this) {
                    @Override
                    public void onNext(List<MyOrderData> orderDatas) {
                        handleOrders(orderDatas);
                    }

                    public void handleOrders(List<MyOrderData> orderDatas) {
                        view.setRefreshing(false);
                        if (!orderDatas.isEmpty()) {
                            view.hideLoading();
                            // A full page of 20 means more may follow: 20 orders set hasMore true
                            // and loadMore asks for the next page, while 13 orders set it false.
                            loadMoreHelper.setHasMore(orderDatas.size() == 20);
                            // Page 1 replaces the list with resetAll; later pages append with
                            // addAll.
                            if (isLoadMoreEnabled()) {
                                ((MyAllOrderAdapter) view.getAdapter()).addAll(orderDatas);
                            } else {
                                ((MyAllOrderAdapter) view.getAdapter()).resetAll(orderDatas);
                            }
                        } else {
                            loadMoreHelper.setHasMore(false);
                            // An empty first page shows the empty view; an empty later page only
                            // stops further loading.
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
        // The reset runs before getPage, so the new request starts from the page the reset leaves;
        // the argument is passed on as isRefresh.
        requestPage(loadMoreHelper.getPage(), loadMoreEnabled);
    }

    public void requestPage(int page, boolean isRefresh) {
        loadOrders(orderStatus, page, isRefresh);
    }

    @Override
    public void loadMore() {
        // This fetches nextPage only when the last page was full, and those items are appended
        // when the page it yields is not 1.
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
