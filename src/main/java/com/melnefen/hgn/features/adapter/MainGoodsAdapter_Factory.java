/*
 * Dagger factory for MainGoodsAdapter. Each get call builds an adapter from the current context
 * and runs the members injector on it, and create returns a new factory over the two providers.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainGoodsAdapter_Factory implements Factory<MainGoodsAdapter> {
  private final MembersInjector<MainGoodsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MainGoodsAdapter_Factory(
      MembersInjector<MainGoodsAdapter> membersInjector, Provider<Context> contextProvider) {
    // Checked only with assertions on; otherwise a null argument is stored and fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainGoodsAdapter get() {
    // Construction comes first and field injection second, giving a new adapter every time.
    return MembersInjectors.injectMembers(membersInjector, new MainGoodsAdapter(contextProvider.get()));
  }

  public static Factory<MainGoodsAdapter> create(
      MembersInjector<MainGoodsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new MainGoodsAdapter_Factory(membersInjector, contextProvider);
  }
}
