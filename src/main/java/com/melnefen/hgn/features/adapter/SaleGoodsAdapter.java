/*
 * RecyclerView adapter that lists SaleGoodsData orders. Each row shows a nickname, a date and an
 * optional message taken from the first order item. It also shows a status label chosen from the
 * numeric state, plus a bottom bar that shows the delivery or express button depending on the
 * state and other flags. bind rebuilds the goods list inside llParent on every call, removing the
 * old child views and inflating one my_order_layout view per OrderItem.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.features.model.OrderItem;
import com.melnefen.hgn.features.repo.data.SaleGoodsData;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class SaleGoodsAdapter extends RecyAdapter<SaleGoodsData> {

    @Inject
    public SaleGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SaleGoodsViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_sale_goods;
    }

    public class SaleGoodsViewHolder extends RecyHolder<SaleGoodsData> {

        @BindView(R.id.tv_agent_name) TextView tvAgentName;
        @BindView(R.id.status) TextView status;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.ll_parent) LinearLayout llParent;
        @BindView(R.id.orderNo) TextView orderNo;
        @BindView(R.id.bottom_layout) LinearLayout bottomLayout;
        @BindView(R.id.delivery) Button btnDelivery;
        @BindView(R.id.express) Button btnExpress;

        public SaleGoodsViewHolder(View view) {
            super(view);

            // Views must be bound before the bindClickListener calls below, since btnDelivery and
            // btnExpress stay null until ButterKnife fills them.
            ButterKnife.bind(SaleGoodsViewHolder.this, view);

            // The row and both buttons are registered with the base holder's click handling.
            bindClickListener(view);
            bindClickListener(btnDelivery);
            bindClickListener(btnExpress);

        }

        @Override
        public void bind(AdapterOperator<SaleGoodsData> adapter, int position, SaleGoodsData data) {
            super.bind(adapter, position, data);

            tvAgentName.setText(data.getNickname());
            time.setText(DateUtil.formatDate(data.getCreateTime()));

            // Requires a non-empty order item list, since get(0) is read here; only the first
            // item's message is ever shown.
            if(data.getOrderItemList().get(0).getLeaveMessage().isEmpty()){
                orderNo.setVisibility(View.GONE);
            } else {
                orderNo.setVisibility(View.VISIBLE);
            }
            // The text is set even when the view is hidden, so a recycled row does not keep the
            // previous order's message.
            orderNo.setText("买家留言:"+data.getOrderItemList().get(0).getLeaveMessage());

            // Holders are recycled, so goods views left from an earlier order must be removed
            // before the loop below appends this order's items, or they would pile up.
            llParent.removeAllViews();


            // The labels map states 1 to 7 to unpaid, awaiting shipment, awaiting pickup, shipped,
            // completed, cancelled and refunded. Any other value changes neither status nor
            // bottomLayout, so a recycled row keeps its earlier label and bar.
            if(data.getState() == 3) {
                status.setText("待领取");
                bottomLayout.setVisibility(View.GONE);
            } else if(data.getState() == 1) {
                status.setText("待付款");
                bottomLayout.setVisibility(View.GONE);
            } else if(data.getState() == 4) {
                status.setText("已发货");

                // An expShow of 0 hides the bar; any other value shows the bar with only the
                // express button.
                if(data.getExpShow() == 0) bottomLayout.setVisibility(View.GONE);
                else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    btnExpress.setVisibility(View.VISIBLE);
                    btnDelivery.setVisibility(View.GONE);
                }

            } else if(data.getState() == 2) {
                status.setText("待发货");

                // The delivery button shows only when agentRole is non-zero and goodsType is not
                // "mail". For example, agentRole 1 with another goodsType shows it, while
                // agentRole 0 hides the bar whatever the type.
                if(data.getAgentRole() == 0 || data.getGoodsType().equals("mail")) {
                    bottomLayout.setVisibility(View.GONE);
                }else{
                    bottomLayout.setVisibility(View.VISIBLE);
                    btnExpress.setVisibility(View.GONE);
                    btnDelivery.setVisibility(View.VISIBLE);
                }

            } else if(data.getState() == 5) {
                status.setText("已完成");

                // Completed orders show the express button only when takeWay is "2" and expShow is
                // non-zero; every other takeWay hides the bar.
                if(data.getTakeWay().equals("2")){
                    if(data.getExpShow() == 0) bottomLayout.setVisibility(View.GONE);
                    else  {
                        bottomLayout.setVisibility(View.VISIBLE);
                        btnDelivery.setVisibility(View.GONE);
                        btnExpress.setVisibility(View.VISIBLE);
                    }
                }else bottomLayout.setVisibility(View.GONE);

            } else if(data.getState() == 6) {
                status.setText("已取消");
                bottomLayout.setVisibility(View.GONE);
            } else if(data.getState() == 7) {
                status.setText("已退款");
                bottomLayout.setVisibility(View.GONE);
            }

            // One view is appended per order item, in list order.
            for (OrderItem item: data.getOrderItemList()) {
                addOrderItemView(item);
            }

        }

        private void addOrderItemView(OrderItem item) {

            // Inflated with a null parent, so the root layout params of my_order_layout are not
            // applied before addView.
            View view = View.inflate(context, R.layout.my_order_layout, null);

            SimpleDraweeView picture = (SimpleDraweeView) findView(view, R.id.pic);
            TextView goodsName = (TextView) findView(view, R.id.goodsName);
            TextView goodPrice = (TextView) findView(view, R.id.goodsPrice);
            TextView goodCount = (TextView) findView(view,R.id.tv_good_count);
            TextView stateTitle = (TextView) findView(view, R.id.state_title);

            // The goods image string is parsed into a Uri and handed to the SimpleDraweeView to
            // load.
            picture.setImageURI(Uri.parse(item.getGoodsImage()));
            goodsName.setText(item.getGoodsName());
            goodPrice.setText("¥" + item.getGoodsPrice());
            goodCount.setText("x"+String.valueOf(item.getCount()));

            // An empty goods state hides its label. Each view is freshly inflated, so no reset for
            // recycled rows is needed here.
            if(item.getGoodsState().isEmpty()) {
                stateTitle.setVisibility(View.GONE);
            } else {
                stateTitle.setText(item.getGoodsState());
                stateTitle.setVisibility(View.VISIBLE);
            }

            llParent.addView(view);
        }

    }
}
