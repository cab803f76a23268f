/*
 * Shows a pull-to-refresh list of system messages and opens SystemMessageActivity for the tapped
 * one. An injected presenter does the loading, on every onResume and on every pull. The presenter
 * answers through the CommonListView callbacks. setRefreshing switches between the list and a
 * network-error view, and setRefreshState, showEmptyView and hideLoading switch between the list
 * and an empty view. Both of those views are inflated from ViewStubs on first use.
 * hideLoadingDialog ends the pull animation. initLoadingDialog and onResume dereference the
 * injected presenter and adapter, so injection must have happened by then.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.melnefen.hgn.features.adapter.MsgCenterAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.SystemMsg;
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

public class MessageCenterActivity extends BaseActivity implements CommonListView {
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    CommonListPrensenter presenter;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;
    @Inject
    MsgCenterAdapter adapter;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    /**
     * Both stay null until their callback first needs them, then are inflated once from their
     * ViewStubs.
     */
    private TextView emptyView;
    private LinearLayout networkErrorLayout;
    /**
     * Set true in onCreate and by the retry button, and otherwise mirrors the last setRefreshing
     * argument; isErrorShown returns it.
     */
    private boolean firstLoad;

    @Override
    public RecyAdapter getAdapter() {
        // getAdapter hands out the same injected adapter field, so it returns null if called
        // before injection.
        return initActivityComponent();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be set before ButterKnife.bind, and bind must run
        // before toolbar, tvPagetitle and ptrRefresh are used.
        setContentView(R.layout.layout_recycler_toolbar);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Hides the default action bar title so only the custom tvPagetitle text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("消息中心");
        setupToolbar(toolbar);
        initLoadingDialog();
        firstLoad = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so returning to this
        // screen reloads the list.
        presenter.loadMessageCenter(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initLoadingDialog() {
        // Horizontal drags inside the frame do not start a pull.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the RecyclerView rather than the passed content, so a pull starts only
                // when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadMessageCenter(true);
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper is what the RecyclerView shows, but the click listener and showBadge are set
        // on the inner adapter it wraps.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        adapter.setListener(new AdapterOperator.InnerListener<SystemMsg>() {
            @Override
            public void onClick(View view, SystemMsg systemMsg, int position) {
                if (isBackPressedTwice()) {
                    return;
                }
                // Passes the message's type as "type" and its title as "title".
                startActivity(new Intent().setClass(context, SystemMessageActivity.class).putExtra("type", systemMsg.getType()).putExtra("title", systemMsg.getTitle()));
            }
        });
        // The badge flag is set once, when the list is set up: only a logged-in user gets badges.
        // Both branches notify so that rows redraw with the new flag.
        if (getUser().getId() > 0) {
            adapter.showBadge = true;
            adapter.notifyDataSetChanged();
        } else {
            adapter.showBadge = false;
            adapter.notifyDataSetChanged();
        }
        // Attached after showBadge is set, so the first layout pass already uses the badge flag.
        rvRecyclerview.setAdapter(smartRecyclerAdapter);

        Log.d(tag, "initRecycler: ");
    }


    @Override
    public void setRefreshing(boolean b) {
        // After a ViewStub inflates it is removed from the tree, so a second
        // findViewById(R.id.stub_network) would return null; this null check keeps inflation to
        // one time.
        if (networkErrorLayout == null) {
            ViewStub vs_network = (ViewStub) findViewById(R.id.stub_network);
            networkErrorLayout = (LinearLayout) vs_network.inflate().findViewById(R.id.ll_network);
            TextView tvRequest = (TextView) networkErrorLayout.findViewById(R.id.tv_request);
            SimpleDraweeView imgEmpty = (SimpleDraweeView) networkErrorLayout.findViewById(R.id.tv_empty);
            FrescoUtil.loadResImage(imgEmpty, R.mipmap.no_network, 1.6f);
            tvRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting firstLoad before reloading makes isErrorShown report true while the
                    // retry request runs.
                    firstLoad = true;
                    presenter.loadMessageCenter(true);
                }
            });
        }
        firstLoad = b;
        // true shows the error view and hides the list; false does the opposite.
        if (b) {
            networkErrorLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setRefreshState(boolean b, CharSequence message) {
        if (emptyView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.stub);
            // The tv_empty id also exists in the network-error layout, as a SimpleDraweeView;
            // searching inside the inflated stub result keeps the two apart.
            emptyView = (TextView) viewStub.inflate().findViewById(R.id.tv_empty);
        }
        if (b) {
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Shows the list and hides the empty view, inflating that view first if it has not been
        // inflated yet.
        setRefreshState(false, "暂无消息");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Runs the base behaviour first, then replaces the list with the empty view.
        setRefreshState(true, "暂无消息");
    }

    /**
     * Reports firstLoad, which is set to true in onCreate and by the retry button, and follows
     * the network-error view's state in setRefreshing.
     */
    @Override
    public boolean isErrorShown() {
        return (firstLoad);
    }

    public RecyAdapter initActivityComponent() {
        // Returns the injected adapter; getAdapter delegates here.
        return adapter;
    }


    @Override
    public void showFooter() {
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // Guards against a call that arrives while ptrRefresh is not bound.
        if (ptrRefresh != null) {
            ptrRefresh.refreshComplete();
        }
    }

}
