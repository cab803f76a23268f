/*
 * Home-page goods adapter on the RecyAdapter base. createHolder inflates the single row layout,
 * and ProjectViewHolder gets its views through ButterKnife, registers the whole row for clicks and
 * marks the original price as struck through. bind then writes image, name, current price and
 * original price for each Goods.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.graphics.Paint;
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

/**
 * Goods cards of the home page's featured block; every row uses list_item_home.
 */
public class MainGoodsAdapter extends RecyAdapter<Goods> {

    @Inject
    public MainGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // createItemView inflates the layout that getLayoutRes returns.
        return new ProjectViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_home;
    }

    public class ProjectViewHolder extends RecyHolder<Goods> {
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @Inject
        CommentImgAdapter commentImgAdapter;

        public ProjectViewHolder(View view) {
            super(view);
            // Must run before any field is used: the binding class fills image, tvGoodName,
            // tvGoodPrice and tvOriginPrice, and the next lines rely on them.
            ButterKnife.bind(this, view);
            bindClickListener(view);
            // Set once here, not in bind, because the same holder is reused and every row shows
            // its original price struck through.
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public void bind(AdapterOperator<Goods> adapter, int position, Goods item) {
            super.bind(adapter, position, item);
            image.setImageURI(Uri.parse(item.getImage()));
            tvGoodName.setText(item.getName());
            tvGoodPrice.setText("¥" + item.getPrice());
            // Both prices are printed as the model returns them, with no rounding: a price "9.9"
            // shows "¥9.9".
            tvOriginPrice.setText("¥" + item.getOriginalPrice());
        }
    }
}
