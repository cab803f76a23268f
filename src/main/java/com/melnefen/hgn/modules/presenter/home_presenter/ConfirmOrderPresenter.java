/*
 * Drives the order confirmation screen. Each public method starts one request on HomeRepo or
 * MineRepo, subscribes with an EMSubscriber bound to this presenter, and passes the converted
 * result to a ConfirmOrderView method. Payment signing, WeChat pay and both order-creation calls
 * call showLoading first; the agent, mail fare and address lookups do not. The two order-creation
 * methods also map server error codes to view actions. No state is kept between calls beyond the
 * two injected repositories.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.exception.ApiException;
import com.melnefen.hgn.features.model.Address;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.data.AddressData;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.features.repo.data.CreateOrderData;
import com.melnefen.hgn.features.repo.data.MailFareData;
import com.melnefen.hgn.features.repo.data.SuperAgentData;
import com.melnefen.hgn.features.repo.data.WeChatPayData;
import com.melnefen.hgn.modules.view.home_view.ConfirmOrderView;

import javax.inject.Inject;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView>{

    @Inject
    HomeRepo homeRepo;

    @Inject
    MineRepo mineRepo;


    @Inject
    public ConfirmOrderPresenter(Context context) {
        super(context);
    }

    public void requestAlipaySign(String param, String param1, String param2, String param3) {
        showLoading(true);

        homeRepo.requestAlipaySign(param, param1, param2, param3).subscribe(new EMSubscriber(this) {

            @Override
            public void onNext(Object res) {
                handleAlipaySign((AlipaySignData)res);
            }

            public void handleAlipaySign(AlipaySignData wrapper) {
                view.showAlipaySign(wrapper);
            }
        });

    }

    public void loadSuperAgent(String userId) {

        homeRepo.fetchAgentDataByUserId(userId).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleSuperAgent((SuperAgentData) res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void handleSuperAgent(SuperAgentData wrapper) {

                // When isC() is true the agent is never read and the view gets null for it.
                // Otherwise getAgent() must be non-null so that agentWrapper() can be called.
                if (wrapper.isC()) {
                    view.showAgent(null, wrapper.isC(), wrapper.getMyselftake(), wrapper.getMyseltakeTips());
                } else {
                    view.showAgent(wrapper.getAgent().agentWrapper(), wrapper.isC(), wrapper.getMyselftake(), wrapper.getMyseltakeTips());
                }
            }
        });

    }


    public void requestWeChatPay(String param, String param1, String param2, String param3, String param4) {
        showLoading(true);

        homeRepo.requestWeChatPay(param, param1, param2, param3, param4).subscribe(new EMSubscriber(this) {

            @Override
            public void onNext(Object res) {
                handleWeChatPay((WeChatPayData)res);
            }

            public void handleWeChatPay(WeChatPayData wrapper) {
                // The view receives the object converted by weChatPayWrapper, not the raw
                // response.
                view.payByWeChat(wrapper.weChatPayWrapper());
            }
        });

    }

    public void loadMailFare(int regionId, String cart,  String agent_id,  String mode) {
        // Unlike the payment calls, no showLoading call comes before this request.
        homeRepo.fetchMailFare(regionId, cart, agent_id, mode).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleMailFare((MailFareData)res);
            }

            public void handleMailFare(MailFareData wrapper) {
                view.showMailFare(wrapper.mailFareWrapper());
            }
        });
    }

    public void loadAddress() {
        mineRepo.fetchDefaultAddress().subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleAddress((AddressData) res);
            }

            public void handleAddress(AddressData wrapper) {

                // A null result is forwarded as an explicit null address, so the view itself must
                // handle the case where there is no default address.
                if (wrapper != null) {
                    view.showAddress(wrapper.addressWrapper());
                } else {
                    // The cast fixes the null to the Address type when the showAddress method is
                    // chosen.
                    view.showAddress((Address) null);
                }


            }
        });
    }

    /**
     * Forwards all eleven arguments to HomeRepo.createOrder unchanged and in the same order.
     */
    public void createOrder(int regionId, int distanceId, double goodsPrice, double mailFare, String seckillMessage, String seckillSign, String submitId, String cart, String superSN, String unsale, String agentId) {

        showLoading(true);

        homeRepo.createOrder(regionId, distanceId, goodsPrice, mailFare, seckillMessage, seckillSign, submitId, cart, superSN, unsale, agentId)
                .subscribe(new EMSubscriber(this){

                    @Override
                    public void onNext(Object res) {
                        handleOrderCreated((CreateOrderData) res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Every error reaching this handler is cast to ApiException, so any other
                        // Throwable type throws ClassCastException here, after super.onError has
                        // already run.
                        ApiException exception = (ApiException) e;

                        // Code 2001 only re-enables the submit control and shows no message; every
                        // other code shows the server message as a warning.
                        if (exception.getCode() == 2001) {
                            view.setSubmitEnabled(true);
                        } else {
                            view.showWarning(exception.getMsg());
                        }

                    }

                    public void handleOrderCreated(CreateOrderData wrapper) {
                        view.showOrderCreated(wrapper.createOrderWrapper());
                    }
                });
    }
    /**
     * Sends the address, pay way and coupon options through createOrderV2, and handles more error
     * codes than createOrder does.
     */
    public void createOrderWithOptions(String address_id, String orderType, String needBill, String payway, String from_val, String cart_id, String tips, String distance_id, int couponId, String agentId) {

        showLoading(true);

        homeRepo.createOrderV2(address_id, orderType, needBill, payway, from_val, cart_id, tips, distance_id, couponId, agentId)
                .subscribe(new EMSubscriber(this){

                    @Override
                    public void onNext(Object res) {
                        handleOrderCreated((CreateOrderData) res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        ApiException exception = (ApiException) e;

                        // Code 2001 re-enables submit. Code 2000 calls showPayResult with false,
                        // and 2002 and 2003 with true. Any other code shows the message as a
                        // warning; for example, code 2003 with message m calls showPayResult(m,
                        // true).
                        if (exception.getCode() == 2001) {
                            view.setSubmitEnabled(true);
                        } else if (exception.getCode() == 2000) {
                            view.showPayResult(exception.getMsg(), false);
                        } else if (exception.getCode() == 2002) {
                            view.showPayResult(exception.getMsg(), true);
                        } else if (exception.getCode() == 2003) {
                            view.showPayResult(exception.getMsg(), true);
                        } else {
                            view.showWarning(exception.getMsg());
                        }

                    }

                    public void handleOrderCreated(CreateOrderData wrapper) {
                        view.showOrderCreated(wrapper.createOrderWrapper());
                    }
                });
    }
}
