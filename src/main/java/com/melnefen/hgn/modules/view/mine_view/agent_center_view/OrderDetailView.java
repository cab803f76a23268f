/*
 * Callbacks a screen implements to receive a created order and the payment data needed for Alipay
 * signing or WeChat Pay handling.
 */
package com.melnefen.hgn.modules.view.mine_view.agent_center_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.model.CreateOrder;
import com.melnefen.hgn.features.model.WeChatPay;
import com.melnefen.hgn.features.repo.data.AlipaySignData;

public interface OrderDetailView extends BaseUiView {
    void showCreateOrder(CreateOrder order);

    void showAlipaySign(AlipaySignData alipaySignData);

    boolean handleWeChatPay(WeChatPay weChatPay);
}
