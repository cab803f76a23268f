/*
 * Shows the user's addresses in a paged list with pull-to-refresh and sends row actions to
 * MyAddressPresenter. onCreate builds the list, its refresh handler and the load-more helper. Each
 * onResume then reloads page 1. The presenter reports back through the MyAddressView methods
 * below, which switch between the list, an empty layout and a network layout; both layouts are
 * inflated lazily. The isRefreshing flag records whether the latest request was a page-1 load or a
 * load-more, and it is what isErrorShown returns. The add and edit actions open AddAddressActivity
 * with type 0 or 1 and the current hasAddress value.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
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
import com.melnefen.hgn.features.adapter.MyAddressAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Address;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter;
import com.melnefen.hgn.modules.view.mine_view.MyAddressView;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class AddressEditActivity extends BaseActivity implements MyAddressView {

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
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
    @BindView(R.id.add_address_layout)
    LinearLayout AddAddressLayout;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @Inject
    MyAddressPresenter presenter;
    /**
     * Built in initLoadingDialog with a second argument of 2, then wrapped in a
     * SmartRecyclerAdapter; the RecyclerView holds the wrapper, but this field and getAdapter
     * refer to the inner adapter.
     */
    MyAddressAdapter adapter;

    /**
     * These two stay null until their ViewStub is first inflated in setRefreshState or
     * setRefreshing. A ViewStub can be inflated only once, so these null checks are what stop a
     * second inflate.
     */
    private LinearLayout emptyLayout;
    private LinearLayout networkLayout;
    /**
     * True for page-1 loads and retry taps, false once a load-more starts; a pull-to-refresh
     * leaves it as it was.
     */
    private boolean isRefreshing;
    private SureDialog sureDialog;
    private String intentType;
    /**
     * Starts true and is sent to AddAddressActivity as "hasAddress". It is overwritten by
     * setHasAddress and cleared when the empty layout is first inflated.
     */
    private boolean hasAddress = true;

    /**
     * Hands out the inner MyAddressAdapter through initActivityComponent, not the
     * SmartRecyclerAdapter wrapper that the RecyclerView is given.
     */
    @Override
    public MyAddressAdapter getAdapter() {
        return initActivityComponent();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        // A missing "type" extra leaves intentType null.
        intentType = getIntent().getStringExtra("type");
        setSupportActionBar(toolbar);
        // Hides the toolbar's built-in title so that only tvPagetitle shows the heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("管理收货地址");
        setupToolbar(toolbar);
        // Must run after ButterKnife.bind, because it uses ptrRefresh and rvRecyclerview, and
        // before onResume, where the first page request is made.
        initLoadingDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so coming back from AddAddressActivity reloads
        // page 1. The flag is set before the call so that isErrorShown reports a page-1 load.
        isRefreshing = true;
        presenter.loadPage(1, true);
    }

    private void initLoadingDialog() {
        // Keeps the pull gesture from starting while the user swipes sideways.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when rvRecyclerview, not the content view passed in, is
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Calls refresh without touching isRefreshing, so the flag keeps the value set by
                // the last page-1 or load-more call.
                presenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddressAdapter(this, 2);
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        // The presenter and the load-more helper share the same helper instance, and the helper is
        // attached to the wrapper so it can manage the footer.
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the request as a load-more before the presenter asks for the next page.
                isRefreshing = false;
                presenter.loadMore();
            }
        });
        adapter.setListener(new AdapterOperator.InnerListener<Address>() {
            @Override
            public void onClick(final View target, final Address item, int type) {
                super.onClick(target, item, type);
                // A click on a ViewGroup handles only default_address_layout. A click on any other
                // view can also modify or delete the address.
                if (target instanceof ViewGroup) {
                    switch (target.getId()) {
                        case R.id.default_address_layout:
                            // Sends the signed-in user's id and the row's address id, so getUser
                            // must return a user here.
                            presenter.setDefaultAddress(getUser().getId(), item.getId());
                            break;
                    }
                } else {
                    switch (target.getId()) {
                        case R.id.default_address_layout:
                            presenter.setDefaultAddress(getUser().getId(), item.getId());
                            break;
                        case R.id.modifyAddress:
                            // When isBackPressedTwice returns true, the click is dropped before
                            // any event is posted or any page is opened.
                            if (isBackPressedTwice())
                                return;
                            // The row's Address is posted before the page opens with type 1; the
                            // add button opens the same page with type 0.
                            postEvent(item);
                            openAddressPage(1);
                            break;
                        case R.id.deleteAddress:
                            // Each delete tap builds a new dialog and replaces the previous one in
                            // this field. Only onSure removes the item; cancel does nothing.
                            sureDialog = new SureDialog(AddressEditActivity.this, "确认要删除地址吗？",
                                    "", new OnSureOrCancelListener() {
                                @Override
                                public void onSure() {
                                    presenter.removeAddress(item);

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            if (sureDialog != null) {
                                sureDialog.show();
                            }
                            break;
                    }
                }
            }
        });

        // The wrapper is set as the adapter only after the inner adapter has its click listener.
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
    }

    /**
     * Passes hasAddress as it stands at the moment of the tap, so a later setHasAddress or
     * setRefreshState changes what the next open sends.
     */
    private void openAddressPage(int type) {
        Intent intent = new Intent();
        intent.setClass(context, AddAddressActivity.class);
        intent.putExtra("hasAddress", hasAddress);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    /**
     * Bound to add_address_layout. It uses the same isBackPressedTwice guard as the row's modify
     * action, then opens the page with type 0.
     */
    @OnClick({R.id.add_address_layout})
    public void onClick(View view) {
        if (isBackPressedTwice())
            return;
        switch (view.getId()) {
            case R.id.add_address_layout:
                openAddressPage(0);
                break;
        }
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }


    /**
     * Only a first load triggers another page-1 request. Unlike onResume, this path leaves
     * isRefreshing unchanged.
     */
    @Override
    public void setDataLoaded(boolean isFirstLoad) {
        if (isFirstLoad) {
            presenter.loadPage(1, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Toggles the network layout: true shows it and hides the list, false shows the list and hides
     * it.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        // On the first call, inflates stub_network and wires its retry text. A tap on that text
        // sets isRefreshing and calls presenter.refresh.
        if (networkLayout == null) {
            ViewStub emptyStub = (ViewStub) (findViewById(R.id.stub_network));
            View emptyInflate = emptyStub.inflate();
            networkLayout = (LinearLayout) emptyInflate.findViewById(R.id.ll_network);
            TextView tv_request = (TextView) networkLayout.findViewById(R.id.tv_request);
            FrescoUtil.loadResImage((SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty), R.mipmap.no_network, 1.6f);
            tv_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRefreshing = true;
                    presenter.refresh();
                }
            });
        }
        if (refreshing) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHasAddress(boolean hasAddress) {
        this.hasAddress = hasAddress;
    }

    /**
     * The first call inflates the empty stub and clears hasAddress, whether visible is true or
     * false. For example, if hideLoading runs first, hasAddress becomes false even when the list
     * has rows, until setHasAddress sets it again. The shown text is fixed here.
     */
    @Override
    @SuppressLint("NewApi")
    public void setRefreshState(boolean visible, CharSequence emptyMessage) {
        if (emptyLayout == null) {
            hasAddress = false;
            ViewStub emptyStub = (ViewStub) (findViewById(R.id.stub));
            View emptyInflate = emptyStub.inflate();
            emptyLayout = (LinearLayout) emptyInflate.findViewById(R.id.ll_empty);
            TextView tv_setTitle = (TextView) emptyLayout.findViewById(R.id.tv_empty);
            ImageView img_Empty = (ImageView) emptyLayout.findViewById(R.id.img_empty);
            img_Empty.setVisibility(View.VISIBLE);
            tv_setTitle.setText("您还未添加地址");
        }
        if (visible) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Hides the empty layout and shows the list, with the first-call side effect described on
        // setRefreshState.
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        // Runs the base behaviour first, then puts the empty layout in place of the list.
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");
    }

    /**
     * Reflects the isRefreshing flag, not any view's visibility: it is true after onResume or a
     * retry tap and false after a load-more.
     */
    @Override
    public boolean isErrorShown() {
        return isRefreshing;
    }


    /**
     * getAdapter returns the adapter through this method. The value is null until onCreate has
     * built it.
     */
    public MyAddressAdapter initActivityComponent() {
        return adapter;
    }

    @Override
    public void showFooter() {
        // Only signals the load-more helper that the current load has finished.
        loadMoreHelper.loadComplete();
    }

    /**
     * After the base handling, ends exactly one indicator: the load-more footer when the presenter
     * has load-more enabled, otherwise the pull-to-refresh header. The header step is skipped when
     * ptrRefresh is null.
     */
    @Override
    public void finishLoading() {
        super.finishLoading();
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else if (ptrRefresh != null) {
            ptrRefresh.refreshComplete();
        }

    }
}
