/*
 * Lists goods in a RecyclerView, one list_item_home row per Goods. Each row shows the image, name,
 * price, sales count and effect tags laid out in a flow layout. When a goods has a comment, the
 * row also shows the commenter's avatar and text and a four-column grid of comment images. Taps on
 * those images are reported through OnImgResultListener with the row position and a 1-based image
 * index.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.OnInnerViewClickListener;
import com.melnefen.hgn.features.model.Goods;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ProjectAdapter extends RecyAdapter<Goods> {

    public interface OnImgResultListener {
        void onImageResult(int position, int index);
    }

    /**
     * Image taps are dropped while this is null.
     */
    public OnImgResultListener imgResultListener;

    @Inject
    public ProjectAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is passed straight through to
        // createItemView.
        return new ProjectViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.list_item_home;
    }

    public void setImgResultListener(OnImgResultListener imgResultListener) {
        this.imgResultListener = imgResultListener;
    }

    public class ProjectViewHolder extends RecyHolder<Goods> {


        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.tv_sec_kill_tip)
        TextView tvSecKillTip;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        /**
         * This is marked for injection, but bind() replaces it with a new adapter on every row
         * that has a comment.
         */
        @Inject
        CommentImgAdapter commentImgAdapter;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_sell_num)
        TextView tvSellNum;
        @BindView(R.id.avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.accessLayout)
        LinearLayout accessLayout;
        @BindView(R.id.flow_layout)
        FlowLayout mFlowLayout;
        @BindView(R.id.img_ry)
        RecyclerView recyclerView;

        public ProjectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            bindClickListener(view);
            // Strikes through the original price once per holder, since the paint flag stays set
            // when the holder is recycled.
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }


        @Override
        public void bind(AdapterOperator<Goods> adapter, final int position,final Goods item) {
            super.bind(adapter, position, item);

            image.setImageURI(Uri.parse(item.getImage()));
            // getState() must not be null, or equals throws NullPointerException. Only "seckill"
            // shows the tip.
            if (item.getState().equals("seckill")){
                tvSecKillTip.setVisibility(View.VISIBLE);
            }else {
                tvSecKillTip.setVisibility(View.GONE);
            }
            tvGoodName.setText(item.getName());
            // Removes the tags of the item this recycled holder showed before, so tags do not pile
            // up.
            mFlowLayout.removeAllViews();
            if (item.getEffect() != null){
                // Effects are joined by the Chinese enumeration comma, so "A、B" yields two tags, A
                // and B.
                addTags(Arrays.asList(item.getEffect().split("、")));
            }
            // A saleCount of 12 with the unit "kg" shows 已售：12kg.
            tvSellNum.setText("已售：" + item.getSaleCount() + item.getGoodsUnit());
            avatar.setImageURI(Uri.parse(item.getCommentUserAvatar()));
            // getComment must not be null. An empty comment hides the whole comment block.
            if (item.getComment().isEmpty()){
                accessLayout.setVisibility(View.GONE);
            }else {
                accessLayout.setVisibility(View.VISIBLE);
                phone.setText(item.getCommentUserMobile());
                // The commenter's mobile comes first, so mobile M with comment C shows "M：C".
                comment.setText(item.getCommentUserMobile() + "：" +item.getComment());
                avatar.setImageURI(Uri.parse(item.getCommentUserAvatar()));

                // A new layout manager and a new image adapter are made on every bind, so recycled
                // rows never share image state.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                commentImgAdapter = new CommentImgAdapter(context, LayoutInflater.from(context));
                commentImgAdapter.setInnerViewClickListener(new OnInnerViewClickListener<String>() {
                    @Override
                    public void onInnerViewClick(View view, String url, int index) {
                        if (imgResultListener != null){
                            // The index is shifted to start at 1, and position is the value
                            // captured when the row was bound.
                            imgResultListener.onImageResult(position, index+1);
                        }
                    }
                });
                recyclerView.setAdapter(commentImgAdapter);

                // Images are loaded only when the list is non-null and non-empty.
                if (item.getAssessImages() != null && !item.getAssessImages().isEmpty()){
                    if (commentImgAdapter != null){
                        commentImgAdapter.setAll(item.getAssessImages());
                    }
                }
            }
            // Presale items show placeholder prices and hide the sales count. Any other state
            // shows both prices with a ¥ prefix and shows the count again.
            if (item.getState().equals("presale")) {
                tvGoodPrice.setText("xxx");
                tvOriginPrice.setText("xxx");
                tvSellNum.setVisibility(View.GONE);
            } else {
                tvGoodPrice.setText("¥"+item.getPrice());
                tvOriginPrice.setText("¥"+item.getOriginalPrice());
                tvSellNum.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Builds one styled TextView per tag: padding is in pixels, and setTextSize(10) is in sp.
         */
        private void addTags(List<String> tags) {
            for (String text : tags) {
                TextView tvTag = new TextView(context);
                tvTag.setPadding(10,2,10,2);
                tvTag.setText(text);
                tvTag.setTextSize(10);
                tvTag.setTextColor(Color.parseColor("#FF7373"));
                tvTag.setBackgroundResource(R.drawable.bg_flow_item);
                mFlowLayout.addView(tvTag);
            }
        }
    }
}
