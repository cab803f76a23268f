/*
 * Shows one order's income details. onCreate finds the views by id, attaches the list to the
 * injected OrderDetailAdapter and asks the presenter for the order; the presenter answers through
 * onDataReceived, which fills the header fields and the item list. There is no paging or refresh,
 * so the screen loads once per creation.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.OrderDetailAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import javax.inject.Inject;

/**
 * 收益详情: one order of an income entry, with the agent's share of it. Opened with the int extra
 * "orderId" (MyIncomeActivity, JpushReceiver).
 */
public class IncomeDetailActivity extends BaseActivity implements BaseUiView {

    /**
     * Used in onCreate, so injection through setupActivityComponent must have run by then.
     */
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    OrderDetailAdapter orderDetailAdapter;

    /**
     * Looked up with findViewById in onCreate rather than bound by annotation.
     */
    private TextView tvPagetitle;
    private TextView tvOrderNo;
    private TextView tvUserPhone;
    private TextView tvOrderPrice;
    private TextView tvRebatePrice;
    private TextView tvRebateType;
    private TextView tvDivide;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvPagetitle = (TextView) findViewById(R.id.tv_pagetitle);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvUserPhone = (TextView) findViewById(R.id.tv_user_phone);
        tvOrderPrice = (TextView) findViewById(R.id.tv_tatol_price);
        tvRebatePrice = (TextView) findViewById(R.id.tv_rebate_price);
        tvRebateType = (TextView) findViewById(R.id.tv_rebate_type);
        tvDivide = (TextView) findViewById(R.id.tv_divide);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("收益详情");
        setupToolbar(toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows appear when onDataReceived calls resetAll.
        recyclerView.setAdapter(orderDetailAdapter);
        // A missing extra falls back to order id 0.
        commonPresenter.loadOrderDetailV2(getIntent().getIntExtra("orderId", 0), "");
    }

    @Override
    public void onDataReceived(Object object) {
        super.onDataReceived(object);
        // Expects the presenter to deliver only MyOrderData here; any other type throws
        // ClassCastException.
        MyOrderData orderData = (MyOrderData) object;
        tvOrderNo.setText(orderData.getOrderNumber());
        // getUser must be non-null, or this line throws.
        tvUserPhone.setText(orderData.getUser().getPhone());
        // Values are joined to ¥ by string concatenation with no formatting, so a double 12.5
        // shows as ¥12.5.
        tvOrderPrice.setText("¥" + orderData.getOrderPrice());
        tvRebatePrice.setText("¥" + orderData.getRebatePrice());
        // Without a rebate, the share and type fields keep whatever text the layout gave them.
        if (orderData.getRebate() != null) {
            tvDivide.setText("¥" + orderData.getRebate().getAmount());
            // Type and formula are joined by two spaces.
            tvRebateType.setText(orderData.getRebate().getType() + "  " + orderData.getRebate().getFormula());
        }
        // Replaces the whole list with this order's items.
        orderDetailAdapter.resetAll(orderData.getOrderItemList());
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The same injected presenter the screen uses, handed to the base class.
        return commonPresenter;
    }
}
