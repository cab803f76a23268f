/*
 * Shows the comments for one product in a pull-to-refresh list with a load-more footer, an empty
 * view and a network error view. It opens an image viewer when a picture inside a comment is
 * tapped. onCreate binds the views and calls initLoadingDialog, which reads the goodsId extra,
 * sets up the toolbar, wires refresh and paging, and asks the injected presenter for the first
 * load. The presenter then drives the screen through the CommonListView callbacks. The refreshing
 * flag records whether the current request is a refresh (true) or a page load (false), and
 * isErrorShown reports it.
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

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.CommentAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Comment;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.view.CommonListView;
import com.melnefen.hgn.others.widget.imagepicker.ShowImageDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.RecyAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

/**
 * Description:商品评论
 */
public class CommentActivity extends BaseActivity implements CommentAdapter.OnImgResultListener, CommonListView {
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
    /**
     * Inflated from the stub view the first time setRefreshState runs.
     */
    private TextView emptyView;
    /**
     * Set to true before the first load and on retry from the network view; set to false when
     * loading more.
     */
    private boolean refreshing;

    /**
     * Inflated from stub_network the first time setRefreshing runs.
     */
    private LinearLayout networkLayout;
    @Inject
    CommentAdapter adapter;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    /**
     * Becomes 0 when the starting intent carries no goodsId extra.
     */
    private int goodsId;
    @Inject
    CommonListPrensenter presenter;

    @Override
    public RecyAdapter getAdapter() {
        // Returns the same injected adapter that initPtrAndRecycler wraps for display.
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
     * Despite its name, this does the screen setup and starts the first request.
     * initPtrAndRecycler runs first, so the presenter already holds the load-more helper when the
     * first answer arrives.
     */
    private void initLoadingDialog() {
        goodsId = getIntent().getIntExtra("goodsId", 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("商品评论");
        setupToolbar(toolbar);
        initPtrAndRecycler();
        refreshing = true;
        presenter.loadComments("commentList", goodsId, 1, true);
    }

    private void initPtrAndRecycler() {
        // Horizontal swipes do not start a pull-to-refresh.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the recycler view rather than the content argument, so a pull starts only
                // while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The header/footer wrapper is what the recycler view shows and what the load-more helper
        // attaches its footer to; the plain adapter still holds the data.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        //给item中的图片添加点击事件监听
        adapter.setListener(this);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the request as a page load, so isErrorShown returns false while it runs.
                refreshing = false;
                presenter.loadMore();
            }
        });
        presenter.setLoadMoreHelper(loadMoreHelper);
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
    public void setRefreshing(boolean visiable) {
        // A ViewStub inflates only once and then leaves the view tree, so this check limits the
        // lookup, inflation and retry wiring to the first call.
        if (networkLayout == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.stub_network);
            networkLayout = (LinearLayout) stub.inflate().findViewById(R.id.ll_network);
            TextView reflush = (TextView) networkLayout.findViewById(R.id.tv_request);
            SimpleDraweeView imageView = (SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty);
            FrescoUtil.loadResControllerWithAspect(imageView, R.mipmap.no_network, 1.6f);
            reflush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshing = true;
                    presenter.refresh();
                }
            });
        }
        // True shows the network view in place of the list; false restores the list.
        if (visiable) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setRefreshState(boolean isEmpty, CharSequence errMsg) {
        // Same one-time inflation as the network view, done with the plain stub.
        if (emptyView == null) {
            ViewStub stubView = (ViewStub) findViewById(R.id.stub);
            View findView = stubView.inflate();
            emptyView = (TextView) findView.findViewById(R.id.tv_empty);
        }
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Called when loading finishes with data, so the list is shown and the empty view hidden.
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public boolean isErrorShown() {
        // True for the first load and for retries, false during load more.
        return refreshing;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // Ends whichever indicator is active: the load-more footer when the presenter has paging
        // enabled, otherwise the pull-to-refresh header.
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else if (ptrRefresh != null) {
            ptrRefresh.refreshComplete();
        }

    }

    public RecyAdapter initActivityComponent() {
        return adapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onImgResult(int imgIndex, int posIndex) {
        ShowImageDialog showImageDialog = new ShowImageDialog(this);
        showImageDialog.setCanceledOnTouchOutside(true);
        Comment postItem = (Comment) adapter.getItem(imgIndex);
        showImageDialog.showImages(postItem.getImages());
        showImageDialog.showAtPosition(posIndex);
    }


}
