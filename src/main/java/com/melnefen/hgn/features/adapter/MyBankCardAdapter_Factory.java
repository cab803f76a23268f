/*
 * Dagger factory for MyBankCardAdapter. Each get() builds a fresh adapter from the current
 * contextProvider value and passes it through membersInjector before returning it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyBankCardAdapter_Factory implements Factory<MyBankCardAdapter> {
  private final MembersInjector<MyBankCardAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MyBankCardAdapter_Factory(MembersInjector<MyBankCardAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyBankCardAdapter get() {
    // The instance is constructed with its context first, so member injection runs on a fully
    // constructed adapter.
    return MembersInjectors.injectMembers(membersInjector, new MyBankCardAdapter(contextProvider.get()));
  }

  public static Factory<MyBankCardAdapter> create(MembersInjector<MyBankCardAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // Static entry point that only calls the constructor, with the same asserts.
    return new MyBankCardAdapter_Factory(membersInjector, contextProvider);
  }
}
