/*
 * Fills the three @Inject fields of ShopCarFragment (presenter, adapter, loadMoreHelper) from
 * Dagger providers. create builds the injector from the providers. injectMembers sets all three
 * fields on one instance, and each static inject method sets a single field. Every call asks its
 * provider again, so whether instances are shared depends on the providers' scopes.
 */
package com.melnefen.hgn.modules.ui.fragment;

import com.melnefen.hgn.features.adapter.ShopCarAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.shop_car_prensenter.ShopCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarFragment_MembersInjector implements MembersInjector<ShopCarFragment> {
  private final Provider<ShopCarPresenter> presenterProvider;
  private final Provider<ShopCarAdapter> adapterProvider;
  private final Provider<LoadMoreHelperForRecycler> helperProvider;

  public ShopCarFragment_MembersInjector(
      Provider<ShopCarPresenter> presenterProvider,
      Provider<ShopCarAdapter> adapterProvider,
      Provider<LoadMoreHelperForRecycler> helperProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ShopCarFragment> create(
      Provider<ShopCarPresenter> presenterProvider,
      Provider<ShopCarAdapter> adapterProvider,
      Provider<LoadMoreHelperForRecycler> helperProvider) {
    return new ShopCarFragment_MembersInjector(presenterProvider, adapterProvider, helperProvider);
  }

  @Override
  public void injectMembers(ShopCarFragment instance) {
    // A null instance throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.loadMoreHelper = helperProvider.get();
  }

  /**
   * Static helpers each fill one field by name and do not check the instance for null.
   */
  public static void injectPresenter(
      ShopCarFragment instance, Provider<ShopCarPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      ShopCarFragment instance, Provider<ShopCarAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectHelper(
      ShopCarFragment instance, Provider<LoadMoreHelperForRecycler> helperProvider) {
    instance.loadMoreHelper = helperProvider.get();
  }
}
