/*
 * Dagger factory for LogisticsAdapter. get creates a new adapter from the provided context and
 * then passes it through the members injector. create wraps both providers in a new factory.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogisticsAdapter_Factory implements Factory<LogisticsAdapter> {
  private final MembersInjector<LogisticsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public LogisticsAdapter_Factory(MembersInjector<LogisticsAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // Enforced only with assertions on; without them a null is kept and only fails when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogisticsAdapter get() {
    // Every call gives a separate adapter, and members are injected only after construction.
    return MembersInjectors.injectMembers(membersInjector, new LogisticsAdapter(contextProvider.get()));
  }

  public static Factory<LogisticsAdapter> create(MembersInjector<LogisticsAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new LogisticsAdapter_Factory(membersInjector, contextProvider);
  }
}
