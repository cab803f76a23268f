/*
 * Shows the outcome of checking an order: customer name, phone, order number and the order's
 * items, with the page title taken from the "type" extra. The order comes from the event bus as a
 * CheckOrderData during initActivityComponent, and the bus subscription is dropped right after.
 * The back arrow and the continue row reopen either the scan screen or the manual input screen,
 * chosen by that same type text, and then close this one. The remaining row only closes it.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.features.adapter.OrderDetailAdapter2;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.repo.data.CheckOrderData;

import javax.inject.Inject;

import rx.functions.Action1;

public class CheckOrderResuActivity extends BaseActivity {

    @BindView(R.id.back_bar)
    ImageView backBar;

    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    @BindView(R.id.rl_continue_check)
    LinearLayout rlContinueCheck;

    @BindView(R.id.rl_back_manage)
    LinearLayout rlBackManage;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Inject
    OrderDetailAdapter2 adapter;

    @Inject
    EmptyPresenter presenter;


    /**
     * Serves both as the page title and as the text navigateByType matches on.
     */
    private String orderType;

    private CheckOrderData orderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_order_resu);
        ButterKnife.bind(this);
        initActivityComponent();
    }

    private void initActivityComponent() {
        orderType = getIntent().getStringExtra("type");
        // orderData is read right after this call, so it is filled only if the bus hands over the
        // CheckOrderData during the subscribe itself.
        subscribeEvent(CheckOrderData.class, new Action1() {
            @Override
            public void call(Object o) {
                setOrderData((CheckOrderData) o);
            }

            public void setOrderData(CheckOrderData checkOrderData) {
                orderData = checkOrderData;
            }
        });
        // Because the subscription is dropped at once, later CheckOrderData events cannot replace
        // the order shown.
        unsubscribeBus();
        // Without an order nothing below runs, so the customer details, toolbar, title and item
        // list are left unset.
        if (orderData == null) {
            return;
        }
        tvCustomerName.setText(orderData.getUserNickname());
        tvOrderNo.setText(orderData.getOrderNum());
        tvPhone.setText(orderData.getUserPhone());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText(orderType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.resetAll(orderData.getOrderItemList());
    }


    @OnClick({R.id.back_bar, R.id.rl_back_manage, R.id.rl_continue_check})
    public void onClick(View view) {
        // A click is ignored whenever BaseActivity's isBackPressedTwice returns true.
        if (isBackPressedTwice()) {
            return;
        }
        switch (view.getId()) {
            // Both cases fall through to the same steps: open the matching check screen, then
            // finish.
            case R.id.back_bar:
            case R.id.rl_continue_check:
                navigateByType(orderType);
                finish();
                break;
            case R.id.rl_back_manage:
                finish();
                break;

        }
    }

    private void navigateByType(String orderType) {
        // Only the exact text 扫码验单 leads to ScanQrActivity; every other type opens
        // InputCheckOrderActivity.
        if (orderType.equals("扫码验单")) {
            startActivity(new Intent(this, ScanQrActivity.class));
        } else {
            startActivity(new Intent(this, InputCheckOrderActivity.class));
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
