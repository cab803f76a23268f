/*
 * Shows the user's saved addresses in a pull-to-refresh list with paging. Each row can set the
 * default address, delete the address after a confirm dialog, or open the edit form; when the
 * screen is started with type "select", tapping a row returns that address to the caller instead.
 * The injected presenter does the loading and calls back into the view methods below. Those
 * methods swap the list for an empty view or a network-error view, each inflated from a stub, and
 * end the load-more or pull-to-refresh spinner. Every onResume reloads page 1, so changes made in
 * the forms opened from here show on return.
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

//我的地址
public class MyAddressActivity extends BaseActivity implements MyAddressView {
    @Inject
    MyAddressPresenter presenter;
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.title_right)
    TextView titleRight;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    /**
     * Inner adapter holding the Address rows; the list itself is given a SmartRecyclerAdapter that
     * wraps it.
     */
    MyAddressAdapter adapter;

    private SureDialog deleteDialog;
    @BindView(R.id.add_address_layout)
    LinearLayout AddAddressLayout;
    /**
     * Passed to the address form. It starts true, is set false when the empty view is first
     * inflated, and is overwritten by setHasAddress.
     */
    private boolean hasAddress = true;
    // 网络异常view
    private LinearLayout networkErrorView;
    // 空数据
    private LinearLayout emptyView;

    /**
     * Taken from the starting intent; only the value "select" makes a row tap return a result.
     */
    private String type;
    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;
    /**
     * Set true before the resume load and the retry button's refresh, and false before a
     * load-more; isErrorShown reports it. The pull gesture does not change it.
     */
    private boolean refreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        // Read once here, so the pick mode is fixed for the life of this screen.
        type = getIntent().getStringExtra("type");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("选择收货地址");
        setupToolbar(toolbar);
        titleRight.setText("管理");
        titleRight.setVisibility(View.VISIBLE);
        initLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the load so isErrorShown reports a full reload rather than a load-more for
        // this request.
        refreshing = true;
        presenter.loadPage(1, true);
    }

    /**
     * Called once from onCreate after binding. It wires the pull-to-refresh handler, the list with
     * its paging helper, and the row click actions, then sets the wrapped adapter on the list.
     */
    private void initLoadingDialog() {
        // Keeps a mostly horizontal drag from starting a pull.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks rvRecyclerview, not the content view passed in, so a pull starts only
                // when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddressAdapter(this, 1);
        // The helper attaches to this wrapper, and the same wrapper is what the list receives at
        // the end of this method.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        // The presenter gets the same helper instance that is attached to the list, so both share
        // its paging state.
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks this request as load-more before the presenter starts it.
                refreshing = false;
                presenter.loadMore();
            }
        });
        adapter.setListener(new AdapterOperator.InnerListener<Address>() {
            @Override
            public void onClick(View convertView, final Address model, int position) {
                super.onClick(convertView, model, position);
                // A click on a plain child view is dispatched by its id; a click on a ViewGroup is
                // either the default-address row or the whole item.
                if (!(convertView instanceof ViewGroup)) {
                    switch (convertView.getId()) {
                        case R.id.default_address_layout:
                            presenter.setDefaultAddress(getUser().getId(), model.getId());
                            break;
                        case R.id.deleteAddress:
                            deleteDialog = new SureDialog(MyAddressActivity.this, "确认要删除地址吗？", "", new OnSureOrCancelListener() {
                                @Override
                                public void onSure() {
                                    presenter.removeAddress(model);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            if (null != deleteDialog) {
                                deleteDialog.show();
                            }
                            break;
                        case R.id.modifyAddress:
                            // When isBackPressedTwice returns true, no event is posted and no form
                            // opens.
                            if (isBackPressedTwice()) return;
                            // The address is posted before the form opens, which reads it back
                            // from the bus. Mode 1 here is the edit path, and the add button opens
                            // mode 0.
                            postEvent(model);
                            openAddressForm(1);
                            break;
                        default:
                            break;
                    }
                } else {
                    if (convertView.getId() == R.id.default_address_layout) {
                        presenter.setDefaultAddress(getUser().getId(), model.getId());
                    } else {
                        // In pick mode the tap returns result code 1002 with the address fields as
                        // extras, the numeric id turned into a String, then closes the screen.
                        // Outside pick mode a tap on the item does nothing.
                        if (("select").equals(type)) {
                            setResult(1002, new Intent().putExtra("address", model.getAddress()).
                                    putExtra("addressId", model.getId() + "").putExtra("province", model.getProvince()).putExtra("city", model.getCity()).
                                    putExtra("area", model.getArea()).putExtra("linkman", model.getLinkman()).putExtra("cityCode", model.getCityCode()).putExtra("tel", model.getTel()));
                            finish();
                        }
                    }
                }
            }
        });
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
    }

    /**
     * Starts AddAddressActivity with the hasAddress flag and a mode: 0 from the add button, 1 from
     * a row's modify action.
     */
    private void openAddressForm(int type) {
        Intent intent = new Intent();
        intent.setClass(context, AddAddressActivity.class);
        // Tells the form whether addresses exist. hasAddress starts true and changes only in
        // setRefreshState and setHasAddress.
        intent.putExtra("hasAddress", hasAddress);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    /**
     * Both targets go through the isBackPressedTwice guard first. The right title button opens
     * AddressEditActivity with no extras.
     */
    @OnClick({R.id.add_address_layout, R.id.title_right})
    public void onClick(View v) {
        if (isBackPressedTwice()) return;
        switch (v.getId()) {
            case R.id.add_address_layout:
                openAddressForm(0);
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.setClass(context, AddressEditActivity.class);
                startActivity(intent);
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

    @Override
    public void setDataLoaded(boolean dataLoaded) {
        if (dataLoaded) {
            presenter.loadPage(1, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setRefreshing(boolean requesting) {
        if (null == networkErrorView) {
            // Inflating replaces the stub in the layout, so this lookup only works on the first
            // call, which the null check ensures.
            networkErrorView = (LinearLayout) ((ViewStub) findViewById(R.id.stub_network)).inflate().findViewById(R.id.ll_network);
            TextView tv2 = (TextView) networkErrorView.findViewById(R.id.tv_request);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) networkErrorView.findViewById(R.id.tv_empty);
            // Loads the no-network image from resources at an aspect ratio of 1.6, width over
            // height.
            FrescoUtil.loadResControllerWithAspect(simpleDraweeView, R.mipmap.no_network, 1.6f);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry counts as a full reload, so the flag is set before the presenter
                    // refreshes.
                    refreshing = true;
                    presenter.refresh();
                }
            });
        }
        if (requesting) {
            networkErrorView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean emptyVisible, CharSequence emptyHint) {
        if (emptyView == null) {
            hasAddress = false;
            ViewStub viewStub = (ViewStub) findViewById(R.id.stub);
            emptyView = (LinearLayout) viewStub.inflate().findViewById(R.id.ll_empty);
            TextView tv = (TextView) emptyView.findViewById(R.id.tv_empty);
            ImageView img = (ImageView) emptyView.findViewById(R.id.img_empty);
            img.setVisibility(View.VISIBLE);
            tv.setText("您还未添加地址");
        }
        if (emptyVisible) {
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        // Runs the base class behaviour first, then swaps the list for the empty view.
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public boolean isErrorShown() {
        return refreshing;
    }

    @Override
    public MyAddressAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }

    @Override
    public void setHasAddress(boolean hasAddress) {
        this.hasAddress = hasAddress;
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (null != ptrRefresh) {
                ptrRefresh.refreshComplete();
            }
        }
    }
}
