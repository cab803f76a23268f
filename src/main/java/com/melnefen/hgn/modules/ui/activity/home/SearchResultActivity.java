/*
 * Shows the goods list returned for a search keyword, taken from the launching Intent's "key"
 * extra, with pull-to-refresh, paged loading and placeholder views. onCreate binds the views, sets
 * up the toolbar and wires the list, then asks the injected CommonListPrensenter for page 1. The
 * presenter then calls back through the CommonListView methods to show or hide the network-error
 * and empty placeholders and to end the refresh or load-more spinner. The refreshing flag records
 * whether the latest request was a first load or retry (true) or a load-more (false), and
 * isErrorShown reports it. Both placeholders are inflated from ViewStubs the first time they are
 * needed.
 */
package com.melnefen.hgn.modules.ui.activity.home;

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
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.view.CommonListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

/**
 * 搜索结果
 */

public class SearchResultActivity extends BaseActivity implements CommonListView {


    /**
     * These three are set by activityComponent.inject in setupActivityComponent, so they must not
     * be used before that call.
     */
    @Inject
    CommonListPrensenter presenter;
    @Inject
    ProjectAdapter adapter;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;

    /**
     * True for the first load or a retry, and false once a load-more starts.
     */
    private boolean refreshing;
    /**
     * Both views are inflated from ViewStubs on demand and stay null until the first setRefreshing
     * or setRefreshState call.
     */
    private LinearLayout networkErrorView;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);

        initLoadingDialog();

        // Set before the request so that isErrorShown reports a first load while page 1 is in
        // flight.
        refreshing = true;
        // Passes the list tag "searchList", the keyword from the "key" extra (null if the extra is
        // absent), page 1, and true.
        presenter.loadSearchList("searchList", getIntent().getStringExtra("key"), 1, true);
    }


    /**
     * Sets up pull-to-refresh, the list layout, the SmartRecyclerAdapter wrapper, load-more and
     * item clicks. setAdapter comes last so the helper and listeners are in place before the list
     * binds any rows.
     */
    private void initLoadingDialog() {
        // Stops horizontal drags from starting a pull.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // A pull is allowed only when the RecyclerView itself, not the content view passed
                // in, is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper, not the adapter itself, is what the RecyclerView and loadMoreHelper use.
        SmartRecyclerAdapter smartAdapter = new SmartRecyclerAdapter(adapter);
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartAdapter, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the next result as a page appended to the list rather than a refresh.
                refreshing = false;
                presenter.loadMore();
            }
        });
        adapter.setListener(new AdapterOperator.InnerListener<Goods>() {
            @Override
            public void onClick(View item, Goods goods, int position) {
                super.onClick(item, goods, position);
                // Ignores the tap when isBackPressedTwice() returns true, so no detail screen
                // opens.
                if (isBackPressedTwice())
                    return;
                openGoodsDetail(goods);
            }
        });
        rvRecyclerview.setAdapter(smartAdapter);
    }

    private void openGoodsDetail(Goods goods) {//进入商品详情
        // Passes only the goods id, under the "goodsId" extra.
        startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("goodsId", goods.getGoodsId()));
    }


    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RecyAdapter getAdapter() {
        // Returns the injected adapter through initActivityComponent, not the SmartRecyclerAdapter
        // wrapper.
        return this.initActivityComponent();
    }

    @Override
    public void setRefreshing(boolean show) {
        if (networkErrorView == null) {
            // Inflates stub_network only once, because a ViewStub can be inflated a single time;
            // later calls reuse networkErrorView.
            ViewStub stub = (ViewStub) findViewById(R.id.stub_network);
            View inflate = stub.inflate();
            networkErrorView = (LinearLayout) inflate.findViewById(R.id.ll_network);
            TextView requestView = (TextView) networkErrorView.findViewById(R.id.tv_request);
            SimpleDraweeView iconView = (SimpleDraweeView) networkErrorView.findViewById(R.id.tv_empty);
            // Loads the no-network image with an aspect ratio of 1.6.
            FrescoUtil.loadResControllerWithAspect(iconView, R.mipmap.no_network, 1.6F);
            requestView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A retry counts as a refresh for isErrorShown.
                    refreshing = true;
                    presenter.refresh();
                }
            });
        }
        if (show) {
            networkErrorView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean show, CharSequence msg) {//显示状态
        // Uses the same inflate-once pattern as the network view, this time with the stub id.
        if (emptyView == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.stub);
            View inflate = stub.inflate();
            emptyView = (TextView) inflate.findViewById(R.id.tv_empty);
        }
        if (show) {
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Hiding the loading state only hides the empty placeholder and shows the list again.
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");

    }

    @Override
    public boolean isErrorShown() {
        // True after onCreate or a retry, and false after a load-more begins.
        return refreshing;
    }

    public RecyAdapter initActivityComponent() {
        return adapter;
    }

    @Override
    public void showFooter() {
        // Ends the load-more footer state.
        loadMoreHelper.loadComplete();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // When load-more is enabled, only the load-more state ends. Otherwise the pull-to-refresh
        // header finishes, a step skipped when ptrRefresh is null.
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else if (ptrRefresh != null) {
            ptrRefresh.refreshComplete();
        }
    }
}
