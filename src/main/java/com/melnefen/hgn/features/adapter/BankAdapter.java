/*
 * Lists bank names as plain strings, one per row. Every view type uses the same row layout. Each
 * new row view is wrapped in a BankViewHolder, whose view field ButterKnife fills before bind
 * writes the string into it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class BankAdapter extends RecyAdapter<String> {

    @Inject
    public BankAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(final ViewGroup parent, final int viewType) {
        return new BankViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_bank;
    }

    public class BankViewHolder extends RecyHolder<String> {
        @BindView(R.id.bankName)
        TextView bankName;

        public BankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole item view is passed to the base holder's bindClickListener, as in the
            // agent and goods rows.
            bindClickListener(itemView);
        }

        @Override
        public void bind(AdapterOperator<String> adapterOperator, int position, final String name) {
            super.bind(adapterOperator, position, name);
            // The name is shown exactly as given, with no prefix or formatting.
            bankName.setText(name);
        }
    }
}
