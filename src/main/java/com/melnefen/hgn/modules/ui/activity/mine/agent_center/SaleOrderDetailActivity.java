/*
 * Shows the detail screen for one sale order. onCreate asks the injected CommonPresenter to load
 * the order, and the result comes back through onDataReceived, which fills the status header, the
 * customer and shipping rows, the price summary and the item list. The order's state number
 * decides which status image, texts and action buttons appear. The loaded order is kept in
 * orderData and read later by the click handlers, which open a logistics web page or
 * DeliveryActivity. When DeliveryActivity returns result 1001 the order is loaded again, so
 * onDataReceived runs a second time over views whose visibility it already set.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.features.adapter.OrderDetailAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleOrderDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_bar)
    ImageView mBackBar;
    @BindView(R.id.title_right)
    TextView mTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.status_img)
    ImageView statusImg;
    @BindView(R.id.status_textview)
    TextView statusTv;
    @BindView(R.id.status_tip_textview)
    TextView statusTipTv;
    @BindView(R.id.logistics_layout)
    LinearLayout llLogistics;
    @BindView(R.id.logistics_content)
    TextView tvLogisticsContent;
    @BindView(R.id.logistics_date)
    TextView tvLogisticsDate;
    @BindView(R.id.order_detail_p_name)
    TextView tvPersonName;
    @BindView(R.id.order_detail_p_phone)
    TextView tvPersonPhone;
    @BindView(R.id.order_detail_p_address)
    TextView tvPersonAddress;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_mail_fare)
    TextView tvMailFare;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_tatol_price)
    TextView tvTatolPrice;
    @BindView(R.id.tv_divide)
    TextView tvDivide;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_number)
    TextView tvExpressNumber;
    @BindView(R.id.mailLayout)
    LinearLayout mMailLayout;
    @BindView(R.id.ll_take_goods_address)
    LinearLayout llTakeGoodsAddress;
    @BindView(R.id.layout_mail_fare)
    LinearLayout llMailFare;
    @BindView(R.id.tv_leaveMessage)
    TextView tvLeaveMessage;
    @BindView(R.id.layout_leaveMessage)
    LinearLayout llLeaveMessage;

    @BindView(R.id.express)
    TextView express;
    @BindView(R.id.delivery)
    TextView delivery;
    @BindView(R.id.my_rebate)
    LinearLayout myRebate;
    /**
     * Filled by SaleOrderDetailActivity_MembersInjector, which assigns these package-private
     * fields directly.
     */
    @Inject
    OrderDetailAdapter orderDetailAdapter;
    @Inject
    CommonPresenter commonPresenter;
    /**
     * Order most recently passed to onDataReceived. It is null until the first load finishes, and
     * every click handler reads it.
     */
    private MyOrderData orderData;
    /**
     * The user's agent id as a string, sent to DeliveryActivity as the agentId extra.
     */
    private String agentId;

    @Override
    protected BasePresenter createPresenter() {
        return commonPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order_detail);
        ButterKnife.bind(this);
        // The "frompage" extra picks how the order is looked up. A value of 0, or a missing extra,
        // passes id 0 with the orderId string. Any other value parses orderId into the int
        // argument and passes an empty string, so orderId must then be a decimal integer or
        // Integer.parseInt throws.
        if (getIntent().getIntExtra("frompage", 0) == 0) {
            commonPresenter.loadOrderDetail(0, getIntent().getStringExtra("orderId"));
        } else {
            commonPresenter.loadOrderDetail(Integer.parseInt(getIntent().getStringExtra("orderId")), "");
        }
        agentId = getUser().getAgentId() + "";

        Log.d(tag, "onCreate: " + agentId);

        setupToolbar(mToolbar);
        tvPagetitle.setText("订单明细");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A logged-in user of type "C" is sent to LoginActivity. This screen is not finished, so
        // it stays underneath.
        if (checkLogin()) {
            if (getUser().getUserType().equals("C")) {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        // Fills orderDetailAdapter and commonPresenter. onCreate calls commonPresenter straight
        // away, so this injection must already have happened by then.
        activityComponent.inject(this);
    }

    @Override
    public void onDataReceived(Object object) {
        super.onDataReceived(object);
        // The presenter's result is cast without a check, so any object other than MyOrderData
        // throws ClassCastException.
        orderData = (MyOrderData) object;

        // An empty leave-message hides the whole message row instead of showing a blank one.
        if (orderData.getLeaveMessage().equals("")) {
            llLeaveMessage.setVisibility(View.GONE);
        } else {
            llLeaveMessage.setVisibility(View.VISIBLE);
            tvLeaveMessage.setText(orderData.getLeaveMessage());
        }

        // Each state from 1 to 7 sets its own image and texts. Any other value leaves the status
        // header unchanged. Visibility is only ever set, never reset, so a reload keeps whatever
        // an earlier call left on views that the new branch does not touch.
        if (orderData.getState() == 3) {
            statusImg.setImageResource(R.mipmap.ic_order_detail_dlq);
            statusTv.setText("待领取");
            statusTipTv.setText("顾客已付款成功，等待领取");
        } else if (orderData.getState() == 1) {
            statusImg.setImageResource(R.mipmap.ic_order_detail_dfk);
            statusTv.setText("待付款");
            statusTipTv.setText("顾客还没付款呢");
        } else if (orderData.getState() == 4) {
            /**
             * 已发货
             */
            statusImg.setImageResource(R.mipmap.ic_order_detail_yfh);
            statusTv.setText("已发货");

            // The tip text differs only by whether goodsType is exactly "mail".
            if (orderData.getGoodsType().equals("mail")) {
                statusTipTv.setText("平台已发货，待顾客确认收货");
            } else {
                statusTipTv.setText("已发货，待顾客确认收货");
            }


            // The bottom bar shows only the express button here, and the expShow check below may
            // hide it again.
            mBottomLayout.setVisibility(View.VISIBLE);
            express.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.GONE);

            mMailLayout.setVisibility(View.VISIBLE);


            // An expShow of 0 hides the logistics row, the express button and the bottom bar
            // together. Otherwise the logistics row appears only when the tracking text is
            // non-empty, with its timestamp formatted down to seconds.
            if (orderData.getExpShow() == 0) {
                llLogistics.setVisibility(View.GONE);
                express.setVisibility(View.GONE);
                mBottomLayout.setVisibility(View.GONE);
            } else {
                if (orderData.getExpLocus() != null && !orderData.getExpLocus().equals("")) {
                    llLogistics.setVisibility(View.VISIBLE);
                    tvLogisticsContent.setText(orderData.getExpLocus());
                    tvLogisticsDate.setText(DateUtil.formatTimestamp(orderData.getExpLocusTime(), "yyyy-MM-dd HH:mm:ss"));
                } else {
                    llLogistics.setVisibility(View.GONE);
                }
            }

            /**
             * 顾客信息
             */
            tvPersonName.setText(orderData.getLlinkMain());
            tvPersonPhone.setText(orderData.getLinkTel());
            tvPersonAddress.setText(orderData.getTakeAddress());
            tvExpressCompany.setText(orderData.getExpressCompany());
            tvExpressNumber.setText(orderData.getExpressNo());
        } else if (orderData.getState() == 2) {
            /**
             * 待发货
             */
            statusImg.setImageResource(R.mipmap.ic_order_detail_dfh);
            statusTv.setText("待发货");

            mMailLayout.setVisibility(View.VISIBLE);
            llLogistics.setVisibility(View.GONE);

            // The bottom bar with the delivery button appears only when goodsType is not "mail"
            // and agentRole is nonzero. For example, goodsType "mail" with agentRole 1 still hides
            // it.
            if (orderData.getGoodsType().equals("mail") || orderData.getAgentRole() == 0) {
                mBottomLayout.setVisibility(View.GONE);
                statusTipTv.setText("顾客已付款成功，等待平台发货");
            } else {
                mBottomLayout.setVisibility(View.VISIBLE);
                express.setVisibility(View.GONE);
                delivery.setVisibility(View.VISIBLE);
                statusTipTv.setText("顾客已付款，赶快给他发货吧！");
            }


            /**
             * 顾客信息
             */
            tvPersonName.setText(orderData.getLlinkMain());
            tvPersonPhone.setText(orderData.getLinkTel());
            tvPersonAddress.setText(orderData.getTakeAddress());
        } else if (orderData.getState() == 5) {
            // The rebate row is shown for every state 5 order. A takeWay of "1" or "2" then picks
            // the status by isAssess, and any other takeWay leaves the header as it was.
            myRebate.setVisibility(View.VISIBLE);
            if (orderData.getTakeWay().equals("1")) {
                if (orderData.getIsAssess() == 0) {
                    statusImg.setImageResource(R.mipmap.ic_order_detail_dpj);
                    statusTv.setText("待评价");
                    statusTipTv.setText("顾客还没评价呢");
                } else {
                    statusImg.setImageResource(R.mipmap.ic_order_detail_ywc);
                    statusTv.setText("已完成");
                    statusTipTv.setText("顾客已于" + DateUtil.formatTimestampDate(orderData.getTakeTime()) + "领取成功");
                }
            } else if (orderData.getTakeWay().equals("2")) {
                /**
                 * 已收货
                 */
                if (orderData.getIsAssess() == 0) {
                    statusImg.setImageResource(R.mipmap.ic_order_detail_ysh);
                    statusTv.setText("已确认收货");
                    statusTipTv.setVisibility(View.GONE);
                } else {
                    statusImg.setImageResource(R.mipmap.ic_order_detail_ywc);
                    statusTv.setText("已完成");
                    statusTipTv.setVisibility(View.GONE);
                }

                // Bottom bar, logistics and customer handling are the same as in state 4.
                mBottomLayout.setVisibility(View.VISIBLE);
                express.setVisibility(View.VISIBLE);
                delivery.setVisibility(View.GONE);

                mMailLayout.setVisibility(View.VISIBLE);

                if (orderData.getExpShow() == 0) {
                    llLogistics.setVisibility(View.GONE);
                    express.setVisibility(View.GONE);
                    mBottomLayout.setVisibility(View.GONE);
                } else {
                    if (orderData.getExpLocus() != null && !orderData.getExpLocus().equals("")) {
                        llLogistics.setVisibility(View.VISIBLE);
                        tvLogisticsContent.setText(orderData.getExpLocus());
                        tvLogisticsDate.setText(DateUtil.formatTimestamp(orderData.getExpLocusTime(), "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        llLogistics.setVisibility(View.GONE);
                    }
                }

                /**
                 * 顾客信息
                 */
                tvPersonName.setText(orderData.getLlinkMain());
                tvPersonPhone.setText(orderData.getLinkTel());
                tvPersonAddress.setText(orderData.getTakeAddress());
                tvExpressCompany.setText(orderData.getExpressCompany());
                tvExpressNumber.setText(orderData.getExpressNo());
            }
        } else if (orderData.getState() == 6) {
            // States 6 and 7 show only the date part of the update time or the refund time in the
            // tip.
            statusImg.setImageResource(R.mipmap.ic_order_detail_yqx);
            statusTv.setText("已取消");
            statusTipTv.setText("顾客已于" + DateUtil.formatTimestampDate(orderData.getUpdateTime()) + "取消该订单");
        } else if (orderData.getState() == 7) {
            statusImg.setImageResource(R.mipmap.ic_order_detail_tkcg);
            statusTv.setText("退款成功");
            statusTipTv.setText("顾客已于" + DateUtil.formatTimestampDate(orderData.getRefundTime()) + "退款成功");
        }


        /**
         * 邮费
         */
        if (orderData.getTakeWay().equals("2")) {
            // Reached only for takeWay "2". The price is compared as an exact string, so "0" shows
            // the free-shipping label while "0.00" shows "¥0.00".
            llMailFare.setVisibility(View.VISIBLE);
            if (orderData.getMailPrice().equals("0")) {
                tvMailFare.setText("包邮");
            } else {
                tvMailFare.setText("¥" + orderData.getMailPrice());
            }
        } else {
            llMailFare.setVisibility(View.GONE);
        }
        // A newMail value of 0 overrides the takeWay check and hides the row whatever the take way
        // is.
        if (orderData.getNewMail() == 0) {
            llMailFare.setVisibility(View.GONE);
        }

        /**
         * 商品总价
         */
        tvGoodsTotalPrice.setText("¥" + orderData.getPayRebate());
        /**
         * 优惠券
         */
        tvCouponMoney.setText("--");
        /**
         * 订单总价
         */
        tvTatolPrice.setText("¥" + orderData.getOrderPrice());
        /**
         * 分成金额
         */
        tvDivide.setText("¥" + orderData.getRebate().getAmount());
        /**
         * 下单用户
         */
        tvUserName.setText(orderData.getUser().getNickname());
        tvUserPhone.setText(orderData.getUser().getPhone());

        tvOrderNo.setText(orderData.getOrderNumber());
        tvOrderTime.setText(DateUtil.formatTimestampMinute(orderData.getPayTime()));
        // Each time data arrives, a new layout manager and a new wrapping adapter replace the
        // previous ones. The same injected orderDetailAdapter is wrapped every time, and resetAll
        // hands it the order's items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        SmartRecyclerAdapter adapter = new SmartRecyclerAdapter(orderDetailAdapter);
        mRecyclerView.setAdapter(adapter);
        orderDetailAdapter.resetAll(orderData.getOrderItemList());
    }

    /**
     * The express button and the logistics row both open the same logistics page. The delivery
     * button starts DeliveryActivity with request code 1001, the code that onActivityResult
     * checks.
     */
    @OnClick({R.id.express, R.id.logistics_layout, R.id.delivery})
    public void onClick(View view) {
        if (isBackPressedTwice()) {
            return;
        }
        switch (view.getId()) {
            case R.id.express:
                openLogistics();
                break;
            case R.id.delivery:
                startActivityForResult(new Intent(this, DeliveryActivity.class)
                        .putExtra("orderId",
                                orderData.getId() + "")
                        .putExtra("agentId", agentId), 1001);
                break;
            case R.id.logistics_layout:
                openLogistics();
                break;
        }
    }

    /**
     * Packs the order id, user id, express id and number, presenter token and a string resource
     * into one JSON object. That object is passed as a string extra, together with the page URL,
     * to WebViewActivity.
     */
    private void openLogistics() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderData.getId());
            jsonObject.put("userId", getUser().getId());
            jsonObject.put("expId", orderData.getExpressId());
            jsonObject.put("expNo", orderData.getExpressNo());
            jsonObject.put("token", commonPresenter.getToken());
            jsonObject.put("appSecret", context.getString(R.string.appSecret));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startActivity(new Intent(SaleOrderDetailActivity.this, WebViewActivity.class)
                .putExtra("url", "https://shop.example/myself/logistics_details.html")
                .putExtra("logistics", jsonObject.toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1001. The reload looks the order up
        // the way onCreate did for this "frompage". The bottom bar is hidden at once,
        // before new data arrives.
        if (requestCode == 1001 && resultCode == 1001) {
            if (getIntent().getIntExtra("frompage", 0) == 0) commonPresenter.loadOrderDetail(0, getIntent().getStringExtra("orderId"));
            else commonPresenter.loadOrderDetail(Integer.parseInt(getIntent().getStringExtra("orderId")), "");
            mBottomLayout.setVisibility(View.GONE);
        }
    }
}
