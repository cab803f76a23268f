/*
 * Holder for one comment picture in a BaseRecyclerAdapter list of URL strings. The constructor
 * registers the whole cell for clicks, bindData loads the URL, and onClick forwards the tap with
 * the bound URL and position.
 */
package com.melnefen.hgn.features.adapter.viewholder;

import android.net.Uri;
import android.view.View;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseRecyclerAdapter;
import com.melnefen.hgn.common.base.BaseRecyclerViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One comment picture (item_comment_picture). A tap is handed to the adapter's inner view click
 * listener with the picture URL and its position.
 */
public class CommentImgViewHolder extends BaseRecyclerViewHolder<String> {
    private SimpleDraweeView img;

    public CommentImgViewHolder(View itemView) {
        super(itemView);
        img = (SimpleDraweeView) findChildView(R.id.img);
        // The root view is registered, so the whole cell, not only the image, reports taps.
        bindClickListener(itemView);
    }

    @Override
    public void bindData(String url, int position, BaseRecyclerAdapter adapter) {
        super.bindData(url, position, adapter);
        // The string is parsed as given, so a network URL and a local URI with a scheme both go
        // straight to the image view.
        img.setImageURI(Uri.parse(url));
    }

    @Override
    public void onClick(View v) {
        // With no inner listener set, the tap is dropped without error.
        if (innerClickListener != null) {
            innerClickListener.onInnerViewClick(v, data, position);
        }
    }
}
