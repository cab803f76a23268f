/*
 * Cart adapter on the RecyAdapter base. Each ShopCarViewHolder binds its views through
 * ButterKnife, then registers the row, check box, minus, plus and delete views for clicks. bind
 * sets the offline title, check state, picture, name, price, count and the look of the minus
 * button from one ShopCarGoods.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

/**
 * Cart rows. Clicks on the check box, minus, plus and delete, and on the row itself, go to the
 * listener that ShopCarFragment sets.
 */
public class ShopCarAdapter extends RecyAdapter<ShopCarGoods> {

    @Inject
    public ShopCarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_shop_car;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // createItemView inflates list_item_shop_car, the layout that getLayoutRes returns for
        // every view type.
        return new ShopCarViewHolder(createItemView(parent, viewType));
    }

    /**
     * Holder for one cart line; the first offline line also shows the offline title.
     */
    public class ShopCarViewHolder extends RecyHolder<ShopCarGoods> {
        @BindView(R.id.tv_offline_title)
        TextView tvOfflineTitle;
        @BindView(R.id.cb_selected)
        CheckBox cbSelected;
        @BindView(R.id.pic)
        SimpleDraweeView pic;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.iv_jia)
        ImageView ivJia;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ShopCarViewHolder(View itemView) {
            super(itemView);
            // Must come first: the bindClickListener calls below use the fields this fills.
            ButterKnife.bind(this, itemView);
            // Five views are registered with the base holder's click handling, so the listener has
            // to tell a row tap from a box, minus, plus or delete tap by the clicked view.
            bindClickListener(itemView);
            bindClickListener(cbSelected);
            bindClickListener(ivJian);
            bindClickListener(ivJia);
            bindClickListener(ivDelete);
        }

        @Override
        public void bind(AdapterOperator<ShopCarGoods> operator, int position, ShopCarGoods goods) {
            super.bind(operator, position, goods);
            // Both branches set the visibility because recycled holders would otherwise keep the
            // title from an earlier row.
            tvOfflineTitle.setVisibility(goods.isFirst() ? View.VISIBLE : View.GONE);
            // The check box shows the model's flag on every bind. A tap on it is reported through
            // the registered click, not through a check-change listener.
            cbSelected.setChecked(goods.isCheck());
            pic.setImageURI(goods.getCover());
            goodsName.setText(goods.getGoodsName());
            // The price is printed as the model gives it after a yen sign: goodsPrice "12.5" shows
            // "¥12.5".
            price.setText("\u00a5" + goods.getGoodsPrice());
            count.setText(String.valueOf(goods.getGoodsNum()));
            // Picks the minus icon by count: a count of 2 gets minus_s and a count of 1 gets
            // minus. Both branches run so reused holders never keep the wrong icon.
            if (goods.getGoodsNum() > 1) {
                ivJian.setImageResource(R.mipmap.minus_s);
            } else {
                ivJian.setImageResource(R.mipmap.minus);
            }
        }
    }
}
