/*
 * Renders a list of Comment entries, each with a round avatar, user name, text, date and a
 * four-column grid of attached images. Each bind builds a fresh CommentImgAdapter for the row's
 * grid and wires its image clicks to listener2. That listener reports the comment's position and
 * the tapped image's index. Callers set it through setListener; without it, image taps do nothing.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.OnInnerViewClickListener;
import com.melnefen.hgn.common.image.GlideCircleTransform;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.features.model.Comment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class CommentAdapter extends RecyAdapter<Comment> {
    /**
     * Shared by every holder and read only at click time, so a listener set after rows are bound
     * still receives later taps.
     */
    public OnImgResultListener listener2;

    @Inject
    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_comment;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(createItemView(parent, viewType));
    }

    public class CommentViewHolder extends RecyHolder<Comment> {
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @Inject
        CommentImgAdapter imgAdapter;
        @BindView(R.id.img_ry)
        RecyclerView recyclerView;
        @BindView(R.id.date)
        TextView tvDate;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindClickListener(itemView);
        }

        @Override
        public void bind(AdapterOperator<Comment> adapterOperator, final int position, Comment comment) {
            super.bind(adapterOperator, position, comment);
            tvContent.setText(comment.getContent());
            // The avatar is center-cropped and then cut to a circle; the default picture shows
            // while loading and also when the load fails.
            Glide.with(context)
                    .load(comment.getAvatar())
                    .centerCrop()
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                    .placeholder(R.mipmap.avatar_default_picture)
                    .error(R.mipmap.avatar_default_picture)
                    .into(pic);
            goodsName.setText(comment.getUserName());
            // The time string is read as a count of milliseconds. An empty string skips the date
            // update, and a non-numeric one makes parseLong throw NumberFormatException.
            if (!comment.getTime().isEmpty()) {
                tvDate.setText(DateUtil.formatMillisAsDate(Long.parseLong(comment.getTime())));
            }
            // A new four-column grid manager is set on every bind, replacing the one from the
            // holder's previous item.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // The adapter is rebuilt on each bind, so the click listener below captures this
            // bind's position rather than an earlier one.
            imgAdapter = new CommentImgAdapter(context, LayoutInflater.from(context));
            imgAdapter.setInnerViewClickListener(new OnInnerViewClickListener<String>() {
                @Override
                public void onInnerViewClick(View view, String data, int imgPosition) {
                    if (listener2 != null) {
                        // image index is reported 1-based
                        listener2.onImgResult(position, (imgPosition + 1));
                    }
                }
            });
            recyclerView.setAdapter(imgAdapter);
            // When the list is null or empty, setAll is not called on the new adapter.
            if (comment.getImages() != null && !comment.getImages().isEmpty() && imgAdapter != null) {
                imgAdapter.setAll(comment.getImages());
            }
        }
    }

    public void setListener(OnImgResultListener listener) {
        this.listener2 = listener;
    }

    /**
     * pos is the comment's adapter position; position is the image index within that comment,
     * counted from 1.
     */
    public interface OnImgResultListener {
        void onImgResult(int pos, int position);
    }
}
