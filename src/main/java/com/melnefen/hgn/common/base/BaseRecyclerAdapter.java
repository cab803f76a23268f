/*
 * List-backed RecyclerView adapter that owns the item list and a listener for clicks on views
 * inside items. Subclasses create the holders. Binding passes each item, its position and this
 * adapter to the holder, which reads the inner-click listener from it. Every mutator redraws the
 * whole list with notifyDataSetChanged rather than item-level notifications.
 */
package com.melnefen.hgn.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerViewHolder<T>> extends RecyclerView.Adapter {
    protected static final String TAG = "BaseRecyclerAdapter";
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    private OnInnerViewClickListener<T> innerClickListener;

    public BaseRecyclerAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        // Positions at or beyond the end give null; a negative position is not checked and reaches
        // items.get, which throws.
        if (position < getItemCount())
            return items.get(position);
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter extends the raw RecyclerView.Adapter, so the holder is cast back to the base
        // holder type before binding.
        BaseRecyclerViewHolder<T> viewHolder = (BaseRecyclerViewHolder<T>) holder;
        viewHolder.bindData(items.get(position), position, this);
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * 添加新的列表
     **/
    public void addAll(List<T> newlist) {
        if (newlist != null) {
            items.addAll(newlist);
            notifyDataSetChanged();
        }
    }

    /**
     * 替换一个 Item，替换一满足相等判断的的 Item
     *
     * @param oldItem not null
     * @param newItem not null
     */
    public void replaceItem(T oldItem, T newItem) {
        // Matches by equals and replaces only the first equal item; nothing happens if none
        // matches.
        if (items.contains(oldItem)) {
            int index = items.indexOf(oldItem);
            items.remove(index);
            items.add(index, newItem);
            notifyDataSetChanged();
        }
    }

    /**
     * 替换列表中指定索引的 Item
     */
    public void replaceItemAt(int index, T newItem) {
        // The index is not checked, so an out-of-range index throws from the list before anything
        // changes.
        items.remove(index);
        items.add(index, newItem);
        notifyDataSetChanged();
    }

    /**
     * 将新的列表按照索引插入到列表中
     **/
    public void insertAll(int index, List<T> newlist) {
        if (newlist != null) {
            items.addAll(index, newlist);
            notifyDataSetChanged();
        }
    }

    /**
     * 往列表中添加一个值
     **/
    public void add(T item) {
        if (item != null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * 将新的值按照索引插入到列表中
     **/
    public void insert(int index, T item) {
        // Only the lower bound is checked: an index equal to the size appends, and a larger one
        // throws.
        if (item != null && index >= 0) {
            items.add(index, item);
            notifyDataSetChanged();
        }
    }

    /**
     * 从列表中移除一个值
     */
    public void removeAt(int index) {
        if (index >= 0 && index < getItemCount()) {
            items.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * 从列表中移除一个元素，删除第一个满足相等判断的的 Item
     *
     * @param item not null
     */
    public void remove(T item) {
        if (item != null && items.contains(item)) {
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空后再设置新的列表
     */
    public void setAll(List<T> newlist) {
        // Clears even when newlist is null, leaving an empty list, and notifies in both cases.
        items.clear();
        if (newlist != null) {
            items.addAll(newlist);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public void clear() {
        // Skips the notification when the list is already empty.
        if (!isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        // Returns the live list, so changes made through it reach the view only when a mutator or
        // notify call runs later.
        return items;
    }

    public OnInnerViewClickListener<T> getInnerViewClickListener() {
        return this.innerClickListener;
    }

    public void setInnerViewClickListener(OnInnerViewClickListener<T> innerViewClickListener) {
        this.innerClickListener = innerViewClickListener;
    }
}
