/*
 * Builds ShopCarPresenter instances for Dagger: get constructs one with a Context from the
 * provider, then passes it to the members injector so its repository fields are filled before it
 * is returned. The asserts check the providers only when Java assertions are enabled.
 */
package com.melnefen.hgn.modules.presenter.shop_car_prensenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopCarPresenter_Factory implements Factory<ShopCarPresenter> {
  private final MembersInjector<ShopCarPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public ShopCarPresenter_Factory(
      MembersInjector<ShopCarPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopCarPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ShopCarPresenter(contextProvider.get()));
  }

  public static Factory<ShopCarPresenter> create(
      MembersInjector<ShopCarPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShopCarPresenter_Factory(membersInjector, contextProvider);
  }

}
