/*
 * Shows the user's collected goods in a paged pull-to-refresh list. onCreate binds the views and
 * calls initLoadingDialog, which wires the refresh, load-more and item-click callbacks. It then
 * asks the injected presenter for page 1. The presenter reports back through the CollectGoodsView
 * methods. These swap the list for lazily inflated network-error or empty views, or end the
 * load-more footer or the pull-to-refresh header. The refreshing field is set to true before each
 * full reload and to false before each load-more, and isErrorShown returns it.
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
import com.melnefen.hgn.features.adapter.CollectGoodsAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.CollectGoodsPresenter;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.view.mine_view.CollectGoodsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class CollectGoodsActivity extends BaseActivity implements CollectGoodsView {

    /**
     * Returns the injected adapter by way of initActivityComponent.
     */
    @Override
    public CollectGoodsAdapter getAdapter() {
        return initActivityComponent();
    }

    /**
     * Filled by activityComponent.inject in setupActivityComponent, and also returned to the base
     * class by createPresenter.
     */
    @Inject
    CollectGoodsPresenter collectGoodsPresenter;

    @Inject
    CollectGoodsAdapter adapter;

    /**
     * The same helper instance is given to the presenter and attached to the RecyclerView, so both
     * sides drive one footer state.
     */
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;

    @BindView(R.id.back_bar)
    ImageView backBar;

    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;

    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;
    /**
     * True when the last request was a full load (first load, pull-to-refresh or network retry)
     * and false when it was a load-more.
     */
    private boolean refreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before any bound view field is touched.
        setContentView(R.layout.layout_recycler_toolbar);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar refers to the toolbar only after setSupportActionBar above, so these
        // two lines keep their order.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("商品收藏");
        setupToolbar(toolbar);
        // Runs before loadPage, so the presenter already holds the load-more helper and the
        // adapter is attached when the first page arrives.
        initLoadingDialog();
        refreshing = true;
        // refreshing was set to true just above, so while this first page loads isErrorShown
        // returns true.
        collectGoodsPresenter.loadPage(1, true);
    }

    private void initLoadingDialog() {
        // Keeps sideways swipes from starting a pull-down.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the RecyclerView rather than the content argument, so a refresh can start
                // only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshing = true;
                collectGoodsPresenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper, not the raw adapter, is what both the helper and the RecyclerView receive,
        // so the two operate on the same adapter.
        SmartRecyclerAdapter smartAdapter = new SmartRecyclerAdapter(adapter);
        // The presenter must hold the helper before any page result is delivered.
        collectGoodsPresenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartAdapter, layoutInflater);

        adapter.setListener(new AdapterOperator.InnerListener<Goods>() {
            @Override
            public void onClick(View holder, Goods object, int position) {
                super.onClick(holder, object, position);
                if (isBackPressedTwice()) {
                    return;
                }
                openGoodsDetail(object);
            }
        });
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks this request as an append, so isErrorShown returns false while it runs.
                refreshing = false;
                collectGoodsPresenter.loadMore();
            }
        });
        // Set last, after the helper has attached to this same wrapper.
        rvRecyclerview.setAdapter(smartAdapter);
    }

    private void openGoodsDetail(Goods goods) {
        // Passes the goods id under the extra key "goodsId".
        startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("goodsId", goods.getId()));
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return collectGoodsPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public CollectGoodsAdapter initActivityComponent() {
        return adapter;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }

    /**
     * Both stay null until setRefreshing or setRefreshState first needs them. Each is inflated
     * from its ViewStub once.
     */
    private LinearLayout networkLayout, emptyLayout;

    @Override
    public void setRefreshing(boolean result) {
        // A ViewStub is removed from the hierarchy when inflated, so a second findViewById for it
        // would find nothing. The null check makes later calls reuse networkLayout instead.
        if (networkLayout == null) {
            View v = ((ViewStub) findViewById(R.id.stub_network)).inflate();
            networkLayout = (LinearLayout) v.findViewById(R.id.ll_network);
            TextView tvRequest = (TextView) networkLayout.findViewById(R.id.tv_request);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty);
            // Loads the no-network image at an aspect ratio of 1.6.
            FrescoUtil.loadResControllerWithAspect(simpleDraweeView, R.mipmap.no_network, 1.6f);
            tvRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //还原一下，再次加载。
                    refreshing = true;
                    collectGoodsPresenter.refresh();
                }
            });
        }
        // true shows the error view and hides the list, and false does the reverse. The two are
        // never visible together.
        if (result) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean state, CharSequence message) {
        // The same one-time stub inflation as in setRefreshing, here for the empty view with its
        // image, text and button.
        if (emptyLayout == null) {
            View v = ((ViewStub) findViewById(R.id.stub)).inflate();
            emptyLayout = (LinearLayout) v.findViewById(R.id.ll_empty);
            TextView emptyTextView = (TextView) emptyLayout.findViewById(R.id.tv_empty);
            ImageView emptyImage = (ImageView) emptyLayout.findViewById(R.id.img_empty);
            emptyImage.setImageResource(R.mipmap.null_favorite);
            emptyImage.setVisibility(View.VISIBLE);
            emptyTextView.setText("收藏夹空空的呢～");
            TextView emptyButton = (TextView) emptyLayout.findViewById(R.id.tv_btn);
            emptyButton.setVisibility(View.VISIBLE);
            emptyButton.setText("去逛逛");
            emptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button under the empty view opens MainActivity.
                    startActivity(new Intent(CollectGoodsActivity.this, MainActivity.class));
                }
            });
        }
        if (state) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Always hides the empty view and shows the list.
        setRefreshState(false, "暂无订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Runs the base class handling first, then replaces the list with the empty view.
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public boolean isErrorShown() {
        // Returns the refreshing flag. It is true after onCreate, a pull-to-refresh or a network
        // retry, and false after a load-more.
        return refreshing;
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        //重载该方法，主要是根据需求处理下拉刷新框什时候显示什么时候隐藏状态
        if (collectGoodsPresenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (ptrRefresh != null)
                ptrRefresh.refreshComplete();
        }
    }

}
