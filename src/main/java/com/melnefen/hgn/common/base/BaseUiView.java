package com.melnefen.hgn.common.base;

/**
 * Implemented by BaseFragment. Presenters call these only after checking that their view is not
 * null.
 */
public interface BaseUiView {

    void setRefreshing(boolean refresh);

    void onDataReceived(Object data);

    void setLoading(boolean loading);

    void showMessage(String msg);

    void setDataLoaded(boolean loaded);

    void showErrorMessage(String msg);

    boolean isErrorShown();

    void showWarning(String msg);

    void showLoading();

    void hideLoading2();

    void showEmptyView();

    void onNetworkReconnected();
}
