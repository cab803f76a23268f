/*
 * Dagger factory for SaleGoodsAdapter. get constructs the adapter with a Context from the provider
 * and then applies members injection, and create builds the factory from the two dependencies.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaleGoodsAdapter_Factory implements Factory<SaleGoodsAdapter> {
  private final MembersInjector<SaleGoodsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public SaleGoodsAdapter_Factory(
      MembersInjector<SaleGoodsAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaleGoodsAdapter get() {
    // The constructor runs first and injection second, so injected members are not yet set while
    // the SaleGoodsAdapter constructor executes.
    return MembersInjectors.injectMembers(
        membersInjector, new SaleGoodsAdapter(contextProvider.get()));
  }

  public static Factory<SaleGoodsAdapter> create(
      MembersInjector<SaleGoodsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new SaleGoodsAdapter_Factory(membersInjector, contextProvider);
  }
}
