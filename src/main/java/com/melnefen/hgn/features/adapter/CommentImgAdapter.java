/*
 * Recycler adapter for comment pictures. Both ways of creating a row, the base-class hook and
 * RecyclerView's onCreateViewHolder, go to createImgViewHolder, so every row is a
 * CommentImgViewHolder over the same item layout. The class also holds an inner-view click
 * listener that callers set and read through the overridden accessors.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseRecyclerAdapter;
import com.melnefen.hgn.common.base.BaseRecyclerViewHolder;
import com.melnefen.hgn.common.base.OnInnerViewClickListener;
import com.melnefen.hgn.features.adapter.viewholder.CommentImgViewHolder;

import javax.inject.Inject;

public class CommentImgAdapter extends BaseRecyclerAdapter {
    /**
     * Null until setInnerViewClickListener is called; the getter returns whatever was last set,
     * including null.
     */
    private OnInnerViewClickListener innerViewClickListener;

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createImgViewHolder(parent, viewType);

    }

    @Inject
    public CommentImgAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);

    }


    /**
     * viewType is ignored, so every row uses item_comment_picture, and the layout is inflated
     * without a parent view.
     */
    public CommentImgViewHolder createImgViewHolder(ViewGroup parent, int viewType) {
        return new CommentImgViewHolder(inflater.inflate(R.layout.item_comment_picture, null));
    }

    @Override
    public OnInnerViewClickListener getInnerViewClickListener() {
        return innerViewClickListener;
    }

    @Override
    public void setInnerViewClickListener(OnInnerViewClickListener innerViewClickListener) {
        this.innerViewClickListener = innerViewClickListener;
    }

    /**
     * Routed to the same method as createItemViewHolder, so rows look the same whichever creation
     * path runs.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImgViewHolder(parent, viewType);
    }
}
