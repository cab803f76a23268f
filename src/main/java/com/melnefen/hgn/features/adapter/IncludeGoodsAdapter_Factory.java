/*
 * Dagger factory for IncludeGoodsAdapter. get builds a new adapter from the current context and
 * then runs the members injector on it. create is the static entry point the component uses to
 * obtain the factory.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IncludeGoodsAdapter_Factory implements Factory<IncludeGoodsAdapter> {
  private final MembersInjector<IncludeGoodsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public IncludeGoodsAdapter_Factory(
      MembersInjector<IncludeGoodsAdapter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IncludeGoodsAdapter get() {
    // Each call builds a new adapter, so no two lists share one. Field injection happens only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(membersInjector, new IncludeGoodsAdapter(contextProvider.get()));
  }

  public static Factory<IncludeGoodsAdapter> create(
      MembersInjector<IncludeGoodsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new IncludeGoodsAdapter_Factory(membersInjector, contextProvider);
  }
}
