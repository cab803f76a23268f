/*
 * Shows a list of orders, one card per MyOrderData. Each card has a status label, a time, a total,
 * an item count, one inflated row per ordered product and up to six action buttons. The adapter
 * only supplies the row layout and creates MyAllOrderViewHolder, whose bind does the work for each
 * order. bind fills the summary texts, then picks the status text and button visibility from
 * getState(), then rebuilds the product rows through addOrderItemView, which appends to llParent.
 * Holders are reused, so every bind clears llParent, and every branch that shows bottomLayout sets
 * all six buttons.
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
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class MyAllOrderAdapter extends RecyAdapter<MyOrderData> {

    @Inject
    public MyAllOrderAdapter(final Context context) {
        super(context);
    }

    // layout of one list item
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_my_all_order;
    }

    // wraps the inflated item view in a holder
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MyAllOrderViewHolder(createItemView(parent, viewType));
    }

    /**
     * Fields stay package-private so the ViewBinding class in this package can assign and clear
     * them directly; ButterKnife cannot bind private fields.
     */
    public class MyAllOrderViewHolder extends RecyHolder<MyOrderData> {
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.bottomLayout)
        LinearLayout bottomLayout;
        @BindView(R.id.time)
        TextView tvTime;
        @BindView(R.id.button1)
        Button btn1;
        @BindView(R.id.button2)
        Button btn2;
        @BindView(R.id.button3)
        Button btn3;
        @BindView(R.id.button4)
        Button btn4;
        @BindView(R.id.button5)
        Button btn5;
        @BindView(R.id.button6)
        Button btn6;


        public MyAllOrderViewHolder(View view) {
            super(view);
            // Must come before the bindClickListener calls, because status and btn1 to btn6 stay
            // null until the binding runs.
            ButterKnife.bind(this, view);

            // register the item and its buttons for click callbacks
            bindClickListener(view);
            bindClickListener(status);
            bindClickListener(btn1);
            bindClickListener(btn2);
            bindClickListener(btn3);
            bindClickListener(btn4);
            bindClickListener(btn5);
            bindClickListener(btn6);



        }

        @Override
        public void bind(AdapterOperator<MyOrderData> adapter, int position, final MyOrderData item) {
            super.bind(adapter, position, item);

            MyOrderData myOrderData = item;
            tvOrderMoney.setText("¥" + myOrderData.getPayPrice());
            tvOrderNum.setText("共" + myOrderData.getGoodsCount() + "件商品");
            // State 7 shows when the refund happened and every other state shows when the order
            // was created. Either string is parsed with Long.parseLong for
            // DateUtil.getRelativeTime, which throws NumberFormatException for null or non-numeric
            // text.
            if (myOrderData.getState() == 7) {
                tvTime.setText(DateUtil.getRelativeTime(Long.parseLong(myOrderData.getRefundTime())));
            } else {
                tvTime.setText(DateUtil.getRelativeTime(Long.parseLong(myOrderData.getCreateTime())));
            }
            // Clears the product rows left from the order this holder showed before; without it
            // the loop below would add to them.
            llParent.removeAllViews();
            // States 1 to 6 each have their own branch, and any other value, not only 7, ends in
            // the last branch. Branches that hide bottomLayout leave the buttons as they were,
            // since nothing inside it is visible.
            if (myOrderData.getState() == 1) {
//               (1 待支付)
                status.setText("待付款");
                bottomLayout.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
            } else if (myOrderData.getState() == 2) {
//                 (2  待发货)
                status.setText("待发货");
                bottomLayout.setVisibility(View.GONE);
            } else if (myOrderData.getState() == 3) {
//                 (3  待领取)
                status.setText("待领取");
                bottomLayout.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.VISIBLE);
                btn5.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
            } else if (myOrderData.getState() == 4) {
//               (4 待收货)
                status.setText("已发货");
                bottomLayout.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn4.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                // A nonzero getExpShow() shows btn6, both here and in state 5.
                if (myOrderData.getExpShow() == 0) {
                    btn6.setVisibility(View.GONE);
                } else {
                    btn6.setVisibility(View.VISIBLE);
                }
            } else if (myOrderData.getState() == 5) {
//                 (5  已完成)
                status.setText("已完成");
                // The status text set above is overridden below when an assessment is pending.
                // getTakeWay() "2" with isAssess 0 shows btn5, plus btn6 by expShow. getTakeWay()
                // "2" otherwise shows only btn6 by expShow. Any other getTakeWay() with isAssess 0
                // shows btn5, and the rest hides the bar. getTakeWay() must be non-null, or equals
                // throws NullPointerException.
                if (myOrderData.getTakeWay().equals("2") && myOrderData.getIsAssess()== 0) {
                    status.setText("待评价");
                    bottomLayout.setVisibility(View.VISIBLE);
                    btn1.setVisibility(View.GONE);
                    btn2.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    btn4.setVisibility(View.GONE);
                    btn5.setVisibility(View.VISIBLE);
                    if (myOrderData.getExpShow() == 0) {
                        btn6.setVisibility(View.GONE);
                    } else {
                        btn6.setVisibility(View.VISIBLE);
                    }
                } else if (myOrderData.getTakeWay().equals("2")) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    btn1.setVisibility(View.GONE);
                    btn2.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    btn4.setVisibility(View.GONE);
                    btn5.setVisibility(View.GONE);
                    // With no button left to show, the whole bar is hidden. For example, state 5
                    // with getTakeWay() "2", isAssess 1 and expShow 0 gives a bare card labelled
                    // 已完成.
                    if (myOrderData.getExpShow() == 0) {
                        btn6.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        btn6.setVisibility(View.VISIBLE);
                    }
                } else if (myOrderData.getIsAssess() == 0) {
                    status.setText("待评价");
                    bottomLayout.setVisibility(View.VISIBLE);
                    btn1.setVisibility(View.GONE);
                    btn2.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    btn4.setVisibility(View.GONE);
                    btn5.setVisibility(View.VISIBLE);
                    btn6.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
            } else if (myOrderData.getState() == 6) {
//                 (6   已取消订单)
                status.setText("已取消");
                bottomLayout.setVisibility(View.GONE);
            } else {
//                  (7   退款成功)
                status.setText("退款成功");
                bottomLayout.setVisibility(View.GONE);
            }


            // getOrderItemList() must be non-null; an empty list leaves the card with no product
            // rows.
            for (OrderItem orderItem : myOrderData.getOrderItemList()) {
                addOrderItemView(orderItem);
            }


        }


        private void addOrderItemView(OrderItem thisOrder) {
            // No parent is passed, so the row root's layout attributes are not turned into layout
            // params. addView below gives the row llParent's default params instead.
            View orderView = View.inflate(context, R.layout.my_order_layout, null);
            SimpleDraweeView pic = (SimpleDraweeView) findView(orderView, R.id.pic);
            TextView goodsName = (TextView) findView(orderView, R.id.goodsName);
            TextView goodsPrice = (TextView) findView(orderView, R.id.goodsPrice);
            TextView tvGoodCount = (TextView) findView(orderView, R.id.tv_good_count);
            TextView stateTitle = (TextView) findView(orderView, R.id.state_title);

            pic.setImageURI(Uri.parse(thisOrder.getGoodsImage()));
            goodsName.setText(thisOrder.getGoodsName());
            // Price and count are joined as returned, so price 9.9 and count 2 show as "¥9.9" and
            // "x2".
            goodsPrice.setText("¥" + thisOrder.getGoodsPrice());
            tvGoodCount.setText("x" + thisOrder.getCount());
            // getGoodsState() must be non-null. An empty state hides the label.
            if (thisOrder.getGoodsState().isEmpty()) {
                stateTitle.setVisibility(View.GONE);
            } else {
                stateTitle.setText(thisOrder.getGoodsState());
                stateTitle.setVisibility(View.VISIBLE);
            }
            // Rows are appended in list order, below any rows added earlier in this bind.
            llParent.addView(orderView);
        }
    }

}
