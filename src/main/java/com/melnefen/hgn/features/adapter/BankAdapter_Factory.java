/*
 * Supplies BankAdapter instances to the injector. Get builds a fresh adapter from the currently
 * provided Context and passes it through the members injector; create is the static entry that
 * pairs the two providers into a factory.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankAdapter_Factory implements Factory<BankAdapter> {
  private final MembersInjector<BankAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public BankAdapter_Factory(
      MembersInjector<BankAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BankAdapter get() {
    // No instance is cached here, so each call yields a new adapter.
    return MembersInjectors.injectMembers(membersInjector, new BankAdapter(contextProvider.get()));
  }

  public static Factory<BankAdapter> create(
      MembersInjector<BankAdapter> membersInjector, Provider<Context> contextProvider) {
    return new BankAdapter_Factory(membersInjector, contextProvider);
  }
}
