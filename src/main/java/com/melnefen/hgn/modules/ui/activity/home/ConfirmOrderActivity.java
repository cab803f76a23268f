/*
 * Confirm-order screen: it reads the goods list passed in the launching intent and shows it in a
 * list with plus and minus controls. The user picks self-pickup from an agent or mail delivery,
 * and the screen then creates the order through the injected presenter and starts Alipay or WeChat
 * payment. The goods total and payable price are kept only as text starting with "¥" in
 * tvTotalMoney and tvTotalPrice, and every recalculation parses tvTotalMoney back by dropping that
 * first character. The payable price is the goods total minus the coupon value, plus mailFee in
 * mail mode. Presenter callbacks (showAddress, showAgent, showMailFare, showOrderCreated,
 * showAlipaySign, payByWeChat) update the shared fields takeWay, mailOpen, noAgentBound, agent,
 * cityCode and mailFee that the click handlers and the price logic read.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.common.utils.Constants;
import com.melnefen.hgn.features.adapter.ConfirmOrderAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Address;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.Coupon;
import com.melnefen.hgn.features.model.CreateOrder;
import com.melnefen.hgn.features.model.MailFare;
import com.melnefen.hgn.features.model.ShopCarGoods;
import com.melnefen.hgn.features.model.WeChatPay;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.features.repo.data.Orders;
import com.melnefen.hgn.modules.presenter.home_presenter.ConfirmOrderPresenter;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.mine.AddAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity;
import com.melnefen.hgn.modules.ui.activity.mine.OrderTabActivity;
import com.melnefen.hgn.modules.view.home_view.ConfirmOrderView;
import com.melnefen.hgn.others.widget.CustomNestRadioGroup;
import com.melnefen.hgn.others.widget.PayDialog;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.brirenix.adapter.AdapterOperator;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements ConfirmOrderView so the presenter can push the default address, agent, mail fare,
 * created order and payment data back into this screen.
 */
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderView {

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.take_way_mail)
    RadioButton rdnMail;
    @BindView(R.id.take_way_oneself)
    RadioButton rdnOneself;
    @BindView(R.id.leaveMessage)
    EditText leaveMessage;
    @BindView(R.id.selectCouponLayout)
    LinearLayout selectCouponLayout;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.agentLayout)
    LinearLayout agentLayout;
    @BindView(R.id.mailLayout)
    LinearLayout mailLayout;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_rebateAmt)
    TextView tvRebateAmt;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.pic)
    SimpleDraweeView pic;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_custome_address)
    TextView tvCustomeAddress;
    @BindView(R.id.tv_mail_name)
    TextView tvMailName;
    @BindView(R.id.tv_mail_phone)
    TextView tvMailPhone;
    @BindView(R.id.tv_mail_address)
    TextView tvMailAddress;
    @BindView(R.id.tv_mail_fare)
    TextView tvMailFare;
    @BindView(R.id.mail_fare_layout)
    LinearLayout llMailFare;
    @BindView(R.id.layout_tip)
    LinearLayout llTip;
    @BindView(R.id.tip)
    TextView tvTip;
    @BindView(R.id.tip_icon)
    SimpleDraweeView imgTip;
    @BindView(R.id.oneself_layout)
    RelativeLayout rlOneself;
    @BindView(R.id.mail_layout)
    RelativeLayout rlMail;
    @BindView(R.id.tv_hide_btn)
    TextView tvHide;
    @BindView(R.id.take_ways)
    CustomNestRadioGroup radioGroup;
    @BindView(R.id.addressLayout_text)
    TextView addressLayoutText;
    @BindView(R.id.takeWayLayout)
    LinearLayout takeWayLayout;

    /**
     * Holds the live copy of the goods. Plus and minus replace items here, so goodsTotal and
     * submitOrder read counts from the adapter rather than from orderList.
     */
    @Inject
    ConfirmOrderAdapter adapter;
    @Inject
    ConfirmOrderPresenter confirmOrderPresenter;
    /**
     * Filled in initView from the "orderList" serializable extra. onCreate builds the comma-joined
     * id, price and state strings from it, and the code reads element 0 without a size check, so
     * at least one item is required.
     */
    ArrayList<ShopCarGoods> orderList;

    private SureDialog sureDialog;
    private PayDialog payDialog;
    private PayBroadcastReceiver payReceiver;
    private Coupon coupon;
    /**
     * Set from coupon.getId() when a coupon is picked, and sent as the coupon argument of
     * createOrderWithOptions; it stays 0 when no coupon is chosen.
     */
    private int couponAmount = 0;
    /**
     * Stays "0" until showOrderCreated stores the server's order number; goToPaySuccess passes it
     * to the success screen.
     */
    private String orderNo = "0";
    private Agent agent;
    /**
     * 0 means no delivery choice, 1 self-pickup, 2 mail. Only the radio group listener in initView
     * changes it, and onClick and submitOrder branch on it.
     */
    private int takeWay = 0;
    private String tempText = "";
    /**
     * goodsIds, goodsPrices and goodsTypes are parallel comma-joined lists in orderList order; for
     * two goods with ids 5 and 8 goodsIds is "5,8".
     */
    private String goodsIds = "";
    private String goodsPrices = "";
    private String goodsTypes = "";
    private RxPermissions rxPermissions;
    private String fromPage;
    private String oneselfTip = "";
    private String mailTip = "";
    /**
     * City of the chosen or default address, sent with every mail fare request; it stays empty
     * until an address arrives.
     */
    private String cityCode = "";
    private String addressId="";
    /**
     * True until showAddress runs for the first time. onResume reloads the mail fare only after
     * that, so the first resume does not request a fare before any address is known.
     */
    private boolean mailTwo = true;
    /**
     * Lets showAgent check self-pickup automatically only the first time the server reports "on",
     * so later reloads do not override the user's choice.
     */
    private boolean oneStart = true;
    /**
     * Copied from showAgent. When true, self-pickup cannot be paid: both the address row and
     * commit open the recommender binding screen under request code 100.
     */
    private boolean noAgentBound = false;
    /**
     * True once an address is known, either the default from showAddress or one picked under
     * request code 1002. Commit in mail mode needs it, and showMailFare adds the fee only when it
     * is set.
     */
    private boolean mailOpen = false;
    /**
     * Last fee from showMailFare. It is 0 when the fare is free or has not loaded yet, and it is
     * added to the payable price only in mail mode.
     */
    private double mailFee = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        // The delivery-choice container starts disabled; showAgent enables or disables the
        // self-pickup button itself.
        takeWayLayout.setEnabled(false);
        // Read later by setSubmitEnabled to decide how MainActivity is opened.
        fromPage=getIntent().getStringExtra("fromPage");
        // Must run before the loop below, because initView is where orderList gets assigned.
        initView();
        // Joins id, price and state with commas. Example: ids 5 and 8 with prices 9.9 and 20.0
        // give goodsIds "5,8" and goodsPrices "9.9,20.0". A single item goes through the else
        // branch with the same result and no comma.
        if (orderList.size()>1){
            for (int i = 0; i < orderList.size(); i++) {
                if (i==0){
                    goodsIds = "" + orderList.get(i).getGoodsId();
                    goodsPrices = "" + orderList.get(i).getGoodsPrice();
                    goodsTypes = "" + orderList.get(i).getState();
                }else {
                    goodsIds = goodsIds + "," + orderList.get(i).getGoodsId();
                    goodsPrices = goodsPrices + "," + orderList.get(i).getGoodsPrice();
                    goodsTypes = goodsTypes + "," + orderList.get(i).getState();
                }
            }
        }else {
            goodsIds = "" + orderList.get(0).getGoodsId();
            goodsPrices = "" + orderList.get(0).getGoodsPrice();
            goodsTypes = "" + orderList.get(0).getState();
        }
        // Receives the String posted by postEvent(cityCode) in onActivityResult and showAddress
        // and reloads the mail fare. It uses the cityCode field, which both posters set before
        // posting, not the event payload.
        subscribeEvent(String.class, new Action1() {
            @Override
            public void call(Object o) {
                Log.d(tag, "cityCode: " + ((String) o));
                String total = tvTotalMoney.getText().toString().trim();
                // substring(1) drops the leading "¥". For "¥59.80" the fare request is sent with
                // "59.8".
                double b = Double.parseDouble(total.substring(1, total.length()));
                confirmOrderPresenter.loadMailFare(getUser().getId(), goodsIds, cityCode, b + "");
            }
        });
        // Initial load of the default address and agent; onResume repeats both calls, so the
        // presenter callbacks can run more than once.
        confirmOrderPresenter.loadAddress();
        confirmOrderPresenter.loadSuperAgent(goodsIds);
    }


    @OnClick({R.id.back_bar, R.id.addressLayout, R.id.tv_commit,
            R.id.selectCouponLayout, R.id.mailLayout, R.id.tv_hide_btn, R.id.agentLayout})
    public void onClick(View v) {
        // Returns early when isBackPressedTwice reports true, so none of the actions below run for
        // that click.
        if (isBackPressedTwice())
            return;
        switch (v.getId()) {
            case R.id.back_bar:
                break;
            // The same row means different things per mode. With self-pickup and no bound agent it
            // opens recommender binding (result 100); with mail it opens the add-address screen,
            // whose result is handled under 1002.
            case R.id.addressLayout:
                if (takeWay == 1) {
                    if (noAgentBound) {
                        startActivityForResult(new Intent(this, BindRecommenActivity.class), 100);
                    }
                } else if (takeWay == 2) {
                    startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type", 0), 1002);
                }
                break;
            case R.id.mailLayout:
                // Opens the address list in "select" mode; the picked address comes back through
                // onActivityResult case 1002.
                startActivityForResult(new Intent(this, MyAddressActivity.class).putExtra("type", "select"),
                        1002);
                break;
            case R.id.tv_commit:
                // Commit checks in order: a delivery mode must be chosen; self-pickup needs a
                // bound agent, otherwise binding opens; mail needs mailOpen. Only then does the
                // pay dialog appear.
                if (takeWay == 0)
                    showErrorMessage("请选择提货方式");
                else if (takeWay == 1) {
                    if (noAgentBound) {
                        startActivityForResult(new Intent(this, BindRecommenActivity.class), 100);
                    } else
                        showPayDialog();
                } else if (takeWay == 2) {
                    if (mailOpen)
                        showPayDialog();
                    else
                        showErrorMessage("请选择收货地址");
                }
                break;
            case R.id.selectCouponLayout:
                // Coupon picker; the result is handled under request code 1003.
                startActivityForResult(new Intent(this, MyCouponActivity.class)
                        .putExtra("title", "选择优惠券"), 1003);
                break;
            case R.id.tv_hide_btn:
                showWarning("有商品不支持自提");
                break;
            case R.id.agentLayout:
                // Choosing an agent needs location permission first; the agent picker opens only
                // after it is granted.
                requestLocationPermission();
                break;
        }
    }

    /**
     * Each pay choice calls submitOrder with "alipay" or "tenpay". That string is sent with the
     * order and comes back as getPayWay in showOrderCreated, which picks the payment path. Cancel
     * does nothing.
     */
    private void showPayDialog() {
        payDialog = new PayDialog(this);
        payDialog.setPayListener(new PayDialog.IPayDialogListener() {
            @Override
            public void onAlipaySelected(DialogInterface dialogInterface) {
                submitOrder("alipay");
            }

            @Override
            public void onTenpaySelected(DialogInterface dialogInterface) {
                submitOrder("tenpay");
            }

            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        if (payDialog != null)
            payDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; payReceiver is null only if initView never ran.
        if (payReceiver != null)
            unregisterReceiver(payReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads address and agent on each return, so changes made in the address or binding
        // screens show up.
        confirmOrderPresenter.loadAddress();
        confirmOrderPresenter.loadSuperAgent(goodsIds);
        // Refreshes the fare only in mail mode, and only after showAddress has run once (mailTwo
        // false).
        if (takeWay==2&&!mailTwo){
            String total = tvTotalMoney.getText().toString().trim();
            double b = Double.parseDouble(total.substring(1, total.length()));
            confirmOrderPresenter.loadMailFare(getUser().getId(), goodsIds, cityCode, b + "");
        }
    }

    private void requestLocationPermission() {
        // Granted: the agent picker opens under request code 1004. Denied: a dialog whose positive
        // button opens the system settings screen.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // All requested permissions are granted
                            startActivityForResult(new Intent(ConfirmOrderActivity.this, SelectAgentActivity.class), 1004);
                        } else {
                            // At least one permission is denied
                            new AlertDialog.Builder(ConfirmOrderActivity.this)
                                    .setMessage("需要使用定位权限，请到设置中打开")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            startActivity(new Intent("android.settings.SETTINGS"));
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show();
                        }
                    }
                });
    }

    private void submitOrder(String type) {
        if (coupon != null) {
            coupon.getValue();
        }
        String originalPrice = tvTotalMoney.getText().toString().trim();
        Double.parseDouble(originalPrice.substring(1, originalPrice.length()));
        String dispatchType;
        String easyWare;

        // Mail orders need the contact name, phone and address views filled, and send dispatch
        // type "2". Self-pickup orders need a chosen agent, send dispatch type "1", and carry the
        // agent id in easyWare.
        if (takeWay == 2) {
            dispatchType = "2";
            easyWare = tvMailAddress.getText().toString().trim();
            String name= tvMailName.getText().toString().trim();
            String phone= tvMailPhone.getText().toString().trim();
            if (name.equals("")){
                showErrorMessage("邮寄联系人不能为空");
                return;
            }
            if (phone.equals("")){
                showErrorMessage("邮寄联系电话不能为空");
                return;
            }
            if (easyWare.equals("")){
                showErrorMessage("邮寄收货地址不能为空");
                return;
            }
        } else {
            if (agent == null) {
                showToast("请选择分销商");
                return;
            }
            dispatchType = "1";
            easyWare = agent.getId() + "";
        }
        String leaveMsg = leaveMessage.getText().toString();
        // The message is limited to 500 characters, counted as Java chars, and is checked before
        // anything is sent.
        if (leaveMsg.length() > 500) {
            showErrorMessage("留言不能超过500字");
            return;
        }
        List<Orders> listOrder = new ArrayList<>();
        List<String> quanList = new ArrayList<>();
        // Quantities come from the adapter, so plus and minus changes count. Both branches of the
        // fromPage check build the same entries.
        for (ShopCarGoods goods : adapter.getItems()) {
            if ("orderDetail".equals(fromPage)){
                quanList.add(goods.getGoodsNum()+"");
                Orders orders = new Orders(getUser().getId(), goods.getGoodsId(), goods.getGoodsPrice(), goods.getGoodsNum(), leaveMsg);
                listOrder.add(orders);
            }else{
                quanList.add(goods.getGoodsNum()+"");
                Orders orders = new Orders(getUser().getId(), goods.getGoodsId(), goods.getGoodsPrice(), goods.getGoodsNum(), leaveMsg);
                listOrder.add(orders);
            }
        }
        // Example: item counts 2 and 1 give "2,1", in the same order as the adapter items.
        String quantities=joinWithComma(quanList);
        // The Orders list is serialized only for the log line; the request below uses the joined
        // strings instead.
        String jsModels1 = new Gson().toJson(listOrder);
        Log.d(tag, "createOrder: -------" + jsModels1);
        // Dispatch "1" sends the agent id in the last argument and null for the address. Dispatch
        // "2" sends addressId and null for the agent.
        if (dispatchType.equals("1")) {
            confirmOrderPresenter.createOrderWithOptions(goodsIds, quantities, dispatchType, null, leaveMsg, type, goodsPrices, goodsTypes, couponAmount, easyWare);
        } else if (dispatchType.equals("2")) {
            confirmOrderPresenter.createOrderWithOptions(goodsIds, quantities, dispatchType, addressId, leaveMsg, type, goodsPrices, goodsTypes, couponAmount, null);
        }
    }

    /**
     * A null list returns null, an empty list returns "", and the flag puts a comma before every
     * element but the first, so ["2","1"] becomes "2,1".
     */
    public String joinWithComma(List<String> list){
        if(list == null){
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String sp = ",";
        boolean flag = false;
        String string;
        for(String str : list){
            if(flag) {
                sb.append(sp);
            } else {
                flag = true;
            }
            sb.append(str);
        }
        string = sb.toString();
        return string;
    }

    /**
     * Registers the app id and returns false when the WeChat app is not installed or supports a
     * pay API level below Build.PAY_SUPPORTED_SDK_INT.
     */
    private boolean isWeChatReady(String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only when the result code equals the request code, so any other result,
        // such as a cancel, leaves the screen unchanged.
        switch (requestCode) {
            case 1001:
                if (resultCode == 1001) {
                    agentLayout.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                } else if (resultCode == 1002) {
                    agentLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.GONE);
                }
                break;
            case 1002:
                // Picked address: it sets mailOpen, addressId and cityCode, then posts cityCode so
                // the onCreate subscription reloads the fare. It reads several extras from data,
                // so the address screen must return them with this result code.
                if (resultCode == 1002) {
                    mailOpen=true;
                    addressId=data.getStringExtra("addressId");
                    cityCode=data.getStringExtra("cityCode");
                    postEvent(cityCode);
                    mailLayout.setVisibility(View.VISIBLE);
                    tvMailName.setText("收货人："+data.getStringExtra("linkman"));
                    tvMailPhone.setText(data.getStringExtra("tel"));
                    tvMailAddress.setText("收货地址："+data.getStringExtra("province")+""+data.getStringExtra("city")+
                            ""+data.getStringExtra("area")+""+data.getStringExtra("address"));
                }
                break;
            case 1003:
                if (resultCode == 1003) {
                    // coupon is read right after unsubscribeBus, so the Coupon event must reach
                    // this subscriber while subscribeEvent runs.
                    subscribeEvent(Coupon.class, new Action1() {
                        @Override
                        public void call(Object o) {
                            coupon = (Coupon) o;
                        }
                    });
                    unsubscribeBus();
                    couponAmount = coupon.getId();
                    // Writes the coupon id and value onto the first adapter item. Coupon type "2"
                    // shows the minimum-amount message; any other type shows only the amount off.
                    adapter.replace(orderList.get(0), orderList.get(0).toBuilder().setCouponId(coupon.getId()).setCouponMoney(String.valueOf(coupon.getValue())).build());
                    if ("2".equals(coupon.getType().trim())){
                        tvRebateAmt.setText("订单金额满"+coupon.getMinAmount()+"元,优惠" + coupon.getValue() + "元");
                    }else
                        tvRebateAmt.setText("优惠" + coupon.getValue() + "元");
                    //支付金额--重新计算
                    String originalPrice = tvTotalMoney.getText().toString().trim();
                    // Example: "¥100.00" with a 10 coupon and an 8 fee in mail mode gives 98
                    // before StringUtils.formatPrice; in self-pickup mode it gives 90.
                    if (originalPrice.isEmpty()) return;
                    Double totalAmount = Double.valueOf(originalPrice.substring(1, originalPrice.length()));
                    tvTotalPrice.setText("¥" + StringUtils.formatPrice(totalAmount - Double.valueOf(coupon.getValue())+(takeWay == 2 ? mailFee : 0)));
                }
                break;
            case 1004:
                if (resultCode == 1004) {
                    // Same pattern as the coupon branch: the Agent event must arrive during
                    // subscribeEvent, because agent is read right after unsubscribeBus.
                    subscribeEvent(Agent.class, new Action1() {
                        @Override
                        public void call(Object o) {
                            agent = (Agent) o;
                        }
                    });
                    unsubscribeBus();
                    // Fills the agent card from the chosen agent. showAgent later keeps this
                    // choice, because it replaces agent only when the field is null.
                    agentLayout.setVisibility(View.VISIBLE);
                    tvAddress.setText("自提地址：" + agent.getAddress());
                    tvAgentName.setText(agent.getNickname());
                    tvPhone.setText(agent.getPhone());
                    pic.setImageURI(agent.getAvatar());
                }
                break;
            case 100:
                // After a successful binding it reloads the agent, which updates noAgentBound
                // through showAgent.
                if (resultCode == 100) {
                    confirmOrderPresenter.loadSuperAgent(goodsIds);
                }
                break;
        }
    }

    /**
     * It first enables commit so an earlier disable is cleared, then disables it if any seckill
     * item exceeds its per-account limit; for example a limit of 2 with a count of 3 disables it.
     * It is called only from initView; the plus handler blocks going over the limit instead.
     */
    private void updateCommitState() {
        tvCommit.setEnabled(true);
        for (ShopCarGoods goods : orderList) {
            if (goods.getState().equals("seckill")) {
                if (goods.getGoodsNum() > goods.getSeckillAccountLimit())
                    tvCommit.setEnabled(false);
            }
        }
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        // The receiver is registered with Constants.BROADCAST_PERMISSION, so only broadcasters
        // holding that permission reach it, and onDestroy unregisters it.
        payReceiver = new PayBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paysuccess");
        intentFilter.addAction("paycancel");
        registerReceiver(payReceiver, intentFilter, Constants.BROADCAST_PERMISSION, null);

        Bundle bundle = getIntent().getExtras();
        String goodsType = bundle.getString("goodsType");
        orderList = (ArrayList<ShopCarGoods>) bundle.getSerializable("orderList");
        updateCommitState();
        // Total of price times count; 9.9×2 plus 20×1 gives 39.8.
        double totalMoney = 0;
        for (ShopCarGoods shopCarGoods : orderList) {
            totalMoney += (shopCarGoods.getGoodsPrice() * shopCarGoods.getGoodsNum());
        }
        tvRebateAmt.setText("优惠" + orderList.get(0).getCouponMoney() + "元");
        tvTotalMoney.setText("¥" + StringUtils.formatPrice(totalMoney));
        tvPagetitle.setText("确认订单");
        // The first item's couponMoney string is parsed as the discount; mailFee is still 0 here.
        tvTotalPrice.setText("¥" + StringUtils.formatPrice(totalMoney - Double.valueOf(orderList.get(0).getCouponMoney())+mailFee));
//      初始化界面配置:
        radioGroup.setOnCheckedChangeListener(new CustomNestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomNestRadioGroup group, int checkedId) {
                // Each switch re-reads the goods total from tvTotalMoney, so the price follows the
                // latest plus or minus changes.
                String original = tvTotalMoney.getText().toString().trim();
                Double totalOriginal = Double.valueOf(original.substring(1, original.length()));
                switch (checkedId) {
                    case R.id.take_way_mail:
                        FrescoUtil.loadResControllerWithAspect(imgTip, R.mipmap.mail_tip_icon, 1.0f);
                        llTip.setVisibility(View.GONE);
                        llMailFare.setVisibility(View.VISIBLE);
                        takeWay = 2;
                        // Requests the fare for the current total and shows total plus the last
                        // known fee right away; showMailFare rewrites the price once the new fee
                        // arrives.
                        confirmOrderPresenter.loadMailFare(getUser().getId(), goodsIds, cityCode,totalOriginal +"");
                        tvTotalPrice.setText("¥"+StringUtils.formatPrice(totalOriginal + mailFee));
                        if (!mailTip.equals("")) {
                            tvTip.setText(mailTip);
                            llTip.setVisibility(View.VISIBLE);
                        }
                        addressLayoutText.setText("添加收货地址");
                        // With an address known, the filled mail card shows; otherwise the
                        // add-address prompt shows.
                        if (mailOpen){
                            addressLayout.setVisibility(View.GONE);
                            mailLayout.setVisibility(View.VISIBLE);
                        }else {
                            addressLayout.setVisibility(View.VISIBLE);
                        }
                        agentLayout.setVisibility(View.GONE);
                        break;
                    case R.id.take_way_oneself:
                        llTip.setVisibility(View.GONE);
                        llMailFare.setVisibility(View.GONE);
                        takeWay = 1;
                        Log.d(tag, "onCheckedChanged: "+oneselfTip);
                        if (!oneselfTip.equals("")) {
                            Log.d(tag, "onCheckedChanged: buk"+llTip.getVisibility());
                            tvTip.setText(oneselfTip);
                            llTip.setVisibility(View.VISIBLE);
                        }else {
                            Log.d(tag, "onCheckedChanged: k"+llTip.getVisibility());
                        }
                        addressLayoutText.setText("去绑定推荐人");
                        // Without a bound agent the row becomes the binding prompt, whose click
                        // opens request 100; otherwise the agent card shows.
                        if (noAgentBound) {
                            addressLayout.setVisibility(View.VISIBLE);
                            agentLayout.setVisibility(View.GONE);
                        } else {
                            addressLayout.setVisibility(View.GONE);
                            agentLayout.setVisibility(View.VISIBLE);
                        }
                        // Self-pickup price is total minus coupon with no fee; for "¥100.00" and a
                        // 10 coupon it gives 90.
                        tvTotalPrice.setText("¥"+StringUtils.formatPrice(totalOriginal - couponValue()));
                        mailLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
        initRecyclerView();
        // 不支持输入表情
        leaveMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = leaveMessage.getSelectionStart();
                // Looks at the char just before the cursor and needs the cursor at 2 or more, so
                // position - 2 cannot be negative. An emoji char deletes the two chars ending at
                // the cursor, treated as one surrogate pair; with the cursor at 5 it removes
                // indexes 3 and 4.
                if (position - 1 > 0) {
                    char input = s.charAt(position - 1);
                    if (StringUtils.isEmoji(input)) {
                        Editable editable = leaveMessage.getText();
                        editable.delete(position - 2, position);
                        ToastUtil.show(context, "不支持输入表情符号");
                    }
                }
            }
        });

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener(new AdapterOperator.InnerListener<ShopCarGoods>() {
            @Override
            public void onClick(final View view, final ShopCarGoods shopOrder, int position) {
                super.onClick(view, shopOrder, position);

                switch (view.getId()) {
                    case R.id.plus:
                        // Seckill items cannot go past their per-account limit; the user gets a
                        // warning instead of an increment.
                        if (shopOrder.getState().equals("seckill") && shopOrder.getGoodsNum() >= shopOrder.getSeckillAccountLimit()) {
                            showWarning("活动限购"+shopOrder.getSeckillAccountLimit()+"件");
                        }else {
                            // Replaces the item with a copy whose count is one higher, rebuilds
                            // both totals from the adapter, subtracts this item's couponMoney,
                            // adds mailFee and requests a new fare. Example: price 10, count 2 to
                            // 3, coupon "5", fee 8: the total is 30 and the price 33.
                            adapter.replace(shopOrder, shopOrder.toBuilder().setGoodsNum(shopOrder.getGoodsNum() + 1).build());
                            tvTotalMoney.setText("¥" + StringUtils.formatPrice(goodsTotal()));
                            tvTotalPrice.setText("¥" + StringUtils.formatPrice(goodsTotal() -
                                    Double.parseDouble(shopOrder.getCouponMoney())+mailFee));
                            String total = tvTotalMoney.getText().toString().trim();
                            double b = Double.parseDouble(total.substring(1, total.length()));
                            confirmOrderPresenter.loadMailFare(getUser().getId(), goodsIds, cityCode, b + "");
                        }
                        break;
                    case R.id.sub:
                        // The count never drops below 1; at 1 the user gets a toast instead of a
                        // decrement.
                        if (shopOrder.getGoodsNum() <= 1)
                            showToast("不能再减了喔");
                        else {
                            adapter.replace(shopOrder, shopOrder.toBuilder().setGoodsNum(shopOrder.getGoodsNum() - 1).build());
                            tvTotalMoney.setText("¥" + StringUtils.formatPrice(goodsTotal()));
                            tvTotalPrice.setText("¥" + StringUtils.formatPrice(goodsTotal() -
                                    Double.parseDouble(shopOrder.getCouponMoney())+mailFee));
                            String total = tvTotalMoney.getText().toString().trim();
                            double b = Double.parseDouble(total.substring(1, total.length()));
                            confirmOrderPresenter.loadMailFare(getUser().getId(), goodsIds, cityCode, b + "");
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Fills the adapter from orderList; from then on the quantity handlers edit only the
        // adapter.
        adapter.resetAll(orderList);
    }

    /**
     * Sums price times count over the adapter items, so it includes every plus and minus change.
     */
    private double goodsTotal() {
        double total = 0;
        for (ShopCarGoods goods : adapter.getItems()) {
            total += goods.getGoodsPrice() * goods.getGoodsNum();
        }
        return total;
    }

    private double couponValue() {
        // 0 when no coupon has been picked, so the price formulas can subtract it unconditionally.
        return coupon == null ? 0 : coupon.getValue();
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        // Fills the @Inject fields adapter and confirmOrderPresenter.
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Gives the base class the injected presenter.
        return confirmOrderPresenter;
    }

    @Override
    public boolean payByWeChat(WeChatPay weChatPay) {
        // On success it copies the server's pay fields into PayReq and returns whether sendReq
        // accepted it. The outcome is handled by the receiver for "paysuccess" and "paycancel".
        // Without WeChat it shows a toast and returns false.
        if (isWeChatReady(weChatPay.getAppId())) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, weChatPay.getAppId());
            PayReq payReq = new PayReq();
            payReq.appId = weChatPay.getAppId();
            payReq.partnerId = weChatPay.getPartnerId();
            payReq.prepayId = weChatPay.getPrepayId();
            payReq.packageValue = weChatPay.getPackageValue();
            payReq.nonceStr = weChatPay.getNonceStr();
            payReq.timeStamp = weChatPay.getTimeStamp();
            payReq.sign = weChatPay.getSign();
            return iwxapi.sendReq(payReq);
        } else {
            showToast("请安装微信");
        }
        return false;
    }

    @Override
    public void showAlipaySign(final AlipaySignData alipaySignData) {
        // PayTask.h5Pay runs on the io scheduler and its result is handled on the main thread, so
        // the views are updated on the UI thread.
        Observable.create(new Observable.OnSubscribe<H5PayResultModel>() {
            @Override
            public void call(Subscriber<? super H5PayResultModel> subscriber) {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                H5PayResultModel h5PayResultModel = alipay.h5Pay(alipaySignData.getOrderString(), false);
                subscriber.onNext(h5PayResultModel);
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
            public void onNext(H5PayResultModel h5PayResultModel) {
                // Result code "9000" goes to the success screen. Each other code shows its own
                // message, or a generic one, then opens OrderTabActivity with status "dfk" and
                // finishes.
                if (h5PayResultModel.getResultCode().equals("9000")) {
                    showToast("支付成功");
                    goToPaySuccess();
                } else {
                    if (h5PayResultModel.getResultCode().equals("8000")) {
                        showErrorMessage("支付结果确认中");
                    } else if (h5PayResultModel.getResultCode().equals("6001")) {
                        showErrorMessage("支付取消");
                    } else if (h5PayResultModel.getResultCode().equals("6002")) {
                        showErrorMessage("网络异常");
                    } else if (h5PayResultModel.getResultCode().equals("5000")) {
                        showErrorMessage("重复请求");
                    } else {
                        showErrorMessage("支付失败");
                    }
                    Intent intent = new Intent();
                    intent.setClass(ConfirmOrderActivity.this, OrderTabActivity.class);
                    intent.putExtra("status", "dfk");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void goToPaySuccess() {
        Log.d(tag, "createOrderSuccess:1------------ " + orderNo);
        // Passes the orderNo stored by showOrderCreated, so that callback must run before any
        // payment can succeed.
        startActivity(new Intent(this, PaySuccessActivity.class).putExtra("orderNo", orderNo));
        finish();
    }

    @Override
    public void showOrderCreated(CreateOrder createOrder) {
        // Stores the order number, then branches on getPayWay: "tenpay" requests WeChat pay
        // parameters with type "APP", and any other value requests an Alipay sign.
        orderNo = createOrder.getOrderNum();
        Log.d(tag, "createOrderSuccess: " + orderNo);
        if ("tenpay".equals(createOrder.getPayWay())) {
            confirmOrderPresenter.requestWeChatPay(createOrder.getOrderNum(), createOrder.getTotalPrice(), createOrder.getProductName(), createOrder.getNotifyUrl(), "APP");
        } else
            confirmOrderPresenter.requestAlipaySign(createOrder.getOrderNum(), createOrder.getTotalPrice(), createOrder.getProductName(), createOrder.getNotifyUrl());
    }

    @Override
    public void showAgent(Agent agent,boolean noAgentBound,String open,String tip) {
        // The flags are stored before anything else so onClick, submitOrder and the radio listener
        // see the latest binding state.
        this.noAgentBound=noAgentBound;
        this.oneselfTip=tip;
        Log.d(tag, "setSuperAgent: "+oneselfTip);
        if (noAgentBound == false) {
            // Keeps an agent the user already picked in 1004 rather than replacing it with the
            // server's agent.
            if (this.agent == null)
                this.agent = agent;
            agent = this.agent;
            tvAddress.setText("自提地址：" + agent.getAddress());
            tvAgentName.setText(agent.getNickname());
            tvPhone.setText(agent.getPhone());
            pic.setImageURI(agent.getAvatar());
            if (takeWay == 1) {
                agentLayout.setVisibility(View.VISIBLE);
            }
            // "on" enables self-pickup and checks it only on the first report. "off" shows it
            // disabled and forces mail. "hide" removes it and forces mail. "gobind" leaves the
            // views as they are.
            if (open.equals("on")) {
                rlOneself.setVisibility(View.VISIBLE);
                rdnOneself.setVisibility(View.VISIBLE);
                rdnOneself.setTextColor(Color.parseColor("#484848"));
                rdnOneself.setEnabled(true);
                if (oneStart) {
                    rdnOneself.setChecked(true);
                    oneStart = false;
                }
            } else if (open.equals("off")) {
                rlOneself.setVisibility(View.VISIBLE);
                rdnOneself.setVisibility(View.VISIBLE);
                rdnOneself.setTextColor(Color.parseColor("#999999"));
                rdnOneself.setEnabled(false);
                rdnMail.setChecked(true);
                tvHide.setVisibility(View.VISIBLE);
                rdnOneself.setText("自提(不支持)");
            } else if (open.equals("hide")) {
                rlOneself.setVisibility(View.GONE);
                rdnOneself.setVisibility(View.GONE);
                rdnMail.setChecked(true);
            } else if (open.equals("gobind")) {
            }
        } else {
            agentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMailFare(MailFare mailFare) {
        // "free" sets the fee to 0. Any other type parses getTotal as the fee and shows it.
        if (mailFare.getType().equals("free")) {
            mailFee=0;
            tvMailFare.setText("包邮");
            tvMailFare.setTextColor(Color.parseColor("#666666"));
        } else {
            mailFee=Double.valueOf(mailFare.getTotal());
            tvMailFare.setText("¥" + mailFare.getTotal());
            tvMailFare.setTextColor(Color.parseColor("#FE527A"));
        }
        // With an address and mail mode the price is total minus coupon plus fee: 100, 10 and 8
        // give 98. Otherwise the fare row hides and the fee is left out, giving 90.
        if(mailOpen&&takeWay==2){
            llMailFare.setVisibility(View.VISIBLE);
            String original = tvTotalMoney.getText().toString().trim();
            Double totalOriginal = Double.valueOf(original.substring(1, original.length()));
            tvTotalPrice.setText("¥"+StringUtils.formatPrice(totalOriginal - couponValue() + mailFee));
        }else{
            llMailFare.setVisibility(View.GONE);
            String original = tvTotalMoney.getText().toString().trim();
            Double totalOriginal = Double.valueOf(original.substring(1, original.length()));
            tvTotalPrice.setText("¥"+StringUtils.formatPrice(totalOriginal - couponValue()));
        }
    }

    @Override
    public void showAddress(Address address) {
        // Marks that an address response has arrived, which turns on the fare reload in onResume.
        mailTwo=false;
        if (address != null) {
            mailOpen=true;
            mailTip=address.getMailTips();
            if (takeWay == 2) {
                if (mailTip.equals("")) {
                    Log.d(tag, "setDefaultAddress: 111");
                    llTip.setVisibility(View.GONE);
                } else {
                    llTip.setVisibility(View.VISIBLE);
                }
                addressLayout.setVisibility(View.GONE);
                tvTip.setText(mailTip);
                mailLayout.setVisibility(View.VISIBLE);
            } else {
                mailLayout.setVisibility(View.GONE);
                Log.d(tag, "setDefaultAddress: 222");
                if (oneselfTip.equals("")) {
                    llTip.setVisibility(View.GONE);
                }
            }
            // Only an empty name view gets the default address, so an address picked under 1002 is
            // not overwritten by the reload in onResume. Posting cityCode then triggers a fare
            // reload.
            if (tvMailName.getText().toString().trim().equals("")) {
                addressId=address.getId()+"";
                cityCode=address.getCityCode();
                postEvent(cityCode);
                tvMailName.setText("收货人："+address.getLinkman());
                tvMailPhone.setText(address.getTel());
                tvMailAddress.setText("收货地址："+address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
            }
        } else {
            // Without an address, mail mode clears the card and sets mailOpen false, so commit
            // asks for an address again.
            if (takeWay == 2) {
                mailOpen=false;
                addressLayoutText.setText("添加收货地址");
                tvMailName.setText("");
                tvMailPhone.setText("");
                tvMailAddress.setText("");
                addressLayout.setVisibility(View.VISIBLE);
                mailLayout.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setSubmitEnabled(boolean submitEnabled) {
        // Only true shows the dialog. Its sure button opens MainActivity, with fromPage "webview"
        // when this screen came from "shopcar", then finishes.
        if (submitEnabled) {
            sureDialog = new SureDialog(ConfirmOrderActivity.this, "商品已下架，请重新下单", "",
                    new OnSureOrCancelListener() {
                        @Override
                        public void onSure() {
                            if (fromPage.equals("shopcar"))
                                startActivity(new Intent(ConfirmOrderActivity.this, MainActivity.class).putExtra("fromPage","webview"));
                            else
                                startActivity(new Intent(ConfirmOrderActivity.this, MainActivity.class));
                            finish();
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
            sureDialog.showSureOnly();
            sureDialog.setSureText("确认");
            if (sureDialog != null)
                sureDialog.show();
        }
    }

    @Override
    public void showPayResult(String result,boolean single) {
        sureDialog = new SureDialog(ConfirmOrderActivity.this, result, "",
                new OnSureOrCancelListener() {
                    @Override
                    public void onSure() {
                        // With single true confirming closes the screen; otherwise it only
                        // dismisses the dialog.
                        if(single)
                            finish();
                        else
                            sureDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        sureDialog.showSureOnly();
        sureDialog.setSureText("知道了");
        if (sureDialog != null)
            sureDialog.show();
    }

    /**
     * 支付结果广播
     */
    class PayBroadcastReceiver extends BroadcastReceiver {
        /**
         * The filter in initView registers only these two actions: "paysuccess" opens the success
         * screen with orderNo, and "paycancel" just finishes.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(tag, "createOrderSuccess: " + orderNo);
            if ("paysuccess".equals(action)) {
                goToPaySuccess();
            } else if ("paycancel".equals(action)) {
                finish();
            }
        }
    }
}
