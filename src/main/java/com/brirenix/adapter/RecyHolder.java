/*
 * Base RecyclerView holder for RecyAdapter content rows that turns view events into InnerListener
 * calls with the bound item and position. The bind helpers register this holder on child views.
 * Each onBindViewHolder call refreshes data, position and listener, so an event reports the
 * current binding.
 */
package com.brirenix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

public abstract class RecyHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnFocusChangeListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener, HolderOperator<T> {
    protected final String tag = getClass().getSimpleName();
    protected T data;
    protected Context context;
    protected RecyAdapter adapter;
    protected AdapterOperator.InnerListener<T> listener;
    /**
     * Adapter position passed by RecyAdapter.onBindViewHolder, which counts headers: with 2
     * headers the first item has position 2, not 0.
     */
    protected int position;

    public RecyHolder(View view) {
        super(view);
        this.context = view.getContext();
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void bind(AdapterOperator<T> delegate, int index, T data) {
        this.data = data;
        this.position = index;
        // adapter changes only for a RecyAdapter delegate; otherwise the old adapter and listener
        // remain. Reading the listener on each bind lets a later setListener reach this row on its
        // next bind.
        if (delegate instanceof RecyAdapter)
            adapter = (RecyAdapter) delegate;
        if (adapter != null)
            listener = adapter.getListener();
    }

    @Override
    public View findView(int resId) {
        return itemView.findViewById(resId);
    }

    @Override
    public View findView(View itemView, int resId) {
        return itemView.findViewById(resId);
    }


    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onClick(v, data, position);
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null)
            listener.onLongClick(v, data, position);
        // Returns true even with no listener, so the long click is always consumed.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked, data, position);
        }
    }

    @Override
    public void onFocusChange(View v, boolean isFocus) {
        if (listener != null) {
            listener.onFocusChange(v, isFocus, data, position);
        }
    }

    /**
     * 建议放在Constructor中完成。
     *
     * @param view 注意View不能为空
     */
    protected void bindClickListener(View view) {
        // Throws at once on null. Called from the constructor, each listener is registered once,
        // and later binds only change the data it reports.
        if (view == null)
            throw new NullPointerException("View can't be null");
        view.setOnClickListener(this);
    }

    protected void bindLongClickListener(View view) {
        if (view == null)
            throw new NullPointerException("View can't be null");
        view.setOnLongClickListener(this);
    }

    protected void bindFocusListener(View view) {
        if (view == null)
            throw new NullPointerException("View can't be null");
        view.setOnFocusChangeListener(this);
    }

    protected void bindCheckedListener(CompoundButton view) {
        if (view == null)
            throw new NullPointerException("View can't be null");
        view.setOnCheckedChangeListener(this);
    }
}
