/*
 * Callbacks for the order confirmation screen. It shows the address, the agent with self-pickup
 * settings, the postage and the created order, and it handles Alipay signing, WeChat payment and
 * payment results. It also enables or disables submitting.
 */
package com.melnefen.hgn.modules.view.home_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.model.Address;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.CreateOrder;
import com.melnefen.hgn.features.model.MailFare;
import com.melnefen.hgn.features.model.WeChatPay;
import com.melnefen.hgn.features.repo.data.AlipaySignData;

public interface ConfirmOrderView extends BaseUiView {


    void showAddress(Address address);

    void showAgent(Agent agent, boolean noAgentBound, String selfTakeOpen, String selfTakeTip);

    void showOrderCreated(CreateOrder createOrder);

    void showMailFare(MailFare data);

    void showAlipaySign(AlipaySignData alipaySignData);

    void showPayResult(String method, boolean success);

    boolean payByWeChat(WeChatPay weChatPay);

    void setSubmitEnabled(boolean enable);
}
