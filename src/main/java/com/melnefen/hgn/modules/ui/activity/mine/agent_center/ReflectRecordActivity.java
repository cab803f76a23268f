/*
 * Shows the user's withdrawal records in a paged RecyclerView with pull-to-refresh, and switches
 * to a lazily inflated empty panel or network-error panel when the presenter asks. onCreate binds
 * the views and calls initLoadingDialog, which wires a pull-down to presenter.refresh and reaching
 * the list's end to presenter.loadMore through the injected helper. onCreate then starts the first
 * load. The presenter reports back through the CommonListView methods here. The refreshing flag
 * records whether the latest request it tracks was a refresh or a load-more, and isErrorShown
 * returns that flag. presenter, loadMoreHelper and recordAdapter come from setupActivityComponent
 * and must be injected before onCreate's body uses them.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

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
import com.melnefen.hgn.features.adapter.ReflectRecordAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.view.CommonListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.RecyAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

/**
 * 提现记录
 */

public class ReflectRecordActivity extends BaseActivity implements CommonListView {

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
    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @Inject
    ReflectRecordAdapter recordAdapter;

    @Inject
    CommonListPrensenter presenter;

    private LinearLayout emptyView;
    private LinearLayout networkErrorView;


    /**
     * Set true by the first load and by a retry tap, set false when a load-more starts, and read
     * back by isErrorShown.
     */
    private boolean refreshing;

    private TextView emptyTitleView;


    @Override
    public RecyAdapter getAdapter() {
        // Gives the presenter the raw recordAdapter, not the SmartRecyclerAdapter wrapper that is
        // actually set on the list.
        return initActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_toolbar);
        // Binding comes after setContentView because the lookups search the decor view for the
        // layout's ids.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because tvPagetitle in the toolbar shows the page title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("提现记录");
        setupToolbar(toolbar);
        initLoadingDialog();
        // Set before the first load so that isErrorShown reports a refresh while that request
        // runs.
        refreshing = true;
        presenter.loadWithdrawRecords("reflectList", 1, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initLoadingDialog() {
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the RecyclerView itself, not the content argument,
                // is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper, not recordAdapter, is both set on the list and handed to the helper.
        SmartRecyclerAdapter adapter = new SmartRecyclerAdapter(recordAdapter);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A pull-to-refresh does not reset this flag, so after a load-more it stays false
                // until a retry tap sets it again.
                refreshing = false;
                presenter.loadMore();
            }
        });
        // The presenter gets the helper before attach, so it can drive the helper's load state
        // from its own callbacks.
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, adapter, layoutInflater);
        rvRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent hgnComponent) {
        hgnComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }


    @Override
    public void setRefreshing(boolean showError) {
        if (networkErrorView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.stub_network);
            // A ViewStub can be inflated only once and leaves the hierarchy when it is, so the
            // null check above limits inflation to the first call and later calls only toggle
            // visibility.
            View contentView = viewStub.inflate();
            networkErrorView = (LinearLayout) contentView.findViewById(R.id.ll_network);
            TextView tv_request = (TextView) networkErrorView.findViewById(R.id.tv_request);
            SimpleDraweeView emTxtEmpty = (SimpleDraweeView) networkErrorView.findViewById(R.id.tv_empty);
            FrescoUtil.loadResControllerWithAspect(emTxtEmpty, R.mipmap.no_network, 1.6f);

            tv_request.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // A retry tap counts as a refresh, so isErrorShown returns true again during
                    // the reload.
                    refreshing = true;

                    presenter.refresh();
                }
            });
        }
        if (showError) {
            networkErrorView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean showEmpty, CharSequence message) {
        if (emptyView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.stub);
            // Same one-time inflation as the error panel. The first call, even with showEmpty
            // false, builds the panel and its button.
            View contentView = viewStub.inflate();
            emptyView = (LinearLayout) contentView.findViewById(R.id.ll_empty);
            TextView mEmptyView = (TextView) emptyView.findViewById(R.id.tv_empty);
            ImageView img_empty = ((ImageView) emptyView.findViewById(R.id.img_empty));
            img_empty.setImageResource(R.mipmap.null_withdrawal);
            img_empty.setVisibility(View.VISIBLE);
            mEmptyView.setText("您还未提现过～");
            TextView emBtnEmpty = (TextView) emptyView.findViewById(R.id.tv_btn);
            emBtnEmpty.setVisibility(View.VISIBLE);
            emBtnEmpty.setText("去提现");
            emBtnEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The empty panel's button opens ReflectActivity so the user can make a first
                    // withdrawal.
                    startActivity(new Intent(ReflectRecordActivity.this, ReflectActivity.class));
                }
            });
        }
        if (showEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Shows the list and hides the empty panel, inflating that panel if this is the first such
        // call.
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public boolean isErrorShown() {
        // True after onCreate or a retry tap, and false after a load-more has started.
        return refreshing;
    }

    public RecyAdapter initActivityComponent() {
        return recordAdapter;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // When the presenter has load-more on, this ends the helper's loading state. Otherwise it
        // ends the pull-to-refresh animation, and ptrRefresh is null once the views are unbound.
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (ptrRefresh != null) {
                ptrRefresh.refreshComplete();
            }
        }
    }

}
