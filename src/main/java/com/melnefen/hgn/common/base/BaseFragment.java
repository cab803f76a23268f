/*
 * Base for screens that pair with a presenter and run inside a BaseActivity host. The lifecycle
 * drives a fixed order. onAttach keeps the context and the host activity. onCreate builds the
 * Dagger component from that host and hands it to the subclass for injection. onActivityCreated
 * creates the presenter and attaches this fragment as its view, and later callbacks forward state
 * saving, detaching and destruction to it. Most BaseUiView calls go on to the host activity, while
 * bus subscriptions made through subscribeEvent are gathered in one container that is cleared on
 * detach.
 */
package com.melnefen.hgn.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import com.melnefen.hgn.UserManager;
import com.melnefen.hgn.common.rxJava.RxBus;
import com.melnefen.hgn.features.di.component.DaggerFragmentComponent;
import com.melnefen.hgn.features.di.component.FragmentComponent;
import com.melnefen.hgn.features.di.module.FragmentModule;
import com.melnefen.hgn.features.model.User;

import java.util.Calendar;

import rx.subscriptions.CompositeSubscription;
import rx.functions.Action1;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment implements BaseUiView {
    /**
     * Resolved at runtime, so it holds the concrete subclass's simple name, not the name of this
     * base class.
     */
    protected final String tag = this.getClass().getSimpleName();
    protected BaseActivity activity;
    protected LayoutInflater inflater;
    protected Context context;
    protected FragmentComponent component;
    protected BasePresenter presenter;
    protected boolean attached;
    private boolean dataLoaded;
    private final CompositeSubscription subscription = new CompositeSubscription();
    private long lastClickTime = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The cast throws ClassCastException if the host is not a BaseActivity; initComponent in
        // onCreate reads this field, so it has to be set here first.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before injectComponent, which receives the component built here; both come
        // after onAttach because the builder reads the host activity's application component.
        initComponent();
        injectComponent(component);
    }

    public View findChildView(View view, int id) {
        return view.findViewById(id);
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, once the host activity has finished its own creation; a null result from
        // the subclass stops with an exception instead of leaving the presenter unset.
        presenter = createPresenter();
        if (presenter == null) {
            throw new NullPointerException("presenter 不能为 Null");
        }
        // The presenter restores its saved fields from the same bundle before it keeps this
        // fragment as its view.
        presenter.attachView(savedInstanceState, this);
    }

    private void initComponent() {
        component = DaggerFragmentComponent.builder()
                .applicationComponent(activity.getApplicationComponent())
                .fragmentModule(createModule())
                .build();
    }

    private FragmentModule createModule() {
        return new FragmentModule(this);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter is null before onActivityCreated has run and after onDestroy, hence the
        // check.
        if (presenter != null) {
            presenter.saveState(outState);
        }
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detach();
        }
        // Every subscription from subscribeEvent is held, and all of them are released here.
        subscription.clear();
        // Only cleared here; in this class only setAttached sets it.
        attached = false;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        // After this, the null checks in onSaveInstanceState and onDetach skip the presenter.
        presenter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs a banner with the class name each time a show/hide transaction makes this fragment
        // visible again; hiding logs nothing.
        if (!hidden) {
            Timber.d("###########################################################################");
            Timber.d("##                                                                       ##");
            Timber.d("##                             %s                                  ##", tag);
            Timber.d("##                                                                       ##");
            Timber.d("###########################################################################");
        }
    }

    protected abstract void injectComponent(FragmentComponent component);

    public User getUser() {
        return UserManager.getInstance().getUser();
    }

    public void setUser(User user) {
        UserManager.getInstance().setUser(user);
    }

    public void postEvent(Object obj) {
        RxBus.getInstance().post(obj);
    }

    public <T> void subscribeEvent(Class<T> eventType, final Action1<T> action) {
        // Adds to the subscriptions already held. Errors from the event stream are only printed.
        subscription.add(RxBus.getInstance().toObservable(eventType).subscribe(action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void onDataReceived(Object data) {

    }

    @Override
    public boolean isErrorShown() {
        return false;
    }

    @Override
    public void showLoading() {
        // The host is null until onAttach runs, and then the call does nothing.
        if (activity != null) {
            this.activity.showLoading();
        }
    }

    @Override
    public void hideLoadingDialog() {
        this.activity.hideLoadingDialog();
    }

    @Override
    public void finishLoading() {
        // Hides only the host's dialog; the refresh state is left to setRefreshing.
        hideLoadingDialog();
    }

    @Override
    public void setLoading(boolean loading) {
        if (activity != null) {
            this.activity.setLoading(loading);
        }
    }

    @Override
    public void showEmptyView() {
        if (activity != null) {
            this.activity.showEmptyView();
        }
    }

    @Override
    public void showMessage(String msg) {
        if (activity != null) {
            this.activity.showMessage(msg);
        }
    }

    public boolean getAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public boolean getDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    public abstract Toolbar getToolbar();

    /**
     * 两次点击按钮之间的点击间隔不能少于2秒
     */
    public boolean isExitIntervalPassed() {
        // Returns false, and records the time, only when more than 2000 ms have passed since the
        // last recorded click; otherwise it returns true without recording. It shares
        // lastClickTime with isClickIntervalPassed, so a recorded call from either resets the
        // window for both. Example: last 10000, now 11500 gives 1500, which is not above 2000, so
        // the result is true.
        long curClickTime = Calendar.getInstance().getTimeInMillis();
        if (curClickTime - lastClickTime > 2 * 1000) {
            lastClickTime = curClickTime;
            return false;
        }
        return true;
    }

    /**
     * 两次点击按钮之间的点击间隔不能少于1秒
     */
    public boolean isClickIntervalPassed() {
        long curClickTime = Calendar.getInstance().getTimeInMillis();
        // With the 1000 ms limit the same times give 1500 > 1000, so this records 11500 and
        // returns false; a first call returns false because lastClickTime starts at 0.
        if (curClickTime - lastClickTime > 1000) {
            lastClickTime = curClickTime;
            return false;
        }
        return true;
    }

    public abstract BasePresenter createPresenter();

    public void onLazyLoad() {

    }

    @Override
    public void showErrorMessage(String msg) {
        if (activity != null) {
            // Shown through the host's showToast rather than its showMessage.
            this.activity.showToast(msg);
        }
    }

    @Override
    public void showWarning(String msg) {
        if (activity != null) {
            this.activity.showWarning(msg);
        }
    }

    @Override
    public void onNetworkReconnected() {

    }
}
