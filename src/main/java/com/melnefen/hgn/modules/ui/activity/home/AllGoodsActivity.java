/*
 * Shows goods in a paged RecyclerView with pull-to-refresh and opens a detail screen for a tapped
 * item. onCreate binds the views, shows the "title" extra as the page title, then wires the list.
 * Pull-to-refresh calls the presenter's refresh. Reaching the end calls its loadMore through the
 * injected load-more helper. The presenter answers through the view callbacks below, which swap
 * the list for an empty text or a network-error panel and stop the refresh or paging indicators.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.melnefen.hgn.modules.presenter.home_presenter.AllGoodsPresenter;
import com.melnefen.hgn.modules.view.home_view.AllGoodsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

public class AllGoodsActivity extends BaseActivity implements ProjectAdapter.OnImgResultListener, AllGoodsView {
    @BindView(R.id.back_bar)
    ImageView backBar;
    @Inject
    AllGoodsPresenter presenter;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @Inject
    ProjectAdapter adapter;
    /**
     * Starts true in onCreate and becomes false on the first load-more. No shown code sets it
     * back, so isErrorShown returns false from then on.
     */
    private boolean isRefresh;
    @BindView(R.id.ll_network)
    LinearLayout llNetwork;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.sd_empty)
    SimpleDraweeView sd_network_error;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srLayout;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.tv_request)
    TextView tvRequest;

    /**
     * Returns the injected adapter through initActivityComponent, which hands back the same field.
     */
    @Override
    public ProjectAdapter getAdapter() {
        return initActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_goods);
        ButterKnife.bind(this);
        isRefresh = true;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String title = getIntent().getStringExtra("title");
        tvPagetitle.setText(title);
        setupToolbar(toolbar);
        // Must come after ButterKnife.bind, because it uses srLayout and rvRecyclerview. It also
        // needs injection to have run, because it uses presenter, loadMoreHelper and adapter.
        initLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initLoadingDialog() {
        srLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();

            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The injected adapter is wrapped in a SmartRecyclerAdapter, and the helper receives this
        // wrapper on attach. The RecyclerView is given the wrapper, not the raw adapter, on the
        // method's last line.
        final SmartRecyclerAdapter adapter1 = new SmartRecyclerAdapter(adapter);
        // The presenter gets the same helper instance that is attached to the list just below.
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, adapter1, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set before loadMore runs, so isErrorShown already returns false while this page
                // load is in progress.
                isRefresh = false;
                presenter.loadMore();
            }
        });
        adapter.setListener(new AdapterOperator.InnerListener<Goods>() {
            @Override
            public void onClick(View view, Goods model, int position) {
                super.onClick(view, model, position);
                isBackPressedTwice();
                // Passes the tapped item's goodsId to the detail screen as the "goodsId" extra.
                openGoodsDetail(model);
            }
        });
        adapter.setImgResultListener(AllGoodsActivity.this);

        rvRecyclerview.setAdapter(adapter1);
    }

    private void openGoodsDetail(Goods model) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("goodsId", model.getGoodsId());
        startActivity(intent);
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
    public boolean isErrorShown() {
        return isRefresh;
    }

    /**
     * When flag is true the empty text replaces the list; when false the list comes back and the
     * text is hidden.
     */
    @Override
    public void setRefreshState(boolean flag, CharSequence response) {
        if (flag) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");

    }

    @Override
    public void hideLoading() {
        setRefreshState(false, "暂时没有订单");
    }

    /**
     * Always stops the pull-to-refresh animation first, if the layout is bound. Then hidden true
     * replaces the list with the network-error panel and its no-network image, and false restores
     * the list and hides the panel.
     */
    @Override
    public void setRefreshing(boolean hidden) {
        if (srLayout != null)
            srLayout.finishRefresh();
        if (hidden) {
            llNetwork.setVisibility(View.VISIBLE);
            FrescoUtil.loadResImage(sd_network_error, R.mipmap.no_network, 1.6f);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            llNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageResult(int imageWidth, int imageHeight) {

    }

    /**
     * Stops the paging indicator that matches the current mode. If the presenter has load-more
     * enabled, the helper is told the load is complete; otherwise the refresh layout's own
     * load-more is finished.
     */
    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        if (presenter.isLoadMoreEnabled())
            loadMoreHelper.loadComplete();
        else
            if (srLayout != null)
                srLayout.finishLoadmore();
    }

    public ProjectAdapter initActivityComponent() {
        return adapter;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }
}
