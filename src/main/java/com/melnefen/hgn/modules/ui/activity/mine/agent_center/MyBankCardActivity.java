/*
 * Lists the user's bank cards in a pull-to-refresh RecyclerView driven by CommonListPrensenter,
 * with a toolbar action that opens AddBankCardActivity. The list loads in onResume rather than
 * onCreate, so it is fetched again each time the screen returns to the foreground, for example
 * after a card has been added. Tapping a card posts it as an event, sets result code 1006 and
 * closes the screen, so the screen serves as a picker for whoever started it. Presenter callbacks
 * switch between a network-error view, an empty-text view and the refresh or load-more indicators.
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
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.MyBankCardAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.BankCard;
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
 * 我的银行卡
 */
public class MyBankCardActivity extends BaseActivity implements CommonListView {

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

    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    @Inject
    MyBankCardAdapter adapter;
    /**
     * Also returned by createPresenter; setupList uses it, so it must be injected before onCreate
     * reaches setupList.
     */
    @Inject
    CommonListPrensenter presenter;
    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;

    /**
     * Only the tv_empty view from the stub is kept, not its layout. It stays null until the first
     * setRefreshState call inflates the stub, and that null test prevents a second inflate.
     */
    private TextView emptyText;
    private LinearLayout networkLayout;

    /**
     * True after setup or a network retry, false once a load-more starts; isErrorShown returns it.
     */
    private boolean isRefreshing;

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
        setContentView(R.layout.layout_recycler_toolbar);
        ButterKnife.bind(this);
        initLoadingDialog();
    }

    /**
     * Only sets up the toolbar and list; the first request comes from onResume, which runs after
     * onCreate.
     */
    private void initLoadingDialog() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("我的银行卡");
        titleRight.setText("添加银行卡");
        // The right-hand title text serves as the add-card button and is made visible here so it
        // can receive the @OnClick tap.
        titleRight.setVisibility(View.VISIBLE);
        setupToolbar(toolbar);
        setupList();
        isRefreshing=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the first, requests the list again with bankList, 1 and true, so
        // a card added in AddBankCardActivity appears on return.
        presenter.loadBankCards("bankList", 1,true);
    }

    @OnClick(R.id.title_right)
    public void onClick(View view) {
        // When isBackPressedTwice returns true the tap is dropped and AddBankCardActivity is not
        // opened.
        if (isBackPressedTwice()) return;
        switch (view.getId()) {
            case R.id.title_right:
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
        }
    }

    /**
     * The load-more listener and row listener are set first; the helper is then given to the
     * presenter and attached to the wrapper before the wrapper goes on the RecyclerView.
     */
    private void setupList() {
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down starts only when rvRecyclerview can no longer scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The flag is cleared before loadMore, so isErrorShown reports false for the
                // paging request.
                isRefreshing=false;
                presenter.loadMore();
            }
        });

        // Any tap inside a row selects that card; there is no inner-view id switch and no
        // isBackPressedTwice check here.
        adapter.setListener(new AdapterOperator.InnerListener<BankCard>() {
            @Override
            public void onClick(View inner, BankCard data, int position) {
                super.onClick(inner, data, position);
                // The chosen card goes out through the base class's postEvent before the result is
                // set and the screen finishes.
                MyBankCardActivity.this.postEvent(data);
               setResult(1006);
               finish();
            }
        });
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, layoutInflater);
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    /**
     * True shows the network-error view and hides the list; false reverses that. Inflation and the
     * retry listener are set up only on the first call.
     */
    @Override
    public void setRefreshing(boolean isVisiable) {
        if(networkLayout == null){
            ViewStub       viewStub = (ViewStub) findViewById(R.id.stub_network);
            View    inflate  = viewStub.inflate();
            networkLayout = (LinearLayout) inflate.findViewById(R.id.ll_network);
            TextView emptyText     = (TextView) networkLayout.findViewById(R.id.tv_request);
            SimpleDraweeView imageview=(SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty);
            FrescoUtil.loadResControllerWithAspect(imageview,R.mipmap.no_network, 1.6f);
            emptyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry marks the request as a first load before asking the presenter to
                    // refresh.
                    isRefreshing =true;
                    presenter.refresh();
                }
            });
        }
        if (isVisiable) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);

        }
    }
    /**
     * Shows or hides only the stub's tv_empty view against the list, and sets neither text nor
     * image on it.
     */
    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean isVisible,CharSequence text) {
        if(emptyText == null){
            ViewStub       viewStub = (ViewStub) findViewById(R.id.stub);
            View    inflate  = viewStub.inflate();
            emptyText  = (TextView) inflate.findViewById(R.id.tv_empty);
        }
        if (isVisible) {
            emptyText.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void hideLoading() {
        // Hides the empty text and shows the list, inflating the stub first if it has not been
        // inflated yet.
        setRefreshState(false,"暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public boolean isErrorShown() {
        return isRefreshing;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }
    /**
     * After the base dialog closes, ends the load-more footer while load-more is enabled, and
     * otherwise completes the pull-refresh header.
     */
    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (ptrRefresh != null) {
                ptrRefresh.refreshComplete();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
