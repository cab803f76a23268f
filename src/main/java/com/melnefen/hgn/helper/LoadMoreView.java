/*
 * Contract for a view that shows a footer and exposes its adapter.
 */
package com.melnefen.hgn.helper;

public interface LoadMoreView<T> {

    void showFooter();

    T getAdapter();
}
