/*
 * Base RxJava subscriber tied to a BasePresenter. Constructing one registers it with the
 * presenter, completion ends the presenter's loading state and unregisters it, and errors go to
 * the presenter's error handler. With a null presenter all three steps are skipped, and subclasses
 * supply onNext.
 */
package com.melnefen.hgn.common.rxJava;

import com.melnefen.hgn.common.base.BasePresenter;

import rx.Subscriber;

/**
 * 正确的处理BasePresenter中RxJava的订阅者
 *
 */
public abstract class EMSubscriber<T> extends Subscriber<T> {

    private BasePresenter presenter;

    public EMSubscriber(BasePresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.addSubscription(this);
        }
    }

    @Override
    public void onCompleted() {
        if (presenter != null) {
            presenter.finishLoading();
            presenter.removeSubscription(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter != null) {
            presenter.handleError(e);
        }
    }
}
