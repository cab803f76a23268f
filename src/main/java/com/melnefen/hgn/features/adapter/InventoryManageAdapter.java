/*
 * Shows stock rows with a picture, name, price, a stock summary and an optional action button,
 * using the RecyAdapter base from com.brirenix.adapter. createHolder inflates the layout named by
 * getLayoutRes and wraps it in an inner holder. The holder registers the button with the base
 * class's click handling, and bind fills the views for each StockGoods.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.model.StockGoods;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

/**
 * 库存管理适配器
 */
public class InventoryManageAdapter extends RecyAdapter<StockGoods> {

    @Inject
    public InventoryManageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.list_item_inventory_manage;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // createItemView inflates the layout returned by getLayoutRes for this view type.
        return new InventoryManageViewHolder(createItemView(parent, viewType));
    }

    public class InventoryManageViewHolder extends RecyHolder<StockGoods> {

        /**
         * Package-private views, looked up once in the constructor and reused for every item the
         * holder shows.
         */
        SimpleDraweeView pic;
        TextView name;
        TextView price;
        TextView count;
        TextView button;

        public InventoryManageViewHolder(View view) {
            super(view);
            pic = (SimpleDraweeView) findView(R.id.pic);
            name = (TextView) findView(R.id.name);
            price = (TextView) findView(R.id.price);
            count = (TextView) findView(R.id.count);
            // Only the button is registered for clicks, not the whole row, so a tap elsewhere on
            // the row reports nothing.
            button = (TextView) findView(R.id.button);
            // 收货按钮
            bindClickListener(button);
        }

        @Override
        public void bind(AdapterOperator<StockGoods> adapter, int position, StockGoods item) {
            super.bind(adapter, position, item);
            // The image string is parsed as given, so a relative path or empty string yields a URI
            // the image view cannot load.
            pic.setImageURI(Uri.parse(item.getImage()));
            name.setText(item.getName());
            price.setText("¥" + item.getPrice());
            // Three counts on one line separated by two spaces: count 5, supply 2 and wait 1 show
            // "库存：5  待收货：2  待出库：1".
            count.setText("库存：" + item.getCount() + "  待收货：" + item.getSupplyCount() + "  待出库：" + item.getWaitCount());
            // Both branches set the visibility because holders are recycled: a row without button
            // text must hide a button left visible by an earlier row.
            if (item.getButton().isEmpty()) {
                button.setVisibility(View.GONE);
            } else {
                button.setText(item.getButton());
                button.setVisibility(View.VISIBLE);
            }
        }
    }
}
