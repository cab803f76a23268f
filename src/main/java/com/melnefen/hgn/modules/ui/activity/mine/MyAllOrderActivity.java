/*
 * Shows one filtered list of the user's orders, with pull-to-refresh and paging, chosen by the
 * "status" string extra. onCreate binds the views and wires the list, and each onResume asks
 * MyAllOrderPresenter for page 1. The MyAllOrderView callbacks (setRefreshing, setRefreshState,
 * finishLoading and the rest) switch between the list, the overlays and the loading indicators.
 * The RecyclerView holds a SmartRecyclerAdapter that wraps the injected MyAllOrderAdapter. The
 * same LoadMoreHelperForRecycler is handed to the presenter, so both act on one load-more footer.
 * A network-error layout and an empty layout are inflated from ViewStubs on first use and then
 * shown in place of the list or hidden.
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
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.CreateOrder;
import com.melnefen.hgn.features.model.WeChatPay;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAllOrderPresenter;
import com.melnefen.hgn.modules.view.mine_view.MyAllOrderView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class MyAllOrderActivity extends BaseActivity implements MyAllOrderView {

    @Inject MyAllOrderPresenter presenter;
    @BindView(R.id.back_bar) ImageView backBar;
    @BindView(R.id.tv_pagetitle) TextView tvPagetitle;
    @BindView(R.id.title_right) TextView titleRight;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rv_recyclerview) RecyclerView rvRecyclerview;
    @BindView(R.id.stub) ViewStub stub;
    @BindView(R.id.stub_network) ViewStub stubNetwork;
    @BindView(R.id.ptr_refresh) PtrClassicFrameLayout ptrRefresh;
    @Inject LoadMoreHelperForRecycler loadMoreHelper;
    @Inject MyAllOrderAdapter adapter;
    /**
     * True while loads count as first-page ones. It is set in onResume and on a retry tap, cleared
     * when load-more fires, and reported by isErrorShown().
     */
    private boolean firstPage;
    /**
     * Status code from the launching intent. It is passed unchanged to loadOrders and also picks
     * the page title.
     */
    private String status;

    @Override protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_toolbar);
        status = getIntent().getStringExtra("status");
        // Binding must come before initLoadingDialog and the title switch, which use ptrRefresh,
        // rvRecyclerview and tvPagetitle.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        initLoadingDialog();
        // Each of the four known codes picks a fixed title. Any other value, null included, leaves
        // tvPagetitle as the layout set it.
        if ("dfk".equals(status)) {
            tvPagetitle.setText("待付款订单");
        } else if ("dlq".equals(status)) {
            tvPagetitle.setText("待领取订单");
        } else if ("dpj".equals(status)) {
            tvPagetitle.setText("待评价订单");
        } else if ("tk".equals(status)) {
            tvPagetitle.setText("退款记录");
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // onResume also runs when the user comes back from MyOrderDetailActivity, so the list is
        // reloaded from page 1 and firstPage is reset each time.
        firstPage = true;
        presenter.loadOrders(status, 1, true);
    }

    /**
     * Wires pull-to-refresh, the RecyclerView, item clicks and paging; it shows no dialog.
     */
    private void initLoadingDialog() {
        // Horizontal drags never start a pull, so sideways gestures are not taken as refreshes.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes rvRecyclerview rather than the given content view, so a pull starts only
                // when the list itself is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView and the helper see this wrapper, not adapter. Item taps still arrive
        // through the inner adapter's listener set below.
        SmartRecyclerAdapter smartAdapter = new SmartRecyclerAdapter(adapter);
        // The presenter gets the same helper instance the activity attaches, so both end paging on
        // one footer.
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartAdapter, layoutInflater);
        adapter.setListener(new AdapterOperator.InnerListener<MyOrderData>() {
            @Override
            public void onClick(View view, MyOrderData data, int position) {
                super.onClick(view, data, position);
                if (isBackPressedTwice()) {
                    return;
                }
                openOrderDetail(data);
            }
        });
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override public void onLoadMore() {
                // Paging loads are marked as non-first-page before the next page is requested, so
                // isErrorShown() returns false during them.
                firstPage = false;
                presenter.loadMore();
            }
        });
        rvRecyclerview.setAdapter(smartAdapter);
    }

    /**
     * The tapped order is sent through postEvent before MyOrderDetailActivity starts with its id
     * under "orderId".
     */
    private void openOrderDetail(MyOrderData data) {
        postEvent(data);
        startActivity(new Intent(this, MyOrderDetailActivity.class).putExtra("orderId", data.getId()));
    }

    @Override protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Network-error layout. It is inflated from stub_network on the first setRefreshing call and
     * reused after that.
     */
    private LinearLayout networkLayout;

    @Override
    public void setRefreshing(boolean isShow) {
        // A ViewStub can be inflated only once, so this null check sends later calls to the cached
        // layout. The retry button is wired only at this point.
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
        // true shows the error layout in place of the list; false restores the list.
        if (isShow) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empty-state layout, inflated from stub on first use; its image and message are fixed at that
     * time.
     */
    private LinearLayout emptyLayout;

    @SuppressLint("NewApi")
    @Override public void setRefreshState(boolean hasData, CharSequence text) {
        if (emptyLayout == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.stub);
            emptyLayout = (LinearLayout) viewStub.inflate().findViewById(R.id.ll_empty);
            TextView tvEmpty = (TextView) emptyLayout.findViewById(R.id.tv_empty);
            ImageView tvBtn = (ImageView) emptyLayout.findViewById(R.id.img_empty);
            tvBtn.setImageResource(R.mipmap.null_refundrecord);
            tvBtn.setVisibility(View.VISIBLE);
            tvEmpty.setText("您能满意是我们最大的动力！");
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

    @Override public void hideLoading() {
        // Ends with the list visible and the empty layout hidden.
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public boolean payByWeChat(WeChatPay wechatPay) {
        return false;
    }

    @Override public void showEmptyView() {
        super.showEmptyView();
        // After the base behaviour, the empty layout replaces the list.
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public void showAlipaySign(AlipaySignData alipaySignData) {

    }

    @Override
    public void showOrderCreated(CreateOrder result) {
    }

    @Override
    public boolean isErrorShown() {
        // Mirrors firstPage; see that field for when it changes.
        return firstPage;
    }

    @Override
    public MyAllOrderAdapter getAdapter() {
        // Both methods return the injected adapter.
        return initActivityComponent();
    }

    public MyAllOrderAdapter initActivityComponent() {
        return adapter;
    }

    @Override public void showFooter() {
        // Ends the load-more state on the helper shared with the presenter.
        loadMoreHelper.loadComplete();
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        // Only one indicator is closed per call. With paging enabled the load-more footer is
        // closed; otherwise the pull-to-refresh header is closed, after checking that ptrRefresh
        // is not null.
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else if (ptrRefresh != null) {
            ptrRefresh.refreshComplete();
        }
    }
}
