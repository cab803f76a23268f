/*
 * Fills an OrderTabFragment's presenter, load-more helper and adapter fields from three Providers,
 * calling each provider once per injection. The constructor keeps the providers, which are checked
 * only by assert. injectMembers rejects a null fragment, then assigns the three fields in order.
 * The static inject methods set a single field without that null check.
 */
package com.melnefen.hgn.modules.ui.fragment;

import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTabFragment_MembersInjector implements MembersInjector<OrderTabFragment> {
  private final Provider<OrderTabPresenter> presenterProvider;
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;
  private final Provider<MyAllOrderAdapter> adapterProvider;

  public OrderTabFragment_MembersInjector(
      Provider<OrderTabPresenter> presenterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MyAllOrderAdapter> adapterProvider) {
    // Java assertions are off unless enabled at runtime, so with them off a null provider is
    // stored and only fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderTabFragment> create(
      Provider<OrderTabPresenter> presenterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MyAllOrderAdapter> adapterProvider) {
    return new OrderTabFragment_MembersInjector(
        presenterProvider, loadMoreHelperProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderTabPresenter = presenterProvider.get();
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.myAllOrderAdapter = adapterProvider.get();
  }

  /**
   * No null check here, unlike injectMembers, so a null fragment throws NullPointerException at
   * the field write.
   */
  public static void injectPresenter(
      OrderTabFragment instance, Provider<OrderTabPresenter> presenterProvider) {
    instance.orderTabPresenter = presenterProvider.get();
  }

  public static void injectLoadMoreHelper(
      OrderTabFragment instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectAdapter(
      OrderTabFragment instance, Provider<MyAllOrderAdapter> adapterProvider) {
    instance.myAllOrderAdapter = adapterProvider.get();
  }
}
