/*
 * Base holder that keeps the item, position and adapter given at each bind and routes clicks on
 * chosen child views to its own onClick.
 */
package com.melnefen.hgn.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected static final String TAG = "BaseRecyclerViewHolder";
    protected T data;
    protected int position;
    protected Context context;
    protected BaseRecyclerAdapter adapter;
    protected OnInnerViewClickListener innerClickListener;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    public void bindData(T theData, int position, BaseRecyclerAdapter adapter) {
        this.data = theData;
        this.position = position;
        this.adapter = adapter;
        if (adapter != null) {
            // Read again on every bind, so a listener set on the adapter after this holder was
            // created is picked up at its next bind.
            this.innerClickListener = adapter.getInnerViewClickListener();
        }

    }

    protected void bindClickListener(View v) {
        if (v == null) {
            throw new NullPointerException("View can't be null");
        }
        v.setOnClickListener(this);
    }

    public View findChildView(int id) {
        return itemView.findViewById(id);
    }
}
