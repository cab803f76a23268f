/*
 * Lists coupons in one of three modes picked by the "title" string extra: a list handed in through
 * the intent, a selection list, or the user's own coupons. The last two are fetched from
 * MyCouponPresenter with "select" or "use" and support pull-to-refresh and paging. A
 * SmartRecyclerAdapter wraps the injected CouponAdapter, and the LoadMoreHelperForRecycler is
 * shared with the presenter. ViewStub layouts for network errors and empty results are inflated on
 * first use. Item taps return the picked coupon to the caller and close, claim a coupon through
 * the presenter, or open the goods screen to use it.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.CouponAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Coupon;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyCouponPresenter;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.view.mine_view.MyCouponView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCouponActivity extends BaseActivity implements MyCouponView {

    @Inject MyCouponPresenter presenter;
    @BindView(R.id.back_bar) ImageView backBar;
    @BindView(R.id.tv_pagetitle) TextView tvPagetitle;
    @BindView(R.id.title_right) TextView titleRight;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rv_recyclerview) RecyclerView rvRecyclerview;
    @BindView(R.id.stub) ViewStub stub;
    @BindView(R.id.stub_network) ViewStub stubNetwork;
    @BindView(R.id.ptr_refresh) PtrClassicFrameLayout ptrRefresh;
    @Inject CouponAdapter adapter;
    @Inject LoadMoreHelperForRecycler loadMoreHelper;
    /**
     * True for first-page loads. It is cleared on load-more and on a claim tap, set again on
     * retry, and reported by isErrorShown().
     */
    private boolean firstPage;
    /**
     * Launch title. It is compared by exact string to choose the mode and, in the handed-in mode,
     * to skip refreshing.
     */
    private String title;
    /**
     * Coupons handed in for the "领取优惠券" mode; stays null in the other modes.
     */
    private List<Coupon> coupons;

    @Override protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_toolbar);
        // Binding must come before initLoadingDialog and the mode switch, both of which use bound
        // views.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = getIntent().getStringExtra("title");
        setupToolbar(toolbar);
        // The list and adapter are wired before the mode switch, so resetAll below fills an
        // adapter that is already attached.
        initLoadingDialog();
        firstPage = true;
        // Only this title takes coupons from the intent and never calls the presenter here. A
        // missing or empty list goes straight to the empty layout.
        if ("领取优惠券".equals(title)) {
            tvPagetitle.setText(title);
            // Expects an ArrayList<Coupon> stored as a Serializable under "couponList".
            coupons = (ArrayList<Coupon>) getIntent().getExtras().getSerializable("couponList");
            if (coupons != null && !coupons.isEmpty()) {
                initActivityComponent().resetAll(coupons);
            } else {
                showEmptyView();
            }
        } else if ("选择优惠券".equals(title)) {
            tvPagetitle.setText("选择优惠券");
            presenter.loadCoupons("select", 1, true);
        } else {
            tvPagetitle.setText("我的优惠券");
            presenter.loadCoupons("use", 1, true);
        }
    }

    private void initLoadingDialog() {
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when rvRecyclerview is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // In the handed-in mode there is nothing to reload, so the header is closed at
                // once rather than waiting for a presenter callback.
                if (!"领取优惠券".equals(title)) {
                    presenter.refresh();
                } else {
                    if (ptrRefresh != null) {
                        ptrRefresh.refreshComplete();
                    }
                }
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView and the helper see this wrapper; taps still reach the inner adapter's
        // listener.
        SmartRecyclerAdapter smartAdapter = new SmartRecyclerAdapter(adapter);
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartAdapter, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override public void onLoadMore() {
                // The next page is marked as non-first-page before it is fetched.
                firstPage = false;
                presenter.loadMore();
            }
        });
        adapter.setListener(new AdapterOperator.InnerListener<Coupon>() {
            @Override
            public void onClick(View view, Coupon data, int position) {
                super.onClick(view, data, position);
                // The id of the tapped child view decides the action. Other ids do nothing beyond
                // the base handler.
                switch (view.getId()) {
                    case R.id.checkbox:
                        postEvent(data);
                        // Hands the chosen coupon back: it is sent through postEvent, result code
                        // 1003 is set, and the screen closes.
                        setResult(1003);
                        finish();
                        break;
                    case R.id.use: {
                        // 领取优惠券
                        if ("get".equals(data.getAction())) {
                            // A claim counts as non-first-page even when the login check below
                            // stops it.
                            firstPage = false;
                            if (!checkLogin())
                                return;
                            presenter.claimCoupon(data.getId());
                        } else if ("use".equals(data.getAction())) { // 使用优惠券
                            // A zero goods id shows a toast; a non-zero one is sent to the goods
                            // screen as "goodsId".
                            if (data.getGoodsId() != 0) {
                                useCoupon(data);
                            } else {
                                showToast("此优惠券选中商品购买时才能使用");
                            }
                        }
                        // Actions other than "get" and "use" reach here with no effect.
                        break;
                    }
                }
            }
        });
        rvRecyclerview.setAdapter(smartAdapter);
    }

    private void useCoupon(Coupon data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("coupon", data);
        // The coupon goes as a Serializable under "coupon", with type "useCoupon" and getGoodsId()
        // as the goods id.
        startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("type", "useCoupon").putExtra("goodsId", data.getGoodsId()).putExtras(bundle));
    }

    @Override protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Network-error layout, inflated from stub_network on the first setRefreshing call and reused
     * after that.
     */
    private LinearLayout networkLayout;

    @Override
    public void setRefreshing(boolean isShow) {
        // A ViewStub can be inflated only once, so later calls use the cached layout. The retry
        // button is wired only here.
        if (networkLayout == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.stub_network);
            networkLayout = (LinearLayout) viewStub.inflate().findViewById(R.id.ll_network);
            TextView tvRequest = (TextView) networkLayout.findViewById(R.id.tv_request);
            FrescoUtil.loadResControllerWithAspect((SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty), R.mipmap.no_network, 1.6f);
            tvRequest.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // A retry counts as a first-page load again.
                    firstPage = true;
                    presenter.refresh();
                }
            });
        }
        if (isShow) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
        }
    }

    private TextView titleView;
    /**
     * Empty-state layout, inflated from stub on first use, with a fixed image, message and "去逛逛"
     * button.
     */
    private LinearLayout emptyLayout;

    @SuppressLint("NewApi")
    @Override public void setRefreshState(boolean hasData, CharSequence text) {
        if (emptyLayout == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.stub);
            emptyLayout = (LinearLayout) viewStub.inflate().findViewById(R.id.ll_empty);
            TextView tvEmpty = (TextView) emptyLayout.findViewById(R.id.tv_empty);
            ImageView tvBtn = (ImageView) emptyLayout.findViewById(R.id.img_empty);
            tvBtn.setImageResource(R.mipmap.null_coupon);
            tvBtn.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂无可用的优惠券～");
            TextView tvFastLogin = (TextView) emptyLayout.findViewById(R.id.tv_btn);
            tvFastLogin.setVisibility(View.VISIBLE);
            tvFastLogin.setText("去逛逛");
            // Starts MainActivity on top of this screen without finishing it.
            tvFastLogin.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startActivity(new Intent(MyCouponActivity.this, MainActivity.class));
                }
            });
        }
        // hasData true shows the empty layout and hides the list; false does the reverse.
        if (hasData) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showEmptyView() {
        super.showEmptyView();
        // onCreate calls this directly when the handed-in list is missing or empty.
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public boolean isErrorShown() {
        // Mirrors firstPage; see that field for when it changes.
        return firstPage;
    }

    @Override public void hideLoading() {
        // Ends with the list shown and the empty layout hidden.
        setRefreshState(false, "");
    }

    @Override
    public CouponAdapter getAdapter() {
        // Both methods return the injected adapter.
        return initActivityComponent();
    }

    public CouponAdapter initActivityComponent() {
        return adapter;
    }

    @Override public void showFooter() {
        // Ends the load-more state on the helper shared with the presenter.
        loadMoreHelper.loadComplete();
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        // With paging enabled the load-more footer is closed; otherwise the pull-to-refresh header
        // is closed, after a null check.
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else if (ptrRefresh != null) {
            ptrRefresh.refreshComplete();
        }
    }

}
