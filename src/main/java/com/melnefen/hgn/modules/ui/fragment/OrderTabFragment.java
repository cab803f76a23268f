/*
 * Shows one tab of the user's orders and runs paying, cancelling, confirming receipt, commenting
 * and logistics lookup for each order. The page number given to newInstance picks an order status
 * string. The injected OrderTabPresenter gets that string to load page 1 on each resume, and it
 * also handles pull-to-refresh and load-more through LoadMoreHelperForRecycler. Results come back
 * through the MyAllOrderView callbacks here, which swap the list for lazily inflated empty or
 * network-error views and end the refresh or load-more indicator. Paying goes from a channel
 * dialog to createOrder, then showOrderCreated, then a WeChat PayReq or an Alipay h5Pay call, with
 * Alipay success opening PaySuccessActivity.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseFragment;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.features.di.component.FragmentComponent;
import com.melnefen.hgn.features.model.CreateOrder;
import com.melnefen.hgn.features.model.WeChatPay;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.melnefen.hgn.features.repo.data.OrderDetailData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.home.PaySuccessActivity;
import com.melnefen.hgn.modules.ui.activity.home.PushCommenActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyOrderDetailActivity;
import com.melnefen.hgn.modules.view.mine_view.MyAllOrderView;
import com.melnefen.hgn.others.widget.PayDialog;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderTabFragment extends BaseFragment implements MyAllOrderView {

    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";

    @Inject
    OrderTabPresenter orderTabPresenter;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    private LinearLayout networkErrorView, emptyView;
    private SureDialog confirmDialog;
    private PayDialog payDialog;
    /**
     * Status filter set from pageType in onCreateView and passed to each loadOrders call. It stays
     * null for page types other than 1 to 4.
     */
    private String orderStatus;
    private int pageType;
    /**
     * Replaced by the created order's number in showOrderCreated and read by navigateToPaySuccess.
     */
    private String orderNo = "0";
    /**
     * Channel picked in the pay dialog, "alipay" or "tenpay". showOrderCreated reads it later to
     * choose the payment route, so it must be set before the presenter reports the created order.
     */
    private String payChannel;
    /**
     * True after a resume or a retry tap, false once a load-more starts. It is reported as
     * isErrorShown().
     */
    private boolean refreshing;

    @BindView(R.id.stub_network)
    ViewStub noDataNetworkStub;
    @BindView(R.id.stub)
    ViewStub noDataViewStub;
    private TextView tv_empty;

    @Inject
    MyAllOrderAdapter myAllOrderAdapter;

    /**
     * Returns the injected adapter through initComponent, so the result is null until injection
     * has run.
     */
    @Override
    public MyAllOrderAdapter getAdapter() {
        return initComponent();
    }

    /**
     * Keeps the page in the arguments Bundle, so a fragment the system recreates still gets its
     * page type in onCreate.
     */
    public static OrderTabFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        OrderTabFragment fragment = new OrderTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null for a fragment built without newInstance, and this line would
        // then throw.
        pageType = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectOrderTabFragment(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the injected field, so it is null if called before injectComponent has run.
        return orderTabPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(tag, "onResume: " + pageType);
        refreshing = true;
        // Reloads page 1 each time the tab resumes. orderStatus is already set here because
        // onCreateView runs before onResume.
        orderTabPresenter.loadOrders(orderStatus, 1, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_tab, container, false);
        ButterKnife.bind(this, view);

        // Page 1 gives an empty status string and pages 2 to 4 give the codes below. Any other
        // page leaves orderStatus null, and null is then passed to loadOrders.
        switch (pageType) {
            case 1:
                orderStatus = "";
                break;
            case 2:
                orderStatus = "dfk";
                break;
            case 3:
                orderStatus = "dlq";
                break;
            case 4:
                orderStatus = "dpj";
                break;
        }
        // createModule uses the bound views, so it has to follow ButterKnife.bind.
        createModule();
        return view;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    /**
     * Wires pull-to-refresh, the wrapped adapter, load-more and item clicks. The RecyclerView gets
     * its adapter last, after every listener is in place.
     */
    private void createModule() {
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passing rvRecyclerview as the content lets a pull start only when the list is
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                orderTabPresenter.refresh();
            }
        });
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The wrapper is what the load-more helper and the RecyclerView both use, while
        // myAllOrderAdapter holds the orders and item views.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(myAllOrderAdapter);
        orderTabPresenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, inflater);

        myAllOrderAdapter.setListener(new AdapterOperator.InnerListener<MyOrderData>() {
            @Override
            public void onClick(View v, final MyOrderData data, int position) {
                super.onClick(v, data, position);
                // Returns without acting when isExitIntervalPassed() is true, so the click is
                // dropped.
                if (isExitIntervalPassed()) return;
                // A click on a ViewGroup, such as an item's own layout, opens the detail. Other
                // views are dispatched by id below, and unknown ids do nothing.
                if (v instanceof ViewGroup) {
                    openOrderDetail(data);
                } else {
                    switch (v.getId()) {
                        case R.id.button1:
                            orderTabPresenter.cancelOrder(data.getId());
                            break;
                        case R.id.button2:
                            showPayDialog(data.getId());
                            break;
                        case R.id.button3:
                            displayConfirmDialog(data);
                            break;
                        case R.id.button4:
                            openOrderDetail(data);
                            break;
                        case R.id.button5:
                            // Copies eight fields of each list item into an OrderDetailData item
                            // for the comment screen. An order with no items posts an empty list.
                            // The list is posted as an event before PushCommenActivity starts with
                            // request code 1010.
                            List<MyOrderData.OrderItemsBean> orderItem = data.getOrderItems();
                            List<OrderDetailData.OrderItemsBean> orderItems = new ArrayList<>();
                            for (int i = 0; i < orderItem.size(); i++) {
                                OrderDetailData.OrderItemsBean orderDetailItemBean = new OrderDetailData.OrderItemsBean();
                                orderDetailItemBean.setCount(orderItem.get(i).getCount());
                                orderDetailItemBean.setGoodsId(orderItem.get(i).getGoodsId());
                                orderDetailItemBean.setGoodsImage(orderItem.get(i).getGoodsImage());
                                orderDetailItemBean.setGoodsName(orderItem.get(i).getGoodsName());
                                orderDetailItemBean.setOrderId(orderItem.get(i).getOrderId());
                                orderDetailItemBean.setId(orderItem.get(i).getId());
                                orderDetailItemBean.setUserId(orderItem.get(i).getUserId());
                                orderDetailItemBean.setGoodsPrice(orderItem.get(i).getGoodsPrice());
                                orderItems.add(orderDetailItemBean);
                            }
                            postEvent(orderItems);
                            startActivityForResult(new Intent(getActivity(), PushCommenActivity.class).putExtra("orderId", data.getId()), 1010);
                            break;
                        case R.id.button6:
                            // Builds the parameters read by the logistics web page. A
                            // JSONException only prints its trace, and the keys put before it are
                            // still sent.
                            JSONObject logisticsJson = new JSONObject();
                            try {
                                logisticsJson.put("orderId", data.getId());
                                logisticsJson.put("userId", getUser().getId());
                                logisticsJson.put("expId", data.getExpressId());
                                logisticsJson.put("expNo", data.getExpressNo());
                                logisticsJson.put("token", orderTabPresenter.getToken());
                                logisticsJson.put("appSecret", context.getString(R.string.appSecret));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            startActivity(new Intent(getActivity(), WebViewActivity.class)
                                    .putExtra("url", "https://shop.example/myself/logistics_details.html")
                                    .putExtra("logistics", logisticsJson.toString()));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshing = false;
                orderTabPresenter.loadMore();
            }
        });
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
    }

    private void displayConfirmDialog(final MyOrderData data) {
        // Only the sure button acts, calling confirmReceipt with the order's id and user id. The
        // cancel button does nothing.
        confirmDialog = new SureDialog(getActivity(), "您已经收到宝贝了是吗？", "", new OnSureOrCancelListener() {
            @Override
            public void onSure() {
                orderTabPresenter.confirmReceipt(data.getId(), data.getUserId());
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog.setSureText("是的");
        confirmDialog.setCancelText("还没有");
        if (confirmDialog != null) confirmDialog.show();
    }

    private void showPayDialog(final int orderId) {
        payDialog = new PayDialog(getActivity());
        // Both channel buttons go through requestPay with the channel string that showOrderCreated
        // later compares. Cancelling does nothing.
        payDialog.setPayListener(new PayDialog.IPayDialogListener() {
            @Override
            public void onAlipaySelected(DialogInterface dialogInterface) {
                requestPay(orderId, "alipay");
            }

            @Override
            public void onTenpaySelected(DialogInterface dialogInterface) {
                requestPay(orderId, "tenpay");
            }

            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        if (payDialog != null) payDialog.show();
    }

    private void requestPay(int orderId, String channel) {
        // Stored before createOrder because the answer arrives in showOrderCreated, which gets no
        // channel argument.
        payChannel = channel;
        orderTabPresenter.createOrder(channel, orderId);
    }

    private void openOrderDetail(MyOrderData data) {
        // Posts the list row as an event before starting the detail screen, which also receives
        // the order id as an extra.
        postEvent(data);
        startActivity(new Intent(getActivity(), MyOrderDetailActivity.class).putExtra("orderId", data.getId()));
    }

    /**
     * Registers appId on a fresh API instance. Returns true only when WeChat is installed and its
     * supported API level is at least PAY_SUPPORTED_SDK_INT.
     */
    private boolean isWeChatReady(String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(appId);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    @Override
    public boolean payByWeChat(WeChatPay payData) {

        if (isWeChatReady(payData.getAppId())) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), payData.getAppId());

            PayReq request = new PayReq();
            request.appId = payData.getAppId();
            request.partnerId = payData.getPartnerId();
            request.prepayId = payData.getPrepayId();
            request.packageValue = payData.getPackageValue();
            request.nonceStr = payData.getNonceStr();
            request.timeStamp = payData.getTimeStamp();
            request.sign = payData.getSign();

            return wxapi.sendReq(request);
        } else {
            showErrorMessage("请安装微信");
            return false;
        }
    }

    @Override
    public void showAlipaySign(final AlipaySignData data) {
        // h5Pay blocks until the Alipay flow ends, so it runs on the io scheduler. The result is
        // delivered on the main thread, because handlePayResult shows messages and may start an
        // activity.
        Observable.create(new Observable.OnSubscribe<H5PayResultModel>() {
            @Override
            public void call(Subscriber<? super H5PayResultModel> subscriber) {
                PayTask alipay = new PayTask(getActivity());
                H5PayResultModel result = alipay.h5Pay(data.getOrderString(), false);

                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<H5PayResultModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(H5PayResultModel h5PayResultModel) {
                        handlePayResult(h5PayResultModel);
                    }
                });
    }

    /**
     * Maps the result code string to a message. Only "9000" also moves to the success screen, and
     * any code not listed falls through to the final failure message.
     */
    private void handlePayResult(H5PayResultModel h5PayResultModel) {
        if (h5PayResultModel.getResultCode().equals("9000")) {
            showErrorMessage("支付成功");
            navigateToPaySuccess();
        } else if (h5PayResultModel.getResultCode().equals("8000")) {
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
    }

    private void navigateToPaySuccess() {

        Log.d(tag, "createOrderSuccess:1------------ " + orderNo);
        startActivity(new Intent(getActivity(), PaySuccessActivity.class).putExtra("orderNo", orderNo));
        // Finishes the host activity right after starting the success screen, so going back does
        // not return to this list.
        getActivity().finish();
    }

    @Override
    public void showOrderCreated(CreateOrder data) {
        // The order number is what later reaches the success screen as orderNo.
        orderNo = data.getOrderNum();
        // Any channel other than "tenpay", null included, takes the Alipay branch.
        if ("tenpay".equals(payChannel)) {

            orderTabPresenter.wechatPay(data.getOrderNum(),
                    data.getTotalPrice(),
                    data.getProductName(),
                    data.getNotifyUrl(),
                    "APP");

        } else {

            orderTabPresenter.alipaySign(data.getOrderNum(),
                    data.getTotalPrice(),
                    data.getProductName(),
                    data.getNotifyUrl());
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // The network-error stub is inflated only the first time, because a ViewStub cannot be
        // inflated twice; networkErrorView doubles as the inflated-once flag.
        if (networkErrorView == null) {
            View inflate = noDataNetworkStub.inflate();
            networkErrorView = (LinearLayout) inflate.findViewById(R.id.ll_network);

            TextView tv_request = (TextView) inflate.findViewById(R.id.tv_request);
            SimpleDraweeView draweeView = (SimpleDraweeView) networkErrorView.findViewById(R.id.tv_empty);
            FrescoUtil.loadResControllerWithAspect(draweeView, R.mipmap.no_network, 1.6f);
            tv_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the reload as a refresh, so isErrorShown() reports true, before asking
                    // the presenter to reload.
                    refreshing = true;
                    orderTabPresenter.refresh();
                }
            });
        }
        // true shows the error view and hides the list, and false does the reverse.
        if (isRefreshing) {
            networkErrorView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setRefreshState(boolean isRefreshing, CharSequence errorTitle) {
        // Inflates the empty-view stub once, as in setRefreshing. Page 1 gets a different empty
        // text from the other pages, and the button opens MainActivity.
        if (emptyView == null) {
            View inflate = noDataViewStub.inflate();
            emptyView = (LinearLayout) inflate.findViewById(R.id.ll_empty);
            tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
            ImageView iv_empty = (ImageView) emptyView.findViewById(R.id.img_empty);
            iv_empty.setImageResource(R.mipmap.null_myorder);
            iv_empty.setVisibility(View.VISIBLE);
            if (pageType == 1) {
                tv_empty.setText("您还没有购买过商品");
            } else {
                tv_empty.setText("没有相关订单");
            }
            TextView btn_cta = (TextView) emptyView.findViewById(R.id.tv_btn);
            btn_cta.setVisibility(View.VISIBLE);
            btn_cta.setText("马上去下单");
            btn_cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            });

        }
        // true shows the empty view and hides the list, and false does the reverse.
        if (isRefreshing) {
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Hides the empty view and shows the list. The first call also inflates the empty stub.
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Shows the empty view in place of the list after the base class handling.
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public void setDataLoaded(boolean dataLoaded) {
        super.setDataLoaded(dataLoaded);
        // When data is marked as loaded, page 1 is requested again with the current status filter.
        if (dataLoaded) {
            orderTabPresenter.loadOrders(orderStatus, 1, true);
        }
    }

    public MyAllOrderAdapter initComponent() {
        return myAllOrderAdapter;
    }

    @Override
    public boolean isErrorShown() {
        return refreshing;
    }

    @Override
    public void showFooter() {
        // Completes the load-more footer.
        loadMoreHelper.loadComplete();
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        // With load-more enabled, only the footer is completed. Otherwise the pull-to-refresh
        // header is closed, with a null check on ptrRefresh.
        if (orderTabPresenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (ptrRefresh != null) {
                ptrRefresh.refreshComplete();
            }
        }
    }
}
