package com.melnefen.hgn.common.base;

import android.view.View;

/**
 * 放在 ItemView 里面的 View 的点击事件监听
 */
public interface OnInnerViewClickListener<T> {
    /**
     * @param position 想 Item 的索引
     */
    void onInnerViewClick(View v, T item, int position);
}
