/*
 * Fills MyOrderDetailActivity's orderPresenter and orderAdapter from two Dagger providers. An
 * injector built through create() keeps both providers and writes both fields on each
 * injectMembers() call. The static inject methods each write one field from a provider passed in.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.features.adapter.OrderDetailAdapter2;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailActivity_MembersInjector implements MembersInjector<MyOrderDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;
  private final Provider<OrderDetailAdapter2> adapterProvider;
  public MyOrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenter> presenterProvider,
      Provider<OrderDetailAdapter2> adapterProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }
  @Override
  public void injectMembers(MyOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether the activity receives a new or a shared
    // object depends on the provider's scope.
    instance.orderPresenter = presenterProvider.get();
    instance.orderAdapter = adapterProvider.get();
  }
  public static MembersInjector<MyOrderDetailActivity> create(
      Provider<OrderDetailPresenter> presenterProvider,
      Provider<OrderDetailAdapter2> adapterProvider) {
    return new MyOrderDetailActivity_MembersInjector(presenterProvider, adapterProvider);
  }
  public static void injectPresenter(
      MyOrderDetailActivity instance, Provider<OrderDetailPresenter> presenterProvider) {
    // Unlike injectMembers, no null check is made on instance here.
    instance.orderPresenter = presenterProvider.get();
  }
  public static void injectAdapter(
      MyOrderDetailActivity instance, Provider<OrderDetailAdapter2> adapterProvider) {
    instance.orderAdapter = adapterProvider.get();
  }
}
