/*
 * Fills the two injected fields of an IncomeDetailActivity, its CommonPresenter and its
 * OrderDetailAdapter, from the providers given at construction. injectMembers sets both fields at
 * once. Each static method sets one field from a provider passed in that call. Every field
 * receives whatever its provider returns at the moment of the call.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.OrderDetailAdapter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailActivity_MembersInjector implements MembersInjector<IncomeDetailActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<OrderDetailAdapter> orderDetailAdapterProvider;

  public IncomeDetailActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<OrderDetailAdapter> orderDetailAdapterProvider) {
    // The assert only runs when the VM has assertions enabled; otherwise a null provider is stored
    // and fails later, on get().
    assert commonPresenterProvider != null;
    this.commonPresenterProvider = commonPresenterProvider;
    assert orderDetailAdapterProvider != null;
    this.orderDetailAdapterProvider = orderDetailAdapterProvider;
  }

  public static MembersInjector<IncomeDetailActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<OrderDetailAdapter> orderDetailAdapterProvider) {
    return new IncomeDetailActivity_MembersInjector(
        commonPresenterProvider, orderDetailAdapterProvider);
  }

  @Override
  public void injectMembers(IncomeDetailActivity instance) {
    // A null activity fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.orderDetailAdapter = orderDetailAdapterProvider.get();
  }

  public static void injectCommonPresenter(
      IncomeDetailActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectOrderDetailAdapter(
      IncomeDetailActivity instance, Provider<OrderDetailAdapter> orderDetailAdapterProvider) {
    instance.orderDetailAdapter = orderDetailAdapterProvider.get();
  }
}
