/*
 * Loads the user's coupons for one status from MineRepo into the view's CouponAdapter, and claims
 * single coupons. loadCoupons remembers the status, so refresh, setLoadMoreEnabled and loadMore
 * reuse the last one through requestPage; before the first loadCoupons call that status is null.
 * Page state lives in a LoadMoreHelperForRecycler that setLoadMoreHelper must supply before any
 * load, since it is assigned nowhere else. claimCoupon is separate from the list and does not
 * reload it.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.CouponAdapter;
import com.melnefen.hgn.features.model.Coupon;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.mine_view.MyCouponView;

import java.util.List;

import javax.inject.Inject;

public class MyCouponPresenter extends BasePresenter<MyCouponView> implements LoadMorePresenter {

    @Inject
    MineRepo mineRepo;

    private String couponStatus;
    private LoadMoreHelperForRecycler loadMoreHelper;

    @Inject
    public MyCouponPresenter(Context context) {
        super(context);
    }

    /**
     * Claims a coupon by id and reports through showErrorMessage either way: a code of 0 gives a
     * fixed success text, and any other code shows the server's message.
     */
    public void claimCoupon(int couponId) {
        mineRepo.receiveCoupon(couponId).subscribe(new EMSubscriber<DataResultOther<Data>>(this) {
            @Override
            public void onNext(DataResultOther<Data> result) {
                handleResult(result);
            }

            public void handleResult(DataResultOther<Data> result) {
                if (result.getCode() == 0) {
                    view.showErrorMessage("领取成功");
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * 加载某个状态下的优惠券数据
     *
     * @param couponStatus 优惠券状态
     * @param paging       分页
     * @param isRefresh    是否刷新
     */
    public void loadCoupons(String couponStatus, int paging, boolean isRefresh) {
        this.couponStatus = couponStatus;
        showLoading(isRefresh);
        // fetchCoupons takes only the status, so paging only decides whether an empty result shows
        // the empty view.
        mineRepo.fetchCoupons(couponStatus)
                .subscribe(new EMSubscriber<List<Coupon>>(this) {
                    @Override
                    public void onNext(List<Coupon> coupons) {
                        handleCoupons(coupons);
                    }

                    public void handleCoupons(List<Coupon> coupons) {
                        // Refreshing stops on every response, before the empty check.
                        view.setRefreshing(false);
                        if (!coupons.isEmpty()) {
                            view.hideLoading();
                            // The request carries no page, so the whole list has arrived and
                            // there is no next page to load.
                            loadMoreHelper.setHasMore(false);
                            // Page 1 replaces the coupons through resetAll; any other page appends
                            // through addAll, so page 2's items follow page 1's.
                            if (isLoadMoreEnabled()) {
                                ((CouponAdapter) view.getAdapter()).addAll(coupons);
                            } else {
                                ((CouponAdapter) view.getAdapter()).resetAll(coupons);
                            }
                        } else {
                            loadMoreHelper.setHasMore(false);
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
        // The reset comes first so getPage returns the page the reset leaves; the argument goes on
        // as isRefresh, so refresh() loads with false.
        requestPage(loadMoreHelper.getPage(), loadMoreEnabled);
    }

    public void requestPage(int page, boolean isRefresh) {
        loadCoupons(couponStatus, page, isRefresh);
    }

    @Override
    public void loadMore() {
        // Each coupon response sets hasMore to false, so after one arrives this sends no request
        // while that flag holds.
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
