/*
 * Starts location on create, waits for the first fix, then asks the presenter for page 1 of nearby
 * agents. Later pages come through the load-more footer, and a pull or the retry button calls
 * refresh. isRefreshing records whether the latest request was a full load or a page append, and
 * the presenter reads it through isErrorShown. The view callbacks switch between the list, an
 * empty message and a network error layout, each inflated from a ViewStub on first use. Location
 * updates are released in onDestroy.
 */
package com.melnefen.hgn.modules.ui.activity.home;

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

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.AgentAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.location.LocationService;
import com.melnefen.hgn.features.model.Agent;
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
 * 选择自提代理商: lists the agents near the current location. The chosen agent is posted on the bus
 * and the screen finishes with result 1004 (ConfirmOrderActivity reads both).
 */
public class SelectAgentActivity extends BaseActivity implements CommonListView {

    /**
     * Filled by ButterKnife.bind in onCreate. The fields must not be private because the binding
     * class assigns them directly.
     */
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

    /**
     * Assigned directly by the activity component, hence not private. All four must be set before
     * onCreate reaches initView, which uses them.
     */
    @Inject
    LocationService locationService;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @Inject
    AgentAdapter adapter;
    @Inject
    CommonListPrensenter presenter;

    /**
     * Created lazily by setRefreshing and setRefreshState, and null until first needed.
     */
    private LinearLayout networkLayout;
    private TextView emptyView;
    /**
     * True for the first load, pull-to-refresh and retry, false for load more; isErrorShown
     * returns it.
     */
    private boolean isRefreshing;
    /**
     * Stops a second fix from starting another load before stop takes effect.
     */
    private boolean located;

    /**
     * The first fix loads page 1 of the agents around it; later fixes are ignored.
     */
    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location is skipped without setting located, so the next fix can still start
            // the load.
            if (location == null || located) {
                return;
            }
            located = true;
            locationService.stop();
            isRefreshing = true;
            // These coordinates from the single fix are the only position ever sent; refresh and
            // loadMore are called without new coordinates.
            presenter.loadAgents("agentList", location.getLatitude(), location.getLongitude(), 1, true);
        }
    };

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        // Fills the four @Inject fields.
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Hands the injected presenter to the base class instead of creating another one.
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_toolbar);
        ButterKnife.bind(this);
        // ButterKnife.bind must run before initView, which reads the bound toolbar and list.
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // The title is shown in tvPagetitle, so the action bar's own title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        tvPagetitle.setText("选择代理商");
        setupList();
        // The listener is registered before start so the first fix cannot be missed.
        locationService.registerListener(locationListener);
        locationService.start();
    }

    private void setupList() {
        // Horizontal drags do not start a pull.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the list itself, so a pull starts a refresh only when the list is
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefreshing = true;
                presenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView and loadMoreHelper both get this wrapper, while getAdapter returns the
        // inner AgentAdapter that holds the rows.
        SmartRecyclerAdapter smartAdapter = new SmartRecyclerAdapter(adapter);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefreshing = false;
                presenter.loadMore();
            }
        });
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartAdapter, layoutInflater);
        adapter.setListener(new AdapterOperator.InnerListener<Agent>() {
            @Override
            public void onClick(View view, Agent agent, int position) {
                super.onClick(view, agent, position);
                // setResult must come before finish, because the result is delivered when the
                // activity finishes.
                postEvent(agent);
                setResult(1004);
                finish();
            }
        });
        rvRecyclerview.setAdapter(smartAdapter);
    }

    @Override
    public RecyAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setRefreshing(boolean show) {
        // A ViewStub can inflate only once and leaves the hierarchy afterwards, so the inflated
        // layout is cached and the stub is looked up only on first use.
        if (null == networkLayout) {
            networkLayout = (LinearLayout) ((ViewStub) findViewById(R.id.stub_network)).inflate().findViewById(R.id.ll_network);
            TextView requestBtn = (TextView) networkLayout.findViewById(R.id.tv_request);
            FrescoUtil.loadResControllerWithAspect((SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty), R.mipmap.no_network, 1.6f);
            requestBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry counts as a full reload, so isErrorShown reports true for its outcome.
                    isRefreshing = true;
                    presenter.refresh();
                }
            });
        }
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
        // Follows the same inflate-once rule as the network layout.
        if (null == emptyView) {
            ViewStub stub = (ViewStub) findViewById(R.id.stub);
            emptyView = (TextView) stub.inflate().findViewById(R.id.tv_empty);
        }
        if (show) {
            emptyView.setText(emptyTips);
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Only hides the empty message; the text is not shown when show is false.
        setRefreshState(false, "附近暂无代理商");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Nearby means around the single fix taken on create.
        setRefreshState(true, "附近暂无代理商");
    }

    @Override
    public boolean isErrorShown() {
        // True after a full load, pull-to-refresh or retry, and false after a page append.
        return isRefreshing;
    }

    @Override
    public void showFooter() {
        // Ends the footer's loading state.
        loadMoreHelper.loadComplete();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // With paging on, the footer is finished; otherwise the pull header is, and that header is
        // null-checked first.
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (ptrRefresh != null) ptrRefresh.refreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops before super so no location callback reaches a destroyed screen.
        // The listener also stops location, but the screen may close before any fix arrives.
        locationService.unregisterListener(locationListener);
        locationService.stop();
        super.onDestroy();
    }
}
