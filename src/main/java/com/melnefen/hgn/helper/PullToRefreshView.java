/*
 * Contract for views that show a labelled refresh state and can hide loading.
 */
package com.melnefen.hgn.helper;

public interface PullToRefreshView {
    void setRefreshState(boolean freshing, CharSequence state);

    void hideLoading();
}
