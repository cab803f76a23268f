/*
 * Shows each ShopCarGoods line of an order confirmation list. The adapter returns one layout for
 * every view type and wraps each inflated row in a ConfirmOrderViewHolder. The holder binds its
 * views with ButterKnife and registers clicks on the row and on the sub and plus buttons. Its
 * bind() fills text, icons and visibility from the goods. Rows that carry included goods get a
 * nested list. Tapping its header expands or collapses the list and turns an arrow, and the
 * holder's expanded flag tracks which state it is in.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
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
import com.melnefen.hgn.features.model.ShopCarGoods;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class ConfirmOrderAdapter extends RecyAdapter<ShopCarGoods> {
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        ConfirmOrderViewHolder confirmOrderViewHolder = new ConfirmOrderViewHolder(createItemView(parent, viewType));
        return confirmOrderViewHolder;
    }

    @Inject
    public ConfirmOrderAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutRes(int viewType) {
        // viewType is ignored; every confirm-order row uses list_item_confirm_order.
        return R.layout.list_item_confirm_order;
    }

    public class ConfirmOrderViewHolder extends RecyHolder<ShopCarGoods> {
        /**
         * A new adapter replaces this on every bind, so a recycled row never keeps the included
         * items of the goods it showed before.
         */
        IncludeGoodsAdapter includeGoodsAdapter;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.icon_open)
        ImageView imgOpen;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.layout_include_goods)
        LinearLayout mIncludeGoodsLayout;
        @BindView(R.id.include_goods_recyclerView)
        RecyclerView mIncludeGoodsRecyclerView;
        @BindView(R.id.pic)
        SimpleDraweeView pic;
        @BindView(R.id.plus)
        ImageView plus;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.sub)
        ImageView sub;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.save_money)
        TextView tvSaveMoney;
        @BindView(R.id.tv_sec_kill_number)
        TextView tvSecKillNumb;
        @BindView(R.id.tv_p_k_o_number)
        TextView tvSecKillNumbOut;
        @BindView(R.id.tv_sec_kill_tip)
        TextView tvSecKillTip;
        @BindView(R.id.state_title)
        TextView tvStateTitle;
        // whether the included goods list is shown
        private boolean expanded = false;

        public ConfirmOrderViewHolder(View view) {
            super(view);
            // Must run before bindClickListener(sub) and bindClickListener(plus), because those
            // fields stay null until ButterKnife fills them.
            ButterKnife.bind(this, view);
            bindClickListener(view);
            bindClickListener(sub);
            bindClickListener(plus);
        }

        /**
         * Plays anim_round_rotate, then leaves the arrow at 180 degrees, the same rotation bind()
         * sets for a list that starts collapsed.
         */
        private void showCollapsedArrow() {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_round_rotate);
            animation.setInterpolator(new LinearInterpolator());
            if (animation != null) {
                imgOpen.startAnimation(animation);
            }
            imgOpen.setRotation(180.0F);
        }

        /**
         * Counterpart of showCollapsedArrow: plays anim_round_rotate_d and leaves the arrow at 0
         * degrees while the list is open.
         */
        private void showExpandedArrow() {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_round_rotate_d);
            animation.setInterpolator(new LinearInterpolator());
            if (animation != null) {
                imgOpen.startAnimation(animation);
            }
            imgOpen.setRotation(0.0F);
        }

        @Override
        public void bind(AdapterOperator<ShopCarGoods> operator, int position, ShopCarGoods goods) {
            super.bind(operator, position, goods);
            includeGoodsAdapter = new IncludeGoodsAdapter(context, true);
            mIncludeGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mIncludeGoodsRecyclerView.setAdapter(includeGoodsAdapter);
            // The listener reads expanded when tapped, not when bound. Starting from false, the
            // first tap shows the list with the arrow at 0 and flips the flag to true. A second
            // tap hides the list and turns the arrow back to 180.
            mIncludeGoodsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expanded) {
                        mIncludeGoodsRecyclerView.setVisibility(View.GONE);
                        showCollapsedArrow();
                    } else {
                        mIncludeGoodsRecyclerView.setVisibility(View.VISIBLE);
                        showExpandedArrow();
                    }
                    expanded = !expanded;
                }
            });
            // Reset on every bind because a recycled row may still show the notice, and the final
            // block reads this visibility to decide whether tvCount is shown.
            tvSecKillNumbOut.setVisibility(View.GONE);
            // getState() must not be null here. Only "seckill" rows show the limit tip and the
            // limit count.
            if (goods.getState().equals("seckill")) {
                tvSecKillTip.setVisibility(View.VISIBLE);
                tvSecKillNumb.setVisibility(View.VISIBLE);
                tvSecKillNumb.setText("[\u9650\u8d2d" + goods.getSeckillAccountLimit() + "\u4ef6]");
                // more items than the purchase limit allows
                if (goods.getGoodsNum() > goods.getSeckillAccountLimit()) {
                    // With a limit of 3, a count of 5 shows the over-limit notice, while a count
                    // of 3 does not, because the test is strictly greater.
                    tvSecKillNumbOut.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                }
            } else {
                tvSecKillTip.setVisibility(View.GONE);
                tvSecKillNumb.setVisibility(View.GONE);
            }
            // getGoodsStatus() must not be null. An empty title hides the label.
            if (goods.getGoodsStatus().isEmpty()) {
                tvStateTitle.setVisibility(View.GONE);
            } else {
                tvStateTitle.setText(goods.getGoodsStatus());
                tvStateTitle.setVisibility(View.VISIBLE);
            }
            // When included goods exist, the nested list is filled and starts collapsed: the
            // header is visible, the list is hidden, the arrow is at 180 and expanded is reset to
            // false so the first tap opens the list.
            if (!goods.getIncludeGoods().isNull()) {
                includeGoodsAdapter.setAll(goods.getIncludeGoods().getAll());
                mIncludeGoodsLayout.setVisibility(View.VISIBLE);
                imgOpen.setRotation(180.0F);
                mIncludeGoodsRecyclerView.setVisibility(View.GONE);
                expanded = false;
            } else {
                mIncludeGoodsLayout.setVisibility(View.GONE);
                mIncludeGoodsRecyclerView.setVisibility(View.GONE);
            }
            // A count of 2 or more gets the minus_s icon; a count of 1 or less gets minus.
            if (goods.getGoodsNum() > 1) {
                sub.setImageResource(R.mipmap.minus_s);
            } else {
                sub.setImageResource(R.mipmap.minus);
            }
            // This plain count is only a default. The final block may hide tvCount or replace this
            // text with the "X" form.
            tvCount.setText(String.valueOf(goods.getGoodsNum()));
            goodsName.setText(goods.getGoodsName());
            price.setText("\u00a5" + goods.getGoodsPrice());
            pic.setImageURI(goods.getCover());
            // Editable counts show the bottom bar with the count. Fixed counts show "X" plus the
            // count instead, so 3 shows "X3", unless the over-limit notice is visible. A cart line
            // (it has a cart row id) keeps the count set in the cart; a buy-now line has none.
            if (!(goods.getId() > 0)) {
                llBottom.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.GONE);
                count.setText(String.valueOf(goods.getGoodsNum()));
            } else {
                llBottom.setVisibility(View.GONE);
                if (tvSecKillNumbOut.getVisibility() == View.VISIBLE) {
                    tvCount.setVisibility(View.GONE);
                } else {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("X" + goods.getGoodsNum());
                }
            }
        }
    }
}
