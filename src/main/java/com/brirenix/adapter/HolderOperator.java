/*
 * Holder contract: bind receives the adapter, position and item, and findView looks up a child id
 * in a view.
 */
package com.brirenix.adapter;

import android.view.View;

public interface HolderOperator<T> {
    void bind(AdapterOperator<T> adapter, int position, T model);

    /*
    寻找子view
     */
    View findView(int resId);
    View findView(View itemView, int resId);

    /*
     * 获取Holder中itemView.
     */
    View getItemView();
}
