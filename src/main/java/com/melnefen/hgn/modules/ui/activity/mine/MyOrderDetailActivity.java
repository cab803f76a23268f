/*
 * Shows one order's details and runs its actions. The order id and number come from the launching
 * intent, and the presenter loads the order on each resume and then once a minute through a Timer
 * that posts to a main-thread Handler. onDataReceived maps the returned state code and take way
 * onto the status block, the address block and the bottom buttons. Payment takes two steps:
 * requestPay records the channel and asks for an order, then showCreateOrder requests a WeChat or
 * Alipay signature that handleWeChatPay or showAlipaySign hands to the SDK. A successful Alipay
 * result or a "paysuccess" broadcast opens the success screen and finishes this activity, while
 * refund and comment results come back through onActivityResult and trigger a reload.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.common.utils.QRCodeUtil;
import com.melnefen.hgn.common.utils.Constants;
import com.melnefen.hgn.features.adapter.OrderDetailAdapter2;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.CreateOrder;
import com.melnefen.hgn.features.model.WeChatPay;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.features.repo.data.OrderDetailData;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderDetailPresenter;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.home.ApplyRefundActivity;
import com.melnefen.hgn.modules.ui.activity.home.PaySuccessActivity;
import com.melnefen.hgn.modules.ui.activity.home.PushCommenActivity;
import com.melnefen.hgn.modules.view.mine_view.agent_center_view.OrderDetailView;
import com.melnefen.hgn.others.widget.PayDialog;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OrderDetailView, so the presenter can push the loaded order, the created payment
 * order and the payment signatures back into this screen.
 */
public class MyOrderDetailActivity extends BaseActivity implements OrderDetailView {


    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_detail_p_img)
    SimpleDraweeView imgPersonView;//头像
    @BindView(R.id.order_detail_p_title)
    TextView tvPersonTitle;//自取点（客服）
    @BindView(R.id.order_detail_p_name)
    TextView tvPersonName;//人名
    @BindView(R.id.order_detail_p_phone)
    TextView tvPersonPhone;//人电话
    @BindView(R.id.order_detail_p_address)
    TextView tvPersonAddress;//地址
    @BindView(R.id.layout_tip)
    LinearLayout llTip;//带快递标示的布局
    @BindView(R.id.tip)
    TextView tvTip;//是否是快递
    @BindView(R.id.tip_icon)
    SimpleDraweeView imgTip;//快递标示
    @BindView(R.id.layout_mail_fare)
    LinearLayout llMailFare;//快递费用标示布局
    @BindView(R.id.mail_layout)
    LinearLayout llMail;//快递信息
    @BindView(R.id.oneself_layout)
    LinearLayout llOneself;//客服信息
    @BindView(R.id.mail_address)
    TextView tvMailAddress;//快递地址
    @BindView(R.id.mail_name)
    TextView tvMailName;// 快递姓名
    @BindView(R.id.mail_phone)
    TextView tvMailPhone;//快递人手机
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;//支付金额
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;//合计金额
    @BindView(R.id.tv_mail_fare)
    TextView tvMailFare;//运费
    @BindView(R.id.order_number)
    TextView tvOrderNumber;//订单编号
    @BindView(R.id.order_create_time)
    TextView tvOrderCreateTime;//下单时间
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;//二维码
    @BindView(R.id.status_img)
    ImageView statusImg;//订单状态图标
    @BindView(R.id.status_textview)
    TextView statusTv;//订单状态
    @BindView(R.id.status_tip_textview)
    TextView statusTipTv;//订单状态描述
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;//快递公司
    @BindView(R.id.tv_express_number)
    TextView tvExpressNumber;//快递单号
    @BindView(R.id.logistics_content)
    TextView tvLogisticsContent;//物流消息
    @BindView(R.id.logistics_date)
    TextView tvLogisticsDate;//物流时间
    @BindView(R.id.tv_take_code)
    TextView tvTakeCode;// 领取码
    @BindView(R.id.tv_pay)
    TextView tvPay;//支付金额标题
    @BindView(R.id.pay)
    TextView pay;//支付按钮
    @BindView(R.id.cancelOrder)
    TextView cancelOrder;//取消订单按钮
    @BindView(R.id.confirm)
    TextView confirm;//确认收货按钮
    /**
     * Take-code row; onDataReceived shows it only for pickup orders awaiting pickup, and
     * onActivityResult hides it again after a successful refund.
     */
    @BindView(R.id.takeCode)
    LinearLayout takeCode;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.express)
    TextView express;//查看物流按钮
    @BindView(R.id.applyRefund)
    TextView applyRefund;//申请退款按钮


    @BindView(R.id.bottom_layout)
    LinearLayout llBottom;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.logistics_layout)
    LinearLayout llLogistics;
    @BindView(R.id.leaveMessage_layout)
    LinearLayout llLeaveMessage;
    @BindView(R.id.llRefund)
    LinearLayout llRefund;
    @BindView(R.id.tv_leaveMessage)
    TextView tvLeaveMessage;
    private PayDialog payDialog;

    /**
     * Holds whichever prompt was last built, either the confirm-receipt question or the
     * shipped-order refund notice; each click replaces it with a new dialog.
     */
    private SureDialog sureDialog;
    /**
     * Read from the intent in initActivityComponent, with 0 when the extra is absent, and passed
     * unchanged to every loadOrderDetail call and to the success screen.
     */
    private int orderId = 0;//订单ID
    /**
     * First overwritten by the intent extra, which leaves it null when that extra is missing, and
     * later by showCreateOrder with the payment order's number, so reloads after a payment request
     * send that number.
     */
    private String orderNo = "0";
    /**
     * Created anew on every onResume and cancelled in onStop, so polling runs only while the
     * screen is in the foreground.
     */
    private Timer refreshTimer;
    /**
     * Set by requestPay to "alipay" or "tenpay" and read by showCreateOrder to choose which
     * signature request follows.
     */
    private String payChannel;

    @Inject
    OrderDetailAdapter2 orderAdapter;
    @Inject
    OrderDetailPresenter orderPresenter;
    /**
     * Latest order from the presenter; every click handler reads it, so they rely on at least one
     * load having completed.
     */
    private OrderDetailData orderDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must precede initActivityComponent, which uses the bound toolbar and title
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        ButterKnife.bind(this);
        initActivityComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loads once right away; the timer below repeats the load only after its first full
        // minute.
        orderPresenter.loadOrderDetail(orderId, orderNo);

        // Cancelling the previous timer first keeps repeated resumes from stacking several polling
        // schedules.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        TimerTask refreshTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so it only posts message 1;
                // refreshHandler does the actual load on the main thread.
                Message message = new Message();
                message.what = 1;
                refreshHandler.sendMessage(message);
            }
        };
        //每隔一分钟查询一下
        refreshTimer.schedule(refreshTask, 60000, 60000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A cancelled java.util.Timer cannot be scheduled again, which is why onResume always
        // builds a fresh one.
        refreshTimer.cancel();
    }


    /**
     * Sets up the toolbar, registers the payment receiver and reads the order identifiers;
     * onDestroy undoes the registration.
     */
    private void initActivityComponent() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("订单详情");
        setupToolbar(toolbar);

        payReceiver = new PayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysuccess");
        // With Constants.BROADCAST_PERMISSION as the broadcast permission, only senders holding
        // that permission can deliver "paysuccess" here.
        registerReceiver(payReceiver, filter, Constants.BROADCAST_PERMISSION, null);

        orderId = getIntent().getIntExtra("orderId", 0);
        orderNo = getIntent().getStringExtra("orderNo");

    }

    /**
     * Built on the main thread, so the reload for message 1 runs there; any other message code is
     * ignored.
     */
    final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 用户已登录时刷新订单
                    if (getUser().getId() > 0) {
                        orderPresenter.loadOrderDetail(orderId, orderNo);
                    }
                    break;
            }
        }
    };

    @Override
    public void onDataReceived(Object object) {
        super.onDataReceived(object);
        // A null result returns early and leaves the previous display as it was.
        orderDetail = (OrderDetailData) object;
        if (orderDetail == null) {
            return;
        }
        // States "1" to "7" are compared as strings, in the order the comments beside each branch
        // name them; a state outside that set skips the status block, but addresses, prices and
        // items still render.
        if (orderDetail.getState().equals("1")) {// 待付款
            // A courier order awaiting payment shows the courier marker and keeps the logistics
            // row hidden, since there is no trace yet.
            if (orderDetail.getTakeWay().equals("2")) {  //快递
                tvTip.setVisibility(View.VISIBLE);
                FrescoUtil.displayResImage(imgTip, R.mipmap.mail_tip_icon, 1.0F);
                llLogistics.setVisibility(View.GONE);
            }
            llBottom.setVisibility(View.VISIBLE);
            cancelOrder.setVisibility(View.VISIBLE);
            pay.setVisibility(View.VISIBLE);
            statusImg.setImageResource(R.mipmap.ic_order_detail_dfk);
            statusTv.setText("待付款");
            tvPay.setText("需付款：");
            statusTipTv.setText(orderDetail.getNotPayTips());

        } else if (orderDetail.getState().equals("2")) {//待发货
            llBottom.setVisibility(View.VISIBLE);
            applyRefund.setVisibility(View.VISIBLE);
            statusImg.setImageResource(R.mipmap.ic_order_detail_dfh);
            statusTv.setText("待发货");
            tvPay.setText("实际支付：");
            llLogistics.setVisibility(View.GONE);
            // Goods of type "mail" show the server's shipping tip; all other goods show a fixed
            // message.
            if (orderDetail.getGoodsType().equals("mail")) {
                statusTipTv.setText(orderDetail.getSendTips());
            } else {
                statusTipTv.setText("我们将尽快为您发货");
            }
        } else if (orderDetail.getState().equals("3")) {//待领取(自提点)
            // Only pickup orders get the take code, its QR image and the refund button here; a
            // courier order in state 3 only changes the pay label, though the orderType check
            // below can still show refund.
            if ("1".equals(orderDetail.getTakeWay())) {// 1 自提，2快递
                llBottom.setVisibility(View.VISIBLE);
                applyRefund.setVisibility(View.VISIBLE);
                takeCode.setVisibility(View.VISIBLE);//领取码显示
                tvTakeCode.setText(orderDetail.getTakeCode());//领取码
                // The QR content is the encrypted "takecode:" plus code string, rendered off the
                // main thread by showTakeCodeQr.
                showTakeCodeQr(EncryptUtil.encrypt("takecode:" + orderDetail.getTakeCode()));
                statusImg.setImageResource(R.mipmap.ic_order_detail_dlq);
                statusTv.setText("待领取");
                statusTipTv.setText("请联系自提点领取您的宝贝");
            }
            tvPay.setText("实际支付：");
        } else if (orderDetail.getState().equals("4")) {//已发货
            tvPay.setText("实际支付：");
            llBottom.setVisibility(View.VISIBLE);
            applyRefund.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            cancelOrder.setVisibility(View.GONE);
            pay.setVisibility(View.GONE);
            statusImg.setImageResource(R.mipmap.ic_order_detail_yfh);
            statusTv.setText("已发货");
            // expShow 0 hides both the logistics row and the track button; an empty or null trace
            // hides only the row and leaves the button as it was.
            if (orderDetail.getExpShow() == 0) {
                llLogistics.setVisibility(View.GONE);
                express.setVisibility(View.GONE);
            } else if (orderDetail.getExpLocus() == null || orderDetail.getExpLocus().equals("")) {
                llLogistics.setVisibility(View.GONE);
            } else {
                tvLogisticsContent.setText(orderDetail.getExpLocus());
                tvLogisticsDate.setText(DateUtil.formatTimestamp(orderDetail.getExpLocusTime(), "yyyy-MM-dd HH:mm:ss"));
                llLogistics.setVisibility(View.VISIBLE);
                express.setVisibility(View.VISIBLE);
            }
            statusTipTv.setText(orderDetail.getAutoReceiveTips());
            tvExpressCompany.setText(orderDetail.getExpressCompany());
            tvExpressNumber.setText(orderDetail.getExpressNo());

        } else if (orderDetail.getState().equals("5")) {//已完成
            tvPay.setText("实际支付：");
            // Completed pickup orders: isAssess "0" offers the comment button, otherwise the bar
            // is hidden and the pickup time is shown.
            if (orderDetail.getTakeWay().equals("1")) { // 自提
                if (orderDetail.getIsAssess().equals("0")) {//待评价
                    llBottom.setVisibility(View.VISIBLE);
                    comment.setVisibility(View.VISIBLE);
                    statusImg.setImageResource(R.mipmap.ic_order_detail_dpj);
                    statusTv.setText("待评价");
                    statusTipTv.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.GONE);
                    statusImg.setImageResource(R.mipmap.ic_order_detail_ywc);
                    statusTv.setText("已完成");
                    statusTipTv.setVisibility(View.VISIBLE);
                    statusTipTv.setText("已于" + DateUtil.formatMinute(orderDetail.getUpdateTime()) + "领取成功");
                }

            } else if (orderDetail.getTakeWay().equals("2")) {// 快递

                // The bar starts hidden and is reopened only when there is a trace to view or a
                // comment to write.
                llBottom.setVisibility(View.GONE);
                if (orderDetail.getExpShow() == 0) {
                    llLogistics.setVisibility(View.GONE);
                    express.setVisibility(View.GONE);
                } else if (orderDetail.getExpLocus() == null || orderDetail.getExpLocus().equals("")) {
                    llLogistics.setVisibility(View.GONE);
                    express.setVisibility(View.GONE);
                } else {
                    llLogistics.setVisibility(View.VISIBLE);
                    express.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    tvLogisticsContent.setText(orderDetail.getExpLocus());
                    tvLogisticsDate.setText(DateUtil.formatTimestamp(orderDetail.getExpLocusTime(), "yyyy-MM-dd HH:mm:ss"));
                }

                tvExpressCompany.setText(orderDetail.getExpressCompany());
                tvExpressNumber.setText(orderDetail.getExpressNo());

                // A courier order not yet reviewed reads as receipt confirmed and offers comment;
                // a reviewed one reads as completed.
                if (orderDetail.getIsAssess().equals("0")) {
                    comment.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    statusImg.setImageResource(R.mipmap.ic_order_detail_ysh);
                    statusTv.setText("已确认收货");
                    statusTipTv.setVisibility(View.GONE);
                } else {
                    statusImg.setImageResource(R.mipmap.ic_order_detail_ywc);
                    statusTv.setText("已完成");
                    // This is the only branch that null-checks updateTime; when it is absent the
                    // tip is hidden rather than formatted.
                    if (orderDetail.getUpdateTime() != null) {
                        statusTipTv.setText("已于" + DateUtil.formatMinute(orderDetail.getUpdateTime()) + "确认收货");
                    } else {
                        statusTipTv.setVisibility(View.GONE);
                    }

                }


            }

        } else if (orderDetail.getState().equals("6")) {//已取消
            llBottom.setVisibility(View.GONE);
            statusImg.setImageResource(R.mipmap.ic_order_detail_yqx);
            statusTv.setText("已取消");
            // Cancelled orders keep the "needs payment" label because they were never paid.
            tvPay.setText("需付款：");
            statusTipTv.setText("已于" + DateUtil.formatMinute(orderDetail.getUpdateTime()) + "取消该订单");
        } else if (orderDetail.getState().equals("7")) {//退款
            llBottom.setVisibility(View.GONE);
            tvPay.setText("实际支付：");
            statusImg.setImageResource(R.mipmap.ic_order_detail_tkcg);
            statusTv.setText("退款成功");
            statusTipTv.setText("已于" + DateUtil.formatMinute(orderDetail.getRefundTime()) + "退款成功");
        }
        // For states 2 and 3, an orderType that is non-null, non-empty and not the text "null"
        // also shows the refund button.
        if (orderDetail.getState().equals("2") || orderDetail.getState().equals("3")) {
            if (!"".equals(orderDetail.getOrderType()) && !"null".equals(orderDetail.getOrderType()) && orderDetail.getOrderType() != null) {
                applyRefund.setVisibility(View.VISIBLE);
            }
        }
        // takeWay "1" fills the pickup point block from the agent. "2" fills the delivery block
        // and also copies the recipient into the shared person fields, and any other value leaves
        // both blocks as laid out.
        if ("1".equals(orderDetail.getTakeWay())) {
            llMailFare.setVisibility(View.GONE);
            llOneself.setVisibility(View.VISIBLE);
            llMail.setVisibility(View.GONE);
            tvPersonTitle.setText("自提点（服务站）");
            imgPersonView.setImageURI(orderDetail.getAgent().getAvatar());
            imgPersonView.setVisibility(View.VISIBLE);
            tvPersonName.setText(orderDetail.getAgent().getNickname());
            tvPersonPhone.setText(orderDetail.getAgent().getPhone());
            tvPersonAddress.setText(orderDetail.getAgent().getAddress());

        } else if ("2".equals(orderDetail.getTakeWay())) {
            llMailFare.setVisibility(View.VISIBLE);
            llOneself.setVisibility(View.GONE);
            llMail.setVisibility(View.VISIBLE);
            tvPersonTitle.setText("收货地址");
            imgPersonView.setVisibility(View.GONE);
            tvMailName.setText(orderDetail.getLlinkMain());
            tvMailPhone.setText(orderDetail.getLinkTel());
            tvMailAddress.setText(orderDetail.getTakeAddress());

            tvPersonName.setText(orderDetail.getLlinkMain());
            tvPersonPhone.setText(orderDetail.getLinkTel());
            tvPersonAddress.setText(orderDetail.getTakeAddress());
        }
        tvOrderCreateTime.setText(DateUtil.formatMinute(orderDetail.getCreateTime()));//下单时间
        tvOrderNumber.setText(orderDetail.getOrderNumber());//订单编号

        // trim is called directly, so a message is expected to be present; a blank one hides the
        // note row.
        if (orderDetail.getLeaveMessage().trim().equals("")) {
            llLeaveMessage.setVisibility(View.GONE);
        } else {
            llLeaveMessage.setVisibility(View.VISIBLE);
            tvLeaveMessage.setText(orderDetail.getLeaveMessage());
        }
        // Runs after the take-way block, so newMail 0 hides the freight row even for courier
        // orders.
        if (orderDetail.getNewMail() == 0) {
            llMailFare.setVisibility(View.GONE);
        }

        // Freight "0" shows as free shipping; any other string gets a yuan sign, e.g. "8" becomes
        // ¥8.
        if (orderDetail.getMailPrice().equals("0")) {
            tvMailFare.setText("包邮");
        } else {
            tvMailFare.setText("¥" + orderDetail.getMailPrice());
        }
        tvPayPrice.setText("¥" + orderDetail.getPayPrice());
        // The total line shows the payRebate value, while the paid line above shows payPrice.
        tvTotalPrice.setText("¥" + orderDetail.getPayRebate());
        tvTakeCode.setText(orderDetail.getTakeCode());

        // Rebuilt on every load, including each minute's refresh.
        initOrderItems();
    }


    /**
     * Opens the refund screen with the paid price and order number; request code 1009 is matched
     * in onActivityResult.
     */
    private void initLoadingDialog() {

        startActivityForResult(new Intent(this, ApplyRefundActivity.class)
                .putExtra("price", orderDetail.getPayPrice())
                .putExtra("orderNo", orderDetail.getOrderNumber())
                , 1009);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 退款成功
        if (requestCode == 1009 && resultCode == 1009) {
            // setDataLoaded(true) hides every action button and starts a reload before the
            // refund-specific views are cleared.
            setDataLoaded(true);
            applyRefund.setVisibility(View.GONE);
            takeCode.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            statusImg.setImageResource(R.mipmap.ic_order_detail_tkcg);
            statusTv.setText("退款成功");
            statusTipTv.setVisibility(View.GONE);
            // Scrolls back to the top so the new refund status is in view.
            nestedScrollView.scrollTo(0, 0);

        } else if (requestCode == 1010 && resultCode == 1010) {
            setDataLoaded(true);
            llBottom.setVisibility(View.GONE);
            comment.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cancelOrder, R.id.comment, R.id.confirm, R.id.pay, R.id.express, R.id.applyRefund, R.id.logistics_layout})
    public void onClick(View view) {
        // When the base class's isBackPressedTwice returns true, the click is dropped.
        if (isBackPressedTwice()) {
            return;
        }
        switch (view.getId()) {
            case R.id.pay:  // 支付
                showPayDialog();
                break;
            case R.id.cancelOrder:// 取消订单
                orderPresenter.cancelOrder(orderDetail.getId());
                break;
            case R.id.comment:// 去评论
                // The items are posted as an event before the comment screen starts, and 1010
                // marks its result for onActivityResult.
                postEvent(orderDetail.getOrderItems());
                startActivityForResult(new Intent(this, PushCommenActivity.class)
                        .putExtra("orderId", orderDetail.getId()), 1010);
                break;
            case R.id.confirm: // 确认收货
                // Only the sure button acts, confirming receipt with the order id and the order's
                // user id; cancel does nothing.
                sureDialog = new SureDialog(this, "您已经收到宝贝了是吗？", "", new OnSureOrCancelListener() {
                    @Override
                    public void onSure() {
                        orderPresenter.confirmReceipt(orderDetail.getId(), orderDetail.getUserId());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                sureDialog.setSureText("是的");
                sureDialog.setCancelText("还没有");
                if (sureDialog != null) {
                    sureDialog.show();
                }
                break;
            case R.id.express: // 查看物流
                openLogistics();
                break;

            // Tapping the logistics row does the same as the track button.
            case R.id.logistics_layout: // 查看物流
                openLogistics();
                break;
            case R.id.applyRefund: // 申请退款
                //已发货时提示联系客服退款
                if (orderDetail.getState().equals("4")) {
                    sureDialog = new SureDialog(this, "您的宝贝已发货，如需人工退款请联系客服：4000000000", "", new OnSureOrCancelListener() {
                        @Override
                        public void onSure() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    sureDialog.setSureText("知道了");
                    sureDialog.showSureOnly();
                    if (sureDialog != null) {
                        sureDialog.show();
                    }
                }
                // 2:待发货 3:待领取(自提点) 时
                else {
                    initLoadingDialog();
                }
                break;
        }
    }


    private void openLogistics() {

        // Bundles the order id, user id, courier id and number, the presenter's token and the
        // appSecret string resource into one JSON string for the web page.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderDetail.getId());
            jsonObject.put("userId", getUser().getId());
            jsonObject.put("expId", orderDetail.getExpressId());
            jsonObject.put("expNo", orderDetail.getExpressNo());
            jsonObject.put("token", orderPresenter.getToken());
            jsonObject.put("appSecret", context.getString(R.string.appSecret));
        } catch (JSONException e) {
            // A JSONException is only printed, so a partly filled object can still be sent on.
            e.printStackTrace();
        }

        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("url", "https://shop.example/myself/logistics_details.html")
                .putExtra("logistics", jsonObject.toString())
        );
    }

    private void showPayDialog() {
        // A new dialog each time; choosing Alipay or WeChat calls requestPay with "alipay" or
        // "tenpay", and cancelling does nothing.
        payDialog = new PayDialog(this);
        payDialog.setPayListener(new PayDialog.IPayDialogListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }

            @Override
            public void onAlipaySelected(DialogInterface dialog) {
                requestPay("alipay");
            }

            @Override
            public void onTenpaySelected(DialogInterface dialog) {
                requestPay("tenpay");
            }
        });
        if (payDialog != null) {
            payDialog.show();
        }
    }

    private void requestPay(String paymentMethod) {
        // The channel must be stored before createOrder, since showCreateOrder reads it when the
        // presenter answers.
        this.payChannel = paymentMethod;
        orderPresenter.createOrder(paymentMethod, orderDetail.getId());
    }

    // 出示领取二维码
    private void showTakeCodeQr(final String code) {
        // Draws a 660 by 660 QR bitmap on the io scheduler and sets it on ivQrCode on the main
        // thread; on failure a toast appears and the image stays as it was.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                subscriber.onNext(QRCodeUtil.createQRCodeBitmap(code, 660, 660));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast("二维码生成失败");
            }

            @Override
            public void onNext(Bitmap bitmap) {
                setQrBitmap(bitmap);
            }

            public void setQrBitmap(Bitmap bitmap) {
                ivQrCode.setImageBitmap(bitmap);
            }
        });
    }

    private void initOrderItems() {
        // The layout manager and the SmartRecyclerAdapter wrapper are replaced on each call, then
        // the injected adapter's items are reset to the order's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SmartRecyclerAdapter adapter = new SmartRecyclerAdapter(orderAdapter);
        recyclerView.setAdapter(adapter);
        orderAdapter.resetAll(orderDetail.getOrderItemList());
    }

    private PayBroadcastReceiver payReceiver;

    class PayBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The orderId extra is only logged; any "paysuccess" action leads to the success
            // screen, whatever order it carries.
            Log.d(tag, "createOrderSuccess: " + intent.getStringExtra("orderId"));
            if ("paysuccess".equals(action)) {
                navigateToPaySuccess();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initActivityComponent registered the receiver.
        if (payReceiver != null) {
            unregisterReceiver(payReceiver);
        }
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        // Injection fills orderAdapter and orderPresenter; createPresenter returns that same
        // field, so it holds null before injection.
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return orderPresenter;
    }


    /**
     * Uses a throwaway API instance to check that WeChat is installed and that its supported API
     * level reaches Build.PAY_SUPPORTED_SDK_INT; either failure returns false.
     */
    private boolean isWeChatReady(String appId) {
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, null);
        mWxApi.registerApp(appId);

        if (!mWxApi.isWXAppInstalled()) {
            return false;
        } else if (mWxApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            return false;
        }

        return true;
    }

    @Override
    public boolean handleWeChatPay(WeChatPay wechatSign) {
        if (isWeChatReady(wechatSign.getAppId())) {

            // Copies each signed field from the server response into a PayReq. The return value
            // only reports whether sendReq accepted the request, not whether payment succeeded.
            IWXAPI api = WXAPIFactory.createWXAPI(this, wechatSign.getAppId());
            PayReq req = new PayReq();
            req.appId = wechatSign.getAppId();
            req.partnerId = wechatSign.getPartnerId();
            req.prepayId = wechatSign.getPrepayId();
            req.packageValue = wechatSign.getPackageValue();
            req.nonceStr = wechatSign.getNonceStr();
            req.timeStamp = wechatSign.getTimeStamp();
            req.sign = wechatSign.getSign();
            return api.sendReq(req);
        } else {
            showToast("请安装微信");
            return false;
        }
    }

    @Override
    public void showAlipaySign(final AlipaySignData data) {
        // PayTask.h5Pay blocks until the user finishes, so it runs on the io scheduler and its
        // result is handled on the main thread; errors end in the empty onError with no message.
        Observable.create(new Observable.OnSubscribe<H5PayResultModel>() {
            @Override
            public void call(Subscriber<? super H5PayResultModel> subscriber) {
                PayTask alipay = new PayTask(MyOrderDetailActivity.this);
                H5PayResultModel result = alipay.h5Pay(data.getOrderString(), false);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<H5PayResultModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(H5PayResultModel result) {
                deliverResult(result);
            }

            public void deliverResult(H5PayResultModel result) {
                handleAlipayResult(result);
            }
        });
    }

    // 按支付宝返回的状态码提示支付结果，未成功时跳转到待付款订单列表
    private void handleAlipayResult(H5PayResultModel result) {
        // Only "9000" counts as success. Every other code, listed or not, shows its message and
        // then opens the order list with status "dfk".
        if (result.getResultCode().equals("9000")) {
            showToast("支付成功");
            navigateToPaySuccess();

        } else {
            if (result.getResultCode().equals("8000")) {
                showErrorMessage("支付结果确认中");
            } else if (result.getResultCode().equals("6001")) {
                showErrorMessage("支付取消");
            } else if (result.getResultCode().equals("6002")) {
                showErrorMessage("网络异常");
            } else if (result.getResultCode().equals("5000")) {
                showErrorMessage("重复请求");
            } else {
                showErrorMessage("支付失败");
            }
            Intent intent = new Intent();
            intent.setClass(MyOrderDetailActivity.this, OrderTabActivity.class);
            intent.putExtra("status", "dfk");
            startActivity(intent);
        }
    }

    /**
     * Sends orderId, not orderNo, to the success screen; finish() removes this screen from the
     * back stack.
     */
    private void navigateToPaySuccess() {
        Log.d(tag, "createOrderSuccess:1------------ " + orderNo);

        startActivity(new Intent(this, PaySuccessActivity.class)
                .putExtra("orderId", orderId)
        );
        finish();
    }

    @Override
    public void setDataLoaded(boolean dataLoaded) {
        super.setDataLoaded(dataLoaded);
        // Hiding every action button before the reload lets onDataReceived show only the ones the
        // new state allows; false just passes through to the base class.
        if (dataLoaded) {
            cancelOrder.setVisibility(View.GONE);

            comment.setVisibility(View.GONE);
            pay.setVisibility(View.GONE);
            applyRefund.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            express.setVisibility(View.GONE);
            orderPresenter.loadOrderDetail(orderId, orderNo);
        }
    }

    @Override
    public void showCreateOrder(CreateOrder data) {
        // The new order number replaces the one from the intent, so later reloads and logs use it.
        // "tenpay" requests a WeChat "APP" payment, and any other channel falls through to an
        // Alipay signature.
        this.orderNo = data.getOrderNum();
        if ("tenpay".equals(payChannel)) {
            orderPresenter.wechatPay(data.getOrderNum(), data.getTotalPrice(), data.getProductName(), data.getNotifyUrl(), "APP");
        } else {
            orderPresenter.alipaySign(data.getOrderNum(), data.getTotalPrice(), data.getProductName(), data.getNotifyUrl());
        }
    }
}
