/*
 * Presents saved Goods items as rows with a picture, name, price and an optional state label.
 * Every view type uses one layout, and createHolder wraps each row view in a
 * CollectGoodsViewHolder. Its constructor binds the views and registers the row for clicks. Bind
 * then copies one item's fields in, hiding the state label when the item has no state text.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.model.Goods;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class CollectGoodsAdapter extends RecyAdapter<Goods> {

    @Inject
    public CollectGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_collect_goods;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new CollectGoodsViewHolder(createItemView(parent, viewType));
    }

    public class CollectGoodsViewHolder extends RecyHolder<Goods> {
        @BindView(R.id.pic)
        SimpleDraweeView pic;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.state_title)
        TextView tvStateTitle;

        public CollectGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Called once per holder at creation, not on each bind.
            bindClickListener(itemView);
        }

        @Override
        public void bind(AdapterOperator<Goods> adapterOperator, int position, Goods goods) {
            super.bind(adapterOperator, position, goods);
            // The picture URI is parsed from the goods' image string on each bind.
            pic.setImageURI(Uri.parse(goods.getImage()));
            tvGoodsName.setText(goods.getName());
            // The price is appended to a yen sign as is, with no formatting here; for example, a
            // price value that prints as 12.5 shows as ¥12.5.
            tvGoodsPrice.setText("¥" + goods.getPrice());
            // An empty state hides the label with GONE, so it takes no space. The other
            // branch must restore visibility because holders are recycled.
            if (goods.getState().isEmpty()) {
                tvStateTitle.setVisibility(View.GONE);
            } else {
                // The text is set before the label is made visible, so it never appears with an
                // earlier item's state.
                tvStateTitle.setText(goods.getState());
                tvStateTitle.setVisibility(View.VISIBLE);
            }
        }
    }
}
