/*
 * Dagger factory for MyIncomeAdapter. get() builds a new adapter with the Context from
 * contextProvider and runs membersInjector on it, so every call returns a separate instance.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyIncomeAdapter_Factory implements Factory<MyIncomeAdapter> {
  private final MembersInjector<MyIncomeAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MyIncomeAdapter_Factory(MembersInjector<MyIncomeAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyIncomeAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyIncomeAdapter(contextProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with the same null-argument asserts applied.
   */
  public static Factory<MyIncomeAdapter> create(MembersInjector<MyIncomeAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new MyIncomeAdapter_Factory(membersInjector, contextProvider);
  }
}
