/*
 * Puts an OrderTabPresenter from a Dagger provider into OrderTabActivity.orderTabPresenter, either
 * through an injector made by create() or through the static injectPresenter with a provider
 * passed per call.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets orderTabPresenter from the provider, calling get() on every injection.
 */
public final class OrderTabActivity_MembersInjector implements MembersInjector<OrderTabActivity> {
  private final Provider<OrderTabPresenter> presenterProvider;
  public OrderTabActivity_MembersInjector(
      Provider<OrderTabPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider surfaces at
    // the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  @Override
  public void injectMembers(OrderTabActivity instance) {
    // A null activity is rejected before orderTabPresenter is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderTabPresenter = presenterProvider.get();
  }
  public static MembersInjector<OrderTabActivity> create(
      Provider<OrderTabPresenter> presenterProvider) {
    return new OrderTabActivity_MembersInjector(presenterProvider);
  }
  /**
   * Writes the field orderTabPresenter.
   */
  public static void injectPresenter(
      OrderTabActivity instance, Provider<OrderTabPresenter> presenterProvider) {
    // Unlike injectMembers, a null instance is not checked first and fails on the field write.
    instance.orderTabPresenter = presenterProvider.get();
  }
}
