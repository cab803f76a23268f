/*
 * Backs a BaseAdapter with an in-memory list of items. getView builds a ListHolder through
 * createHolder only for a new row view, keeps it in that view's tag, and binds the current item on
 * every call, so recycled rows reuse their holder. Each mutator changes items and then calls
 * notifyDataSetChanged. When a null argument, a missing item or an out-of-range index fails its
 * check, the call returns without notifying.
 */
package com.brirenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T> extends BaseAdapter implements AdapterOperator<T> {
    protected final String tag = getClass().getSimpleName();
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;
    protected InnerListener<T> listener;
    private ListHolder<T> holder;

    public ListAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        this.items = new ArrayList<>();
    }

    public ListAdapter(Context context) {
        this(context, LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 位置超出范围时返回null
     */
    @Override
    public T getItem(int i) {
        // Only indices at or past the end give null; a negative index still goes to items.get,
        // which throws.
        if (i < getCount())
            return items.get(i);
        else
            return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so a holder and its view are made
        // for this position's view type and linked through the tag.
        if (convertView == null) {
            holder = createHolder(parent, getItemViewType(position));
            convertView = holder.getItemView();
            convertView.setTag(holder);
        } else {
            // The tag set when the view was first created gives back its holder, so no new holder
            // is built for a recycled row.
            holder = (ListHolder<T>) convertView.getTag();
        }
        bindHolder(holder, position);
        return convertView;
    }

    /**
     * 将对应位置的数据绑定到holder
     */
    public void bindHolder(ListHolder<T> holder, int position) {
        holder.bind(this, position, getItem(position));
    }

    /**
     * The returned holder must have a non-null item view, because getView sets the tag on it and
     * returns it as the row.
     */
    public abstract ListHolder<T> createHolder(ViewGroup parent, int viewType);

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(getLayoutRes(viewType), parent, false);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void addAll(List<T> data) {
        if (data != null) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void replace(T origin, T data) {
        // Matching uses equals, and only the first equal element is replaced.
        if (items.contains(origin)) {
            int i = items.indexOf(origin);
            items.set(i, data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setItem(int position, T data) {
        if (position < getCount() && position > -1) {
            items.set(position, data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addAll(int position, List<T> data) {
        if (data != null) {
            // position must lie between 0 and items.size(), or the list throws; an empty list
            // still triggers a refresh.
            items.addAll(position, data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void add(T data) {
        if (data != null) {
            items.add(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void insert(int position, T data) {
        // Only negative positions are filtered here; a position past items.size() makes the list
        // throw.
        if (data != null && position >= 0) {
            items.add(position, data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeAt(int position) {
        if (position >= 0 && position < getCount()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeItem(T data) {
        // List.remove(Object) drops only the first element equal to data.
        if (data != null && items.contains(data)) {
            items.remove(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void resetAll(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public List<T> getItems() {
        // Returns the live backing list; editing it directly sends no notification, so the view
        // updates only on the next notify call.
        return items;
    }

    public InnerListener<T> getListener() {
        return listener;
    }

    public void setListener(InnerListener<T> listener) {
        this.listener = listener;
    }
}
