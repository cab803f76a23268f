/*
 * RecyclerView adapter for the goods inside a bundle, built on the app's BaseRecyclerAdapter and
 * BaseRecyclerViewHolder. The adapter inflates list_item_include_goods for every row. The holder
 * finds its three text views once and writes name, price and count each time a Common item is
 * bound.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseRecyclerAdapter;
import com.melnefen.hgn.common.base.BaseRecyclerViewHolder;
import com.melnefen.hgn.features.model.Common;

import javax.inject.Inject;

/**
 * Items of a goods bundle (list_item_include_goods): name, price and count with unit.
 */
public class IncludeGoodsAdapter extends BaseRecyclerAdapter<Common, IncludeGoodsAdapter.IncludeGoodsViewHolder> {
    /**
     * True where the list sits inside an order row (confirm order, order details).
     */
    private boolean inOrder;

    /**
     * The injected constructor passes inOrder false. Screens that need true must call the
     * two-argument constructor themselves.
     */
    @Inject
    public IncludeGoodsAdapter(Context context) {
        this(context, false);
    }

    public IncludeGoodsAdapter(Context context, boolean inOrder) {
        super(context, LayoutInflater.from(context));
        this.inOrder = inOrder;
    }

    @Override
    public IncludeGoodsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the RecyclerView, which attaches the view itself.
        return new IncludeGoodsViewHolder(inflater.inflate(R.layout.list_item_include_goods, parent, false));
    }

    public static class IncludeGoodsViewHolder extends BaseRecyclerViewHolder<Common> {
        private TextView name;
        private TextView price;
        private TextView count;

        public IncludeGoodsViewHolder(View itemView) {
            super(itemView);
            name = (TextView) findChildView(R.id.name);
            price = (TextView) findChildView(R.id.price);
            count = (TextView) findChildView(R.id.count);
        }

        @Override
        public void bindData(Common item, int position, BaseRecyclerAdapter adapter) {
            // The base call runs first so the holder keeps the item, position and adapter before
            // the views are filled.
            super.bindData(item, position, adapter);
            name.setText(item.getName());
            // The price is shown as the model gives it, with no rounding: a price "12.5" shows
            // "¥12.5".
            price.setText("¥" + item.getPrice());
            // The count and unit are joined with no space: count 3 with unit "kg" shows "x3kg".
            count.setText("x" + item.getCount() + item.getGoodsUnit());
        }

        @Override
        public void onClick(View v) {
        }
    }
}
