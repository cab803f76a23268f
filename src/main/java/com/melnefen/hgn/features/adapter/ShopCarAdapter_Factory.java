/*
 * Dagger factory that builds ShopCarAdapter from the provided context and then runs the members
 * injector on it. Dagger reaches it through create.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ShopCarAdapter; get() creates a new adapter on every call.
 */
public final class ShopCarAdapter_Factory implements Factory<ShopCarAdapter> {
  /**
   * Runs over the adapter after construction in get.
   */
  private final MembersInjector<ShopCarAdapter> membersInjector;
  /**
   * Asked for a context on every get call.
   */
  private final Provider<Context> contextProvider;

  public ShopCarAdapter_Factory(
      MembersInjector<ShopCarAdapter> membersInjector, Provider<Context> contextProvider) {
    // Active only with assertions enabled; otherwise a null provider is kept and fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopCarAdapter get() {
    // Members are injected after the constructor has run.
    return MembersInjectors.injectMembers(membersInjector, new ShopCarAdapter(contextProvider.get()));
  }

  public static Factory<ShopCarAdapter> create(
      MembersInjector<ShopCarAdapter> membersInjector, Provider<Context> contextProvider) {
    // A new factory is returned on each call; create keeps no state of its own.
    return new ShopCarAdapter_Factory(membersInjector, contextProvider);
  }
}
