/*
 * Supplies MySubordinatesAdapter instances for dependency injection. Each get call asks the
 * context provider for a Context, builds a new adapter with it, and runs it through the members
 * injector before returning it, so every get yields a fresh adapter. The two asserts check the
 * constructor arguments only when Java assertions are enabled.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySubordinatesAdapter_Factory implements Factory<MySubordinatesAdapter> {
  private final MembersInjector<MySubordinatesAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public MySubordinatesAdapter_Factory(
      MembersInjector<MySubordinatesAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MySubordinatesAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MySubordinatesAdapter(contextProvider.get()));
  }

  public static Factory<MySubordinatesAdapter> create(
      MembersInjector<MySubordinatesAdapter> membersInjector, Provider<Context> contextProvider) {
    return new MySubordinatesAdapter_Factory(membersInjector, contextProvider);
  }
}
