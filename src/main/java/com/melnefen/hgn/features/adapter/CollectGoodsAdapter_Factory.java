/*
 * Produces CollectGoodsAdapter instances for injection. Each get call constructs a new adapter
 * from the provided Context, applies the members injector to it, and returns that same adapter.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectGoodsAdapter_Factory implements Factory<CollectGoodsAdapter> {
  private final MembersInjector<CollectGoodsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public CollectGoodsAdapter_Factory(
      MembersInjector<CollectGoodsAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectGoodsAdapter get() {
    // The Context provider is queried on each get, so adapters built at different times receive
    // whatever Context it returns at that moment.
    return MembersInjectors.injectMembers(membersInjector, new CollectGoodsAdapter(contextProvider.get()));
  }

  public static Factory<CollectGoodsAdapter> create(
      MembersInjector<CollectGoodsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CollectGoodsAdapter_Factory(membersInjector, contextProvider);
  }
}
