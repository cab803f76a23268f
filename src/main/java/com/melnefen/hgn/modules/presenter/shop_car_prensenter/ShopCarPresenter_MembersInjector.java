/*
 * Fills ShopCarPresenter's injected repository fields, calling each provider's get once per
 * injection. injectMembers rejects a null instance with NullPointerException; the static
 * injectShopCarRepo and injectHomeRepo set one field each, without that check.
 */
package com.melnefen.hgn.modules.presenter.shop_car_prensenter;

import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.ShopCarRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarPresenter_MembersInjector
    implements MembersInjector<ShopCarPresenter> {
  private final Provider<ShopCarRepo> shopCarRepoProvider;
  private final Provider<HomeRepo> homeRepoProvider;

  public ShopCarPresenter_MembersInjector(
      Provider<ShopCarRepo> shopCarRepoProvider, Provider<HomeRepo> homeRepoProvider) {
    assert shopCarRepoProvider != null;
    this.shopCarRepoProvider = shopCarRepoProvider;
    assert homeRepoProvider != null;
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public void injectMembers(ShopCarPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's fields have package access, so this class, in the same package, can assign
    // them directly.
    instance.shopCarRepo = shopCarRepoProvider.get();
    instance.homeRepo = homeRepoProvider.get();
  }

  public static MembersInjector<ShopCarPresenter> create(
      Provider<ShopCarRepo> shopCarRepoProvider, Provider<HomeRepo> homeRepoProvider) {
    return new ShopCarPresenter_MembersInjector(shopCarRepoProvider, homeRepoProvider);
  }

  public static void injectShopCarRepo(
      ShopCarPresenter instance, Provider<ShopCarRepo> shopCarRepoProvider) {
    instance.shopCarRepo = shopCarRepoProvider.get();
  }

  public static void injectHomeRepo(
      ShopCarPresenter instance, Provider<HomeRepo> homeRepoProvider) {
    instance.homeRepo = homeRepoProvider.get();
  }
}
