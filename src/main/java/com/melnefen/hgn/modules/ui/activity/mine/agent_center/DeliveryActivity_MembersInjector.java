/*
 * Dagger member injector for DeliveryActivity. It holds a provider for the presenter and one for
 * the adapter, and injectMembers assigns both fields directly, presenter first. create only wraps
 * the constructor, and each static method sets a single field.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.LogisticsAdapter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
  private final Provider<CommonPresenter> presenterProvider;

  private final Provider<LogisticsAdapter> adapterProvider;

  public DeliveryActivity_MembersInjector(
      Provider<CommonPresenter> presenterProvider,
      Provider<LogisticsAdapter> adapterProvider) {
    // These checks run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DeliveryActivity> create(
      Provider<CommonPresenter> presenterProvider,
      Provider<LogisticsAdapter> adapterProvider) {
    return new DeliveryActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    // A null activity is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      DeliveryActivity instance, Provider<CommonPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      DeliveryActivity instance, Provider<LogisticsAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
