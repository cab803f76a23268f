/*
 * Renders each order item as a row. The row shows an image, name, unit price and quantity, plus an
 * optional state title, a seckill tip, a revenue-share line, and a collapsible list of goods
 * bundled with the item. The adapter supplies one layout and wraps each inflated view in a holder,
 * which binds its views and hands the row to bindClickListener once. On every bind the holder
 * builds a fresh nested adapter, fills it when the item has included goods, and wires the header
 * click that toggles the nested list. The toggle state lives in the expanded flag and the arrow's
 * rotation, which the two animation helpers keep in step.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.model.OrderItem;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

/**
 * @Des: 订单详情Adapter
 */

public class OrderDetailAdapter extends RecyAdapter<OrderItem> {


    @Inject
    public OrderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new OrderDetailViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_order_detail;
    }

    public class OrderDetailViewHolder extends RecyHolder<OrderItem> {

        /**
         * Belongs to the holder, not the item, so bind never resets it and it carries over when
         * the holder is reused. A value of true means the last click showed the nested list.
         */
        private boolean expanded = false;

        @BindView(R.id.pic)
        SimpleDraweeView pic;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_join)
        TextView tvJoin;//分成比例
        @BindView(R.id.include_goods_recyclerView)
        RecyclerView mIncludeGoodsRecyclerView;
        @BindView(R.id.layout_include_goods)
        LinearLayout mIncludeGoodsLayout;
        @BindView(R.id.save_money)
        TextView tvSaveMoney;
        @BindView(R.id.icon_open)
        ImageView imgOpen;
        @BindView(R.id.state_title)
        TextView tvStateTitle;
        @BindView(R.id.tv_sec_kill_tip)
        TextView tvSecKillTip;


        /**
         * Replaced on every bind and kept only so bind can load the current item's included goods
         * into it.
         */
        IncludeGoodsAdapter goodsAdapter;


        public OrderDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row view is handed to the base holder's bindClickListener once, at construction,
            // rather than on every bind.
            bindClickListener(itemView);
        }

        //箭头旋转到180度（闭合状态）的动画
        private void animateOpen() {
            Animation rotate = AnimationUtils.loadAnimation(context, R.anim.anim_round_rotate);
            rotate.setInterpolator(new LinearInterpolator());
            if (rotate != null) {
                imgOpen.startAnimation(rotate);
            }
            // A view animation changes only how the arrow is drawn, so setRotation fixes its real
            // angle at 180 for later binds and clicks to build on.
            imgOpen.setRotation(180);
        }

        //箭头转回0度（展开状态）的动画
        private void animateClose() {
            Animation rotate = AnimationUtils.loadAnimation(context, R.anim.anim_round_rotate_d);
            rotate.setInterpolator(new LinearInterpolator());
            if (rotate != null) {
                imgOpen.startAnimation(rotate);
            }
            // Sets the arrow's real angle back to 0 once the animation starts, which marks the
            // list as shown.
            imgOpen.setRotation(0);
        }


        @Override
        public void bind(AdapterOperator<OrderItem> operator, int position, OrderItem item) {
            super.bind(operator, position, item);

            // A new nested adapter on each bind guarantees that included goods from a previously
            // bound item never remain in the list.
            goodsAdapter = new IncludeGoodsAdapter(context, true);

            mIncludeGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mIncludeGoodsRecyclerView.setAdapter(goodsAdapter);

            //点击下拉
            mIncludeGoodsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Traced from a fresh holder: expanded is false, so the first click shows the
                    // list and turns the arrow to 0, and expanded becomes true. The second click
                    // hides the list, turns the arrow to 180 and sets expanded back to false.
                    if (expanded) {
                        mIncludeGoodsRecyclerView.setVisibility(View.GONE);
                        animateOpen();
                    } else {
                        mIncludeGoodsRecyclerView.setVisibility(View.VISIBLE);
                        animateClose();
                    }
                    expanded = !expanded;
                }
            });


            // getGoodsState() must be non-null. An empty title hides the view.
            if (item.getGoodsState().isEmpty()) {
                tvStateTitle.setVisibility(View.GONE);
            } else {
                tvStateTitle.setText(item.getGoodsState());
                tvStateTitle.setVisibility(View.VISIBLE);
            }

            //判断是否有“其他的商品包含在套餐里面”
            if (!item.getIncludeGoods().isNull()) {
                // Rows with included goods show the header collapsed: the list ends up hidden and
                // the arrow at 180, the same state animateOpen leaves.
                goodsAdapter.setAll(item.getIncludeGoods().getAll());
                mIncludeGoodsLayout.setVisibility(View.VISIBLE);
                mIncludeGoodsRecyclerView.setVisibility(View.VISIBLE);
                imgOpen.setRotation(180);//设置成闭合状态
                mIncludeGoodsRecyclerView.setVisibility(View.GONE);//设置成隐藏状态
            } else {
                mIncludeGoodsLayout.setVisibility(View.GONE);
                mIncludeGoodsRecyclerView.setVisibility(View.GONE);
            }

            // The image string is parsed exactly as given into a URI for the drawee view to load.
            pic.setImageURI(Uri.parse(item.getGoodsImage()));//图片

            // getGoodsState() must be non-null. Only exactly "seckill" shows the tip.
            if (item.getGoodsState().equals("seckill")) {
                tvSecKillTip.setVisibility(View.VISIBLE);
            } else {
                tvSecKillTip.setVisibility(View.GONE);
            }

            tvGoodsName.setText(item.getGoodsName());///商品标题

            // The price is concatenated as is, so whatever string getGoodsPrice() yields follows
            // the ¥ sign with no rounding or fixed decimals. For example, 12.5 shows as ¥12.5.
            tvGoodsPrice.setText("¥" + item.getGoodsPrice() + "");//商品单价
            tvGoodsNum.setText("x" + item.getCount());//商品数量
            // There are three outcomes. Items not joining revenue sharing show the fixed notice
            // that the item takes no share. Joining items with a non-empty percentage show 分成比例：
            // followed by it, so 10% gives "分成比例：10%". Joining items whose percentage is null or
            // empty hide the line.
            if (!item.getJoinRebate()) {
                tvJoin.setVisibility(View.VISIBLE);
                tvJoin.setText("该商品不参与分成");//分成比例
            } else {
                if (item.getGoodsFormulaPercentage() != null && !item.getGoodsFormulaPercentage().equals("")) {
                    tvJoin.setVisibility(View.VISIBLE);
                    tvJoin.setText("分成比例：" + item.getGoodsFormulaPercentage());//分成比例
                } else {
                    tvJoin.setVisibility(View.GONE);
                }
            }

        }


    }
}
