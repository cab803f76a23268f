/*
 * Drives the order detail screen. Each public method sends one request through HomeRepo or
 * OthersRepo and subscribes an EMSubscriber bound to this presenter, whose onNext forwards the
 * result to an OrderDetailView callback. Only onNext is overridden, so errors and completion fall
 * to EMSubscriber's own handling. The two repositories arrive by field injection after
 * construction, so no method may run before OrderDetailPresenter_MembersInjector has filled them.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.features.repo.data.CreateOrderData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.OrderDetailData;
import com.melnefen.hgn.features.repo.data.WeChatPayData;
import com.melnefen.hgn.modules.view.mine_view.agent_center_view.OrderDetailView;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    /**
     * Field-injected, so it is null until the members injector runs after the constructor.
     */
    @Inject HomeRepo       homeRepo;
    @Inject OthersRepo     othersRepo;

    @Inject
    public OrderDetailPresenter(Context context) {
        super(context);
    }


    /**
     * Marks one item of an order as received; on success the view gets a success warning and
     * setDataLoaded(true). No loading indicator is requested first, unlike the payment and cancel
     * calls.
     */
    public void confirmReceipt(int orderId, int itemId) {

        othersRepo.confirmReceiveItem(orderId, itemId).subscribe(new EMSubscriber<Data>(this) {
                                                             @Override
                                                             public void onNext(Data data) {
                                                                 handleConfirm(data);
                                                             }

                                                             public void handleConfirm(Data data) {
                                                                 view.showWarning("确认收货成功");
                                                                 view.setDataLoaded(true);
                                                             }
                                                         }
        );

    }

    /**
     * Asks the server for an Alipay signature for the given order with the loading indicator
     * shown. It hands the returned AlipaySignData unchanged to view.showAlipaySign.
     */
    public void alipaySign(String orderNo, String orderType, String totalPrice, String columnName) {

        showLoading(true);
        homeRepo.requestAlipaySign(orderNo, orderType, totalPrice, columnName)
                .subscribe(new EMSubscriber<AlipaySignData>(this) {
                       @Override
                       public void onNext(AlipaySignData data) {
                           handleAlipaySign(data);
                       }

                       public void handleAlipaySign(AlipaySignData data) {
                           view.showAlipaySign(data);
                       }
                   });
    }

    /**
     * Chooses the lookup by orderId. Zero means the order is known only by its number, so
     * fetchOrderDetailByOrderNo(orderNo) is used; any other id, say 15, goes to
     * fetchOrderDetail(15, orderNo). Both paths deliver the result to view.onDataReceived.
     */
    public void loadOrderDetail(int orderId, String orderNo) {

        if(orderId == 0){
            homeRepo.fetchOrderDetailByOrderNo(orderNo).subscribe(
                    new EMSubscriber<OrderDetailData>(this) {
                        @Override
                        public void onNext(OrderDetailData orderDetailData) {
                            handleOrderDetail(orderDetailData);
                        }

                        public void handleOrderDetail(OrderDetailData orderDetailData) {
                            view.onDataReceived(orderDetailData);
                        }

                    });
        }else {
            homeRepo.fetchOrderDetail(orderId, orderNo).subscribe(
                    new EMSubscriber<OrderDetailData>(this) {
                        @Override
                        public void onNext(OrderDetailData orderDetailData) {
                            handleOrderDetail(orderDetailData);
                        }

                        public void handleOrderDetail(OrderDetailData orderDetailData) {
                            view.onDataReceived(orderDetailData);
                        }

                    });
        }

    }

    /**
     * Requests WeChat payment parameters with the loading indicator shown and passes the unwrapped
     * weChatPayWrapper() value to view.handleWeChatPay.
     */
    public void wechatPay(final String orderNo, String orderType, String totalPrice, String columnName, String wxNotifyUrl) {
        showLoading(true);
        homeRepo.requestWeChatPay(orderNo, orderType, totalPrice, columnName, wxNotifyUrl)
                .subscribe(new EMSubscriber<WeChatPayData>(this) {
                       @Override
                       public void onNext(WeChatPayData data) {
                           handleWeChatPay(data);
                       }

                       public void handleWeChatPay(WeChatPayData data) {
                           view.handleWeChatPay(data.weChatPayWrapper());
                       }
                   }
                );
    }

    /**
     * Cancels the order with the loading indicator shown. After success the view shows a warning
     * and its onNetworkReconnected() is called, whereas OrderTabPresenter's cancelOrder calls
     * setDataLoaded(true) instead.
     */
    public void cancelOrder(int orderId) {
        showLoading(true);
        homeRepo.cancelOrder(orderId).subscribe(new EMSubscriber<Data>(this) {
                                             @Override
                                             public void onNext(Data data) {
                                                 handleCancel(data);
                                             }

                                             public void handleCancel(Data data) {
                                                 view.showWarning("取消订单成功");
                                                 view.onNetworkReconnected();
                                             }
                                         }
        );
    }

    /**
     * Submits payment for an existing order number with the chosen paymentType and passes the
     * unwrapped createOrderWrapper() value to view.showCreateOrder. No loading indicator is
     * requested here.
     */
    public void createOrder(final String orderNo, final int paymentType) {
        homeRepo.payOrder(orderNo, paymentType)
                .subscribe(new EMSubscriber<CreateOrderData>(this) {
                       @Override
                       public void onNext(CreateOrderData data) {
                           handleCreateOrder(data);
                       }

                       public void handleCreateOrder(CreateOrderData data) {
                           view.showCreateOrder(data.createOrderWrapper());
                       }

                   }
                );
    }
}
