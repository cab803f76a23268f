/*
 * Base row holder for ListAdapter that turns view events into InnerListener calls carrying the
 * row's item and position. The bind helpers register this holder as the listener on a child view.
 * Each time getView reuses the row, bind refreshes data, position and listener, so an event
 * reports whatever is bound at that moment.
 */
package com.brirenix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

public abstract class ListHolder<T> implements View.OnClickListener,
        View.OnFocusChangeListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener, HolderOperator<T> {
    protected final String tag = getClass().getSimpleName();
    protected T data;
    protected View view;
    protected Context context;
    protected ListAdapter adapter;
    protected AdapterOperator.InnerListener<T> listener;
    protected int position;

    public ListHolder(View view) {
        this.view = view;
        this.context = view.getContext();
    }

    @Override
    public View getItemView() {
        return view;
    }

    @Override
    public void bind(AdapterOperator<T> delegate, int index, T data) {
        this.data = data;
        this.position = index;
        // adapter is replaced only when delegate is a ListAdapter; otherwise the previous adapter
        // and its listener stay. The listener is reread on every bind, so a later setListener
        // reaches this row on its next bind.
        if (delegate instanceof ListAdapter)
            adapter = (ListAdapter) delegate;
        if (adapter != null)
            listener = adapter.getListener();
    }

    @Override
    public View findView(int resId) {
        return view.findViewById(resId);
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
        // Throws at once on a null view. The constructor suits these calls because each listener
        // is registered once, while bind keeps changing the data it reports.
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
