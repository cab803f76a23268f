/*
 * Shows the messages of one type in a pull-to-refresh list, and opens a goods page or a web page
 * when a row is tapped. onCreate reads the "title" and "type" extras and wires the pull handler,
 * the load-more helper and the row listener through initLoadingDialog. It then asks the presenter
 * for a first load, but only when a type is present. The presenter answers through the
 * CommonListView callbacks: setRefreshing swaps the list with a network-error view,
 * setRefreshState and its callers swap it with an empty view, and hideLoadingDialog ends either
 * the load-more footer or the pull header. The isRefreshing flag is set by onCreate, the retry tap
 * and load-more, and is read back by isErrorShown.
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
import com.melnefen.hgn.features.adapter.MsgAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Message;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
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
 * 功能描述：系统消息页面
 */
public class SystemMessageActivity extends BaseActivity implements CommonListView{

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
    @BindView(R.id.stub_network)
    ViewStub noDataNetworkStub;
    @BindView(R.id.stub)
    ViewStub noDataViewStub;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    /**
     * The three injected fields are filled by activityComponent.inject(this) in
     * setupActivityComponent. They must be non-null before onCreate reaches initLoadingDialog,
     * which uses all three.
     */
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @Inject
    CommonListPrensenter presenter;
    @Inject
    MsgAdapter adapter;  //列表适配器

    /**
     * Both placeholder layouts start null and are inflated from their stubs on first use, once
     * each.
     */
    private LinearLayout emptyView;
    private LinearLayout networkErrorView;

    private TextView titleView;
    /**
     * True after onCreate and after a retry tap, false once a load-more starts; isErrorShown
     * returns it.
     */
    private boolean isRefreshing;

    /**
     * Returns the bare injected MsgAdapter, not the SmartRecyclerAdapter wrapper that the
     * RecyclerView actually holds.
     */
    @Override
    public RecyAdapter getAdapter() {
        return initActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_toolbar);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String title = getIntent().getStringExtra("title");
        tvPagetitle.setText(title);
        setupToolbar(toolbar);
        initLoadingDialog();
        // Set before the first load, so isErrorShown returns true until a load-more clears it.
        isRefreshing = true;
        String type = getIntent().getStringExtra("type"); //消息类型
        // Without a "type" extra no first load is requested.
        if(type!=null){
            presenter.loadMessagesByType("messageTypeList",1,type,true);
        }
    }

    private void initLoadingDialog() {
        ptrRefresh.disableWhenHorizontalMove(true);
        // A pull starts only when rvRecyclerview cannot scroll further up, so the check uses the
        // list rather than the frame's content view; a started pull calls presenter.refresh.
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // This one wrapper around the injected adapter is both attached to the load-more helper
        // and set on the RecyclerView at the end, so the helper works on the adapter the list
        // actually draws.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);

        // The presenter and this activity share one helper instance; a load-more clears
        // isRefreshing before calling presenter.loadMore.
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefreshing=false;
                presenter.loadMore();
            }
        });
        adapter.setListener(new AdapterOperator.InnerListener<Message>() {
            @Override
            public void onClick(View v, Message item, int type) {
                super.onClick(v, item, type);
                switch (v.getId()){
                    case R.id.layout:
                        if(item.getGoType().equals("goodsdetail")){
                            startActivity(new Intent(SystemMessageActivity.this,GoodsDetailActivity.class).putExtra("goodsId",item.getGoodsId()));
                        }else if(item.getGoType().equals("h5")){
                            startActivity(new Intent(SystemMessageActivity.this,WebViewActivity.class)
                                    .putExtra("url",item.getUrl()).putExtra("title",item.getTitle()));
                        }
                        break;
                }
            }
        });

        // The adapter is set last, after the row listener is in place.
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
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
    public void setRefreshing(boolean refreshing) {
        if (networkErrorView == null) {
            // ViewStub.inflate throws once the stub has been replaced, so the null check keeps
            // this block to the first call only.
            networkErrorView = (LinearLayout) noDataNetworkStub.inflate().findViewById(R.id.ll_network);
            TextView tvPress = (TextView) networkErrorView.findViewById(R.id.tv_request);
            SimpleDraweeView tvEmpty = (SimpleDraweeView) networkErrorView.findViewById(R.id.tv_empty);
            FrescoUtil.loadResImage(tvEmpty, R.mipmap.no_network, 1.6f);
            tvPress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry marks isRefreshing true, as onCreate does, before asking the presenter
                    // to refresh.
                    isRefreshing = true;
                    presenter.refresh();
                }
            });
        }
        // Despite the parameter's name, true here means show the network-error view instead of the
        // list; false brings the list back.
        if (refreshing) {
            networkErrorView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean refreshing,CharSequence text) {
        // The text is applied only when the stub is first inflated, so a later call with different
        // text leaves the first text in place.
        if (emptyView == null) {
            emptyView = (LinearLayout) noDataViewStub.inflate().findViewById(R.id.ll_empty);
            TextView tvPress = (TextView) emptyView.findViewById(R.id.tv_empty);
            ImageView tvEmpty = (ImageView) emptyView.findViewById(R.id.img_empty);
            //显示空消息占位图
            tvEmpty.setImageResource(R.mipmap.null_message);
            tvEmpty.setVisibility(View.VISIBLE);
            tvPress.setText(text);
        }
        // true shows the empty view instead of the list; false shows the list.
        if (refreshing) {
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void hideLoading() {
        // Even when nothing is empty, the first call inflates the empty stub, then hides it and
        // shows the list.
        this.setRefreshState(false,"暂无消息");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        this.setRefreshState(true,"暂无消息");
    }

    @Override
    public boolean isErrorShown() {
        return isRefreshing;
    }

    /**
     * Gives back the injected adapter, which getAdapter returns.
     */
    public RecyAdapter initActivityComponent() {
        return adapter;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }
    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // When the presenter has load-more enabled, only the footer is completed. Otherwise the
        // pull header is stopped, which is skipped if ptrRefresh is null.
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else if (ptrRefresh != null) {
            ptrRefresh.refreshComplete();
        }
    }
}
