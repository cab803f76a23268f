/*
 * Shows the signed-in agent's sale orders in a pull-to-refresh, paged list that can be filtered by
 * order status. onCreate binds the views, wires refresh, paging and row clicks, then asks the list
 * presenter for page 1 of "saleGoods" using the status passed in the launching intent. The filter
 * radio buttons and a successful return from the delivery screen send the same request with a
 * different status code. The presenter reports back through the CommonListView callbacks below,
 * and those switch between the list, an empty view and a network error view, each lazily inflated
 * from a ViewStub. forceRefresh is shared state: only the retry button sets it to true, and
 * isErrorShown reports it back to the presenter.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.SaleGoodsAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.repo.data.SaleGoodsData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SaleGoodsActivity extends BaseActivity implements CommonListView {
    @Inject
    CommonListPrensenter listPresenter;
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    @Inject
    SaleGoodsAdapter adapter;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.time)
    TextView time;
    private LinearLayout networkErrorView;
    private TextView emptyView;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_not_replenishment)
    RadioButton rbNotReplenishment;
    @BindView(R.id.rb_not_receive_goods)
    RadioButton rbNotReceiveGoods;
    @BindView(R.id.rb_receive_goods)
    RadioButton rbReceiveGoods;
    @BindView(R.id.tv_type)
    TextView tvType;
    private boolean loaded = false;
    /**
     * False after a pull-to-refresh or a load-more, and true only after the network error view's
     * retry button starts a refresh; isErrorShown returns this value.
     */
    private boolean forceRefresh;
    private String agentId;
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read once from the intent extra "status" (0 if absent) and used only for the first load; the
     * filter buttons pass their own codes and do not update it.
     */
    private int status;

    /**
     * Returns the same injected adapter as getAdapter, typed as Object.
     */
    public Object getListAdapter() {
        return getAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("订单管理");
        // The label reads "up to" followed by today's date from DateUtil.
        time.setText("截止至" + DateUtil.getTodayDate());
        setupToolbar(toolbar);
        // The agent id is turned into a string by concatenation (for example 42 becomes "42"),
        // because the detail and delivery screens receive it as a string extra.
        agentId = getUser().getAgentId() + "";
        // Despite the name, no dialog is created here. It wires refresh, paging, the adapter and
        // row clicks, and it must come before the first loadSaleGoods so the presenter already holds
        // its load-more helper.
        initLoadingDialog();
        status = getIntent().getIntExtra("status", 0);
        // Loads page 1 with the refresh flag set, so the presenter treats it as a fresh list
        // rather than an appended page.
        listPresenter.loadSaleGoods("saleGoods", status, 1, true);

    }

    @Override
    public void showMessage(String message) {
        // The presenter's message becomes the order count text rather than a toast;
        // setRefreshState later overwrites it with "0" when the list is empty.
        tvNumber.setText(message);
    }

    /**
     * The detail screen's "orderId" extra carries the order number, whereas the delivery screen's
     * extra carries getId().
     */
    private void openOrderDetail(SaleGoodsData order) {
        startActivity(new Intent(this, SaleOrderDetailActivity.class)
                .putExtra("orderId", order.getOrderNumber())
                .putExtra("agentId", agentId));
    }

    /**
     * Inside a radio group this fires for the button being unchecked as well as the one being
     * checked; handling only b == true means each switch issues exactly one load. Each case sets
     * the label and reloads page 1 with a fixed status code: 0, 2, 5 or 7.
     */
    @OnCheckedChanged({R.id.rb_all, R.id.rb_not_replenishment, R.id.rb_not_receive_goods, R.id.rb_receive_goods})
    public void onCheckedChanged(CompoundButton view, boolean b) {
        if (b) {
            int id = view.getId();
            switch (id) {
                case R.id.rb_all:
                    tvType.setText("全部");
                    listPresenter.loadSaleGoods("saleGoods", 0, 1, true);
                    break;
                case R.id.rb_not_replenishment:
                    tvType.setText("待发货");
                    listPresenter.loadSaleGoods("saleGoods", 2, 1, true);
                    break;
                case R.id.rb_not_receive_goods:
                    tvType.setText("已完成");
                    listPresenter.loadSaleGoods("saleGoods", 5, 1, true);
                    break;
                case R.id.rb_receive_goods:
                    tvType.setText("已退款");
                    listPresenter.loadSaleGoods("saleGoods", 7, 1, true);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Order matters here: the presenter receives the load-more helper before it is attached, and
     * the RecyclerView gets the wrapping adapter only after the helper and the row listener are in
     * place.
     */
    private void initLoadingDialog() {
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the RecyclerView is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                forceRefresh = false;
                listPresenter.refresh();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRecyclerview.setLayoutManager(layoutManager);
        // SmartRecyclerAdapter wraps the injected adapter so the load-more helper can attach its
        // footer to the list.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        listPresenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                forceRefresh = false;
                listPresenter.loadMore();
            }
        });
        adapter.setListener(new AdapterOperator.InnerListener<SaleGoodsData>() {
            @Override
            public void onClick(View view, SaleGoodsData data, int position) {
                super.onClick(view, data, position);
                // The tap is dropped when the base class's isBackPressedTwice() returns true.
                if (isBackPressedTwice())
                    return;
                if (view instanceof ViewGroup) {
                    openOrderDetail(data);
                } else {
                    switch (view.getId()) {
                        case R.id.delivery:
                            // Request code 1001 is matched in onActivityResult, together with
                            // result code 1001, to reload the list.
                            startActivityForResult(new Intent(SaleGoodsActivity.this, DeliveryActivity.class)
                                            .putExtra("orderId", data.getId() + "")
                                            .putExtra("agentId", agentId)
                                    , 1001);
                            break;
                        case R.id.express:
                            // Collects the order id, user id, express id, tracking number and
                            // session values into one JSON object, which the web page receives as
                            // the "logistics" string extra. If a put throws, the stack trace is
                            // printed and the page still opens with whatever fields were added
                            // before the failure.
                            JSONObject object = new JSONObject();
                            try {
                                object.put("orderId", data.getId());
                                object.put("userId", getUser().getId());
                                object.put("expId", data.getExpressId());
                                object.put("expNo", data.getExpressNo());
                                object.put("token", commonPresenter.getToken());
                                object.put("appSecret", context.getString(R.string.appSecret));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            startActivity(new Intent(SaleGoodsActivity.this, WebViewActivity.class)
                                    .putExtra("url", "https://shop.example/myself/logistics_details.html")
                                    .putExtra("logistics", object.toString()));
                            break;
                        default:
                            break;
                    }
                }
            }

        });
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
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
     * Despite its name, this toggles the network error view: true shows it and hides the list,
     * false does the reverse. A ViewStub can be inflated only once and is then replaced in the
     * hierarchy, so the stub is inflated only while networkErrorView is still null.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (networkErrorView == null) {
            View layout = ((ViewStub) findViewById(R.id.stub_network)).inflate();
            networkErrorView = (LinearLayout) layout.findViewById(R.id.ll_network);
            TextView rquest = (TextView) networkErrorView.findViewById(R.id.tv_request);
            SimpleDraweeView tv_empty = (SimpleDraweeView) networkErrorView.findViewById(R.id.tv_empty);
            // Loads the no-network image with a width-to-height ratio of 1.6.
            FrescoUtil.loadResControllerWithAspect(tv_empty, R.mipmap.no_network, 1.6f);
            rquest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the coming refresh as started from the error view, so isErrorShown
                    // returns true while it runs.
                    forceRefresh = true;
                    listPresenter.refresh();
                }
            });
        }
        if (refreshing) {
            networkErrorView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the empty view, hides the list and resets the count text to "0"; false shows the
     * list again. The empty stub is inflated on first use, guarded by the null check just as in
     * setRefreshing.
     */
    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean refreshing, CharSequence emptyMessage) {
        if (emptyView == null) {
            View view = ((ViewStub) findViewById(R.id.stub)).inflate();
            emptyView = (TextView) view.findViewById(R.id.tv_empty);
            emptyView.setText("暂无订单记录");
        }
        if (refreshing) {
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
            tvNumber.setText("0");
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Runs the base class behaviour first, then switches this screen to its own empty state.
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public boolean isErrorShown() {
        return forceRefresh;
    }

    /**
     * Ends whichever indicator the last load used: the footer when the presenter has load-more
     * enabled, otherwise the pull header. ptrRefresh is null-checked because unbinding the views
     * clears that field.
     */
    @Override
    public void finishLoading() {
        super.finishLoading();
        if (listPresenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (ptrRefresh != null) {
                ptrRefresh.refreshComplete();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the delivery screen was opened with 1001 and also returns 1001. It then
        // shows the status-2 list with its label, without changing which radio button is checked.
        if (requestCode == 1001 && resultCode == 1001) {
            tvType.setText("待发货");
            listPresenter.loadSaleGoods("saleGoods", 2, 1, true);
        }
    }

    @Override
    public void hideLoading() {
        // Shows the list and hides the empty view, inflating the empty stub first if it has not
        // been inflated yet.
        setRefreshState(false, "暂无订单");
    }

    @Override
    public void showFooter() {
        // Ends the footer's loading state through the same call finishLoading uses for load-more.
        loadMoreHelper.loadComplete();
    }

    public RecyAdapter getAdapter() {
        return adapter;
    }
}
