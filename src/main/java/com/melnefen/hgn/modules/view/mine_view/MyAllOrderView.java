/*
 * Order list paged through a MyAllOrderAdapter with pull-to-refresh. It also shows a created
 * order, Alipay signing data and WeChat payment from the list, and the WeChat call returns a
 * boolean.
 */
package com.melnefen.hgn.modules.view.mine_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.features.model.CreateOrder;
import com.melnefen.hgn.features.model.WeChatPay;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.helper.LoadMoreView;
import com.melnefen.hgn.helper.PullToRefreshView;

public interface MyAllOrderView extends BaseUiView,
        LoadMoreView<MyAllOrderAdapter>, PullToRefreshView {

    void showOrderCreated(CreateOrder createOrder);

    void showAlipaySign(AlipaySignData alipaySignData);

    boolean payByWeChat(WeChatPay weChatPay);
}
