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

    void hideLoadingDialog();

    /**
     * Called by the presenter when a request has finished, with or without success. The base
     * classes hide the loading dialog; screens override it to stop their own indicators too.
     */
    void finishLoading();

    void showEmptyView();

    void onNetworkReconnected();
}
