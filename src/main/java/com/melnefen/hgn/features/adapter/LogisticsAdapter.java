/*
 * Lists delivery companies by name. Each holder makes its whole row clickable through the base
 * RecyHolder, and bind shows the name that ExpData's expWrapper gives.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.repo.data.ExpData;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

/**
 * 快递公司列表适配器
 */
public class LogisticsAdapter extends RecyAdapter<ExpData> {

    @Inject
    public LogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.list_item_logistics;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new LogisticsViewHolder(createItemView(parent, viewType));
    }

    public class LogisticsViewHolder extends RecyHolder<ExpData> {

        TextView name;

        public LogisticsViewHolder(View view) {
            super(view);
            name = (TextView) findView(R.id.name);
            // The root view is registered, so a tap anywhere on the row reaches the adapter's
            // click handling.
            bindClickListener(view);
        }

        @Override
        public void bind(AdapterOperator<ExpData> adapter, int position, ExpData item) {
            super.bind(adapter, position, item);
            // expWrapper builds a model from the raw data on every bind, and only the company name
            // is read from it.
            name.setText(item.expWrapper().getExpName());
        }
    }
}
