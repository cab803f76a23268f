/*
 * Declares the list operations both adapters implement (add, insert, replace, remove, reset and
 * clear items) and item view inflation from a layout resource chosen per view type. Holders
 * receive the adapter through bind and read its InnerListener.
 */
package com.brirenix.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.List;

/**
 * 操作接口可扩展
 *
 * @param <T>
 */
public interface AdapterOperator<T> {
    View createItemView(ViewGroup viewGroup, int viewType);

    /*
    提供itemView布局
     */
    @LayoutRes
    int getLayoutRes(int viewType);

    boolean isEmpty();

    void clear();

    void addAll(int position, List<T> list);

    void addAll(List<T> list);

    void setItem(int position, T item);

    void add(T item);

    void replace(T oldItem, T item);

    void insert(int position, T item);

    void removeAt(int position);

    void resetAll(List<T> list);

    void removeItem(T item);

    List<T> getItems();

    /**
     * Every callback has an empty body, so a subclass overrides only the events it handles;
     * holders call these with the bound item and its position.
     */
    abstract class InnerListener<T> {
        public void onClick(View view, T data, int position) {

        }

        public void onLongClick(View view, T data, int position) {

        }

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, T data, int position) {

        }

        public void onFocusChange(View view, boolean isFocus, T data, int position) {

        }
    }


}
