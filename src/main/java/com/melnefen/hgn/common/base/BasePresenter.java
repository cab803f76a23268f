/*
 * Base presenter that holds a view, a context and a container of RxJava subscriptions for the
 * screen it serves. The fragment calls attachView with its saved bundle, saveState when it saves,
 * detach to cancel running work and destroy to drop every reference. Icepick restores and saves
 * annotated fields of the subclass through that same bundle. Errors from the bus, and from
 * requests routed to handleError, become toasts, refresh-state updates and a hidden loading
 * indicator.
 */
package com.melnefen.hgn.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.util.Log;

import com.melnefen.hgn.UserManager;
import com.melnefen.hgn.common.rxJava.RxBus;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.exception.ApiException;
import com.melnefen.hgn.features.model.User;
import com.google.gson.JsonSyntaxException;

import icepick.Icepick;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends BaseUiView> {
    protected static final String TAG = "BasePresenter";
    protected V view;
    protected Context context;
    protected CompositeSubscription subscriptions;

    public BasePresenter(Context context) {
        this.context = context;
        // One container per presenter; destroy sets it to null, and after that addSubscription,
        // removeSubscription and unsubscribeAll do nothing.
        this.subscriptions = new CompositeSubscription();
    }

    @CallSuper
    public void attachView(Bundle savedInstanceState, V view) {
        // Runs before the view is stored, so the restored fields are in place when subclasses
        // continue after super.
        Icepick.restoreInstanceState(this, savedInstanceState);
        this.view = view;
    }

    @CallSuper
    public void saveState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
    }

    @CallSuper
    public void detach() {
        // Leaves view and context set; only destroy clears them.
        unsubscribeAll();
    }

    @CallSuper
    public void destroy() {
        unsubscribeAll();
        view = null;
        context = null;
        subscriptions = null;
    }

    public User getUser() {
        return UserManager.getInstance().getUser();
    }

    public void setUser(User user) {
        UserManager.getInstance().setUser(user);
    }

    public String getToken() {
        return UserManager.getInstance().getToken();
    }

    public void setToken(String token) {
        UserManager.getInstance().setToken(token);
    }

    public void postEvent(Object obj) {
        RxBus.getInstance().post(obj);
    }

    public <T> void subscribeEvent(Class<T> eventType, Action1<T> action) {
        // Bus errors go through handleError, so they get the same toasts and loading cleanup as
        // request errors.
        Subscription subscription = RxBus.getInstance().toObservable(eventType).subscribe(action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }
        });
        // No null check here, so this must be called before destroy has cleared the container.
        subscriptions.add(subscription);
    }

    /**
     * Unsubscribes the running requests and bus subscriptions. The container stays usable, so
     * requests made afterwards are kept as usual.
     */
    public void unsubscribeAll() {
        if (subscriptions != null)
            subscriptions.clear();
    }

    @CallSuper
    public void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof ApiException) {
            if (view != null) {
                // For API errors the refresh indicator is always stopped, unlike in the network
                // branches below.
                view.setRefreshing(false);
            }
            // Only code 1006 has an effect here, asking the app to exit; every other code, listed
            // or not, adds nothing beyond the steps before and after this switch.
            switch (((ApiException) throwable).getCode()) {
                case 1001:
                case 1002:
                case 1003:
                    break;
                case 1004:
                case 1005:
                    break;
                case 1006:
                    exitApp();
                    break;
                case 1007:
                    break;
                default:
                    break;
            }
        } else if (throwable instanceof SocketTimeoutException) {
            if (context != null) {
                ToastUtil.show(context, "网络异常，请检查你的网络");
            }
            if (view != null) {
                // Each network failure shows the same toast and leaves the refresh indicator on
                // only when the view reports that an error is already shown.
                view.setRefreshing(view.isErrorShown());
            }
        } else if (throwable instanceof ConnectException) {
            if (context != null) {
                ToastUtil.show(context, "网络异常，请检查你的网络");
            }
            if (view != null) {
                view.setRefreshing(view.isErrorShown());
            }
        } else if (throwable instanceof UnknownHostException) {
            if (context != null) {
                ToastUtil.show(context, "网络异常，请检查你的网络");
            }
            if (view != null) {
                view.setRefreshing(view.isErrorShown());
            }
        } else if (throwable instanceof HttpException) {
            if (context != null) {
                ToastUtil.show(context, "网络异常，请检查你的网络");
            }
            if (view != null) {
                view.setRefreshing(view.isErrorShown());
            }
        } else if (throwable instanceof JsonSyntaxException) {
            // Parse failures are only logged, with no toast or refresh change; the context check
            // gates only the log line.
            if (context != null) {
                Log.d(TAG, "loadError: " + throwable);
            }
        } else {
            if (context != null) {
                ToastUtil.show(context, "未知错误");
            }
            if (view != null) {
                view.setRefreshing(view.isErrorShown());
            }
            Log.d(TAG, "loadError: ******************************************" + throwable);
        }
        // Runs after every branch, so the view's finishLoading is called for any error.
        hideLoading();
    }

    public void finishLoading() {
        hideLoading();
    }

    protected void showLoading(boolean show) {
        // Passing false does nothing; hiding goes through hideLoading.
        if (show && view != null) {
            view.showLoading();
        }
    }

    protected void hideLoading() {
        if (view != null) {
            view.finishLoading();
        }
    }

    public void addSubscription(Subscription s) {
        if (subscriptions != null) {
            this.subscriptions.add(s);
        }
    }

    public void removeSubscription(Subscription s) {
        if (subscriptions != null) {
            this.subscriptions.remove(s);
        }
    }


    public boolean isLoggedIn() {
        // Always shows the not-logged-in toast when the check fails.
        return checkLogin(true);
    }

    public boolean checkLogin(boolean showTip) {
        // A user id above 0 counts as logged in, so an id of 0 or less gives false.
        boolean result = getUser().getId() > 0;
        if (!result && context != null && showTip) {
            ToastUtil.show(context, "您还没有登录，请先登录");
        }
        return result;
    }

    public void exitApp() {
        Intent intent = new Intent();
        // Sends a broadcast with this app-specific action; the presenter itself closes nothing.
        intent.setAction("com.melnefen.hgn.AVCONTEXT_EXIT_APP");
        context.sendBroadcast(intent);
    }
}
