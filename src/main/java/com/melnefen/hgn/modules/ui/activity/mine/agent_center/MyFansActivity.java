/*
 * Shows the user's fans in a paged RecyclerView with pull-to-refresh, and swaps in empty-list or
 * network-error layouts inflated on demand when the presenter calls back. onCreate binds views,
 * then initLoadingDialog sets up the toolbar and list and starts the first load with the injected
 * CommonListPrensenter, which is also returned as the screen's base presenter. Pull-down, the
 * retry button and the load-more listener all call back into that presenter, and it reports
 * through the CommonListView methods. The isRefreshing flag, shared by these paths, tells first
 * loads and retries apart from paging.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.MyFansAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.view.CommonListView;
import com.melnefen.hgn.others.widget.QRDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.RecyAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

/**
 * @desc 我的粉丝
 */
public class MyFansActivity extends BaseActivity implements CommonListView {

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
    ViewStub stub;//空数据显示
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;//网络数据显示
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;

    /**
     * The three injected fields are set by activityComponent.inject in setupActivityComponent and
     * must be in place before initLoadingDialog runs, since setupList and the first load use all
     * three.
     */
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @Inject
    MyFansAdapter adapter;
    @Inject
    CommonListPrensenter listPresenter;


    /**
     * 空数据到网络不好提示数据的LinearLayout layout
     */
    private LinearLayout networkLayout;
    /**
     * Empty-list text view, null until the first setRefreshState call inflates its stub.
     */
    private TextView emptyView;


    /**
     * 用于判断是否首次加载、分页加载数据
     */
    private boolean isRefreshing;


    /**
     * Hands out the injected fans adapter; getAdapter goes through it, so the result is null until
     * injection has run.
     */
    public RecyAdapter initActivityComponent() {
        return adapter;
    }

    @Override
    public RecyAdapter getAdapter() {
        return initActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);

        // Binding must follow setContentView, because lookups search the content just set, and
        // must precede initLoadingDialog, which uses the bound toolbar, title and list views.
        ButterKnife.bind(this);

        initLoadingDialog();
    }

    private void initLoadingDialog() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        tvPagetitle.setText("我的粉丝");
        titleRight.setText("发展粉丝");
        titleRight.setVisibility(View.VISIBLE);

        setupToolbar(toolbar);

        setupList();


        // Set before the first load so isErrorShown reports true for it.
        isRefreshing = true;
        // The same presenter class is also injected into MyBankCardActivity. This screen passes
        // "fans" to loadFans.
        listPresenter.loadFans("fans",true);
    }


    @OnClick({R.id.title_right})
    public void onClick(View view) {
        if (isBackPressedTwice()) return;
        switch (view.getId()) {
            case R.id.title_right:
                // The QR payload is built from a fixed prefix, the current user's id and a fixed
                // suffix.
                new QRDialog(this,"fans:A"+getUser().getId()+"0923").show();
                return;
        }
    }


    private void setupList() {
        ptrRefresh.disableWhenHorizontalMove(true);

        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The check uses rvRecyclerview rather than the content argument, so a pull starts
                // only once the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down does not touch isRefreshing, so after any paging it stays false
                // through this refresh.
                listPresenter.refresh();
            }
        });

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView is given this wrapper rather than adapter, and the same wrapper is
        // handed to the load-more helper.
        SmartRecyclerAdapter smartAdapter = new SmartRecyclerAdapter(adapter);

        // Pull-down and the retry button call refresh(), while this paging callback calls
        // loadMore() and clears isRefreshing.
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefreshing = false;
                listPresenter.loadMore();
            }
        });
        // The presenter gets the same helper instance that this activity completes in showFooter
        // and hideLoadingDialog.
        listPresenter.setLoadMoreHelper(loadMoreHelper);

        loadMoreHelper.attach(rvRecyclerview, smartAdapter, layoutInflater);
        rvRecyclerview.setAdapter(smartAdapter);
    }


    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected BasePresenter createPresenter() {
        return listPresenter;
    }

    /**
     * @param show 显示网络异常布局
     */
    @Override
    public void setRefreshing(boolean show) {
        if (null == networkLayout) {//首先预先初始化网络数据的空布局layout
            // A ViewStub can be inflated only once, so inflation happens on the first call alone
            // and the result is kept in networkLayout; later calls only toggle visibility.
            networkLayout = (LinearLayout)((ViewStub)findViewById(R.id.stub_network)).inflate().findViewById(R.id.ll_network);
            TextView requestBtn = (TextView) networkLayout.findViewById(R.id.tv_request);

            FrescoUtil.loadResControllerWithAspect((SimpleDraweeView)networkLayout.findViewById(R.id.tv_empty), R.mipmap.no_network, 1.6f);

            requestBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A retry counts as a fresh load, so isRefreshing is set back to true before
                    // refreshing.
                    isRefreshing = true;
                    listPresenter.refresh();
                }
            });
        }
        // The error layout and the list are never visible together: true hides the list, false
        // restores it.
        if (show) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean show, CharSequence emptyTips) {
        // Same inflate-once rule as setRefreshing, applied to the empty-list stub.
        if (null == emptyView) {
            ViewStub stub = (ViewStub)findViewById(R.id.stub);
            emptyView = (TextView) stub.inflate().findViewById(R.id.tv_empty);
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
        // Ending a load hides the empty view and shows the list again.
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");


    }

    /**
     * True for the first load and after a retry, false once paging has started.
     */
    @Override
    public boolean isErrorShown() {
        return isRefreshing;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();

        // With paging enabled the load-more state is completed; otherwise the pull-to-refresh
        // animation is ended, skipped if ptrRefresh is null.
        if (listPresenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if(ptrRefresh != null) ptrRefresh.refreshComplete();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
