/*
 * Copies values from Dagger providers into the orderDetailAdapter and commonPresenter fields of
 * SaleOrderDetailActivity. create and the constructor keep both providers. injectMembers then
 * calls get() on each provider once per activity instance and assigns the results. The two static
 * methods each set a single field from a provider passed in at call time.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.OrderDetailAdapter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleOrderDetailActivity_MembersInjector implements MembersInjector<SaleOrderDetailActivity> {
  private final Provider<OrderDetailAdapter> orderDetailAdapterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public SaleOrderDetailActivity_MembersInjector(
      Provider<OrderDetailAdapter> orderDetailAdapterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise null providers are stored
    // and fail later at get().
    assert orderDetailAdapterProvider != null;
    this.orderDetailAdapterProvider = orderDetailAdapterProvider;
    assert commonPresenterProvider != null;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SaleOrderDetailActivity> create(
      Provider<OrderDetailAdapter> orderDetailAdapterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SaleOrderDetailActivity_MembersInjector(
        orderDetailAdapterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(SaleOrderDetailActivity instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDetailAdapter = orderDetailAdapterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectAdapter(
      SaleOrderDetailActivity instance, Provider<OrderDetailAdapter> orderDetailAdapterProvider) {
    instance.orderDetailAdapter = orderDetailAdapterProvider.get();
  }

  public static void injectPresenter(
      SaleOrderDetailActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
