/*
 * Fills a list of Promotion entries, each row showing a tag title and tag content next to a
 * separator line. All rows share one layout, and createHolder wraps each new row view in a
 * PromotionViewHolder. Bind sets both texts and decides the separator's visibility from the row's
 * position.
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
import com.melnefen.hgn.features.model.Promotion;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class BottomSheetAdapter extends RecyAdapter<Promotion> {

    @Inject
    public BottomSheetAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_promotion;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new PromotionViewHolder(createItemView(parent, viewType));
    }

    public class PromotionViewHolder extends RecyHolder<Promotion> {
        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.content)
        TextView tvContent;
        @BindView(R.id.line)
        View line;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            // Unlike the agent, bank and goods rows, this holder hooks up no click listener.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(AdapterOperator<Promotion> adapterOperator, int position, Promotion coupon) {
            super.bind(adapterOperator, position, coupon);
            tvTitle.setText(coupon.getTagTitle());
            tvContent.setText(coupon.getTagContent());
            // At position 0 the separator is hidden with INVISIBLE, which keeps its space, and
            // every later position shows it. The else branch restores it on a recycled holder that
            // last showed row 0.
            if (position == 0) {
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }
}
