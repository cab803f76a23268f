/*
 * Dagger factory that builds a new MyAllOrderAdapter on each get(). It takes a Context from
 * contextProvider, constructs the adapter, then runs membersInjector on it. No instance is cached
 * here.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAllOrderAdapter_Factory implements Factory<MyAllOrderAdapter> {
  private final MembersInjector<MyAllOrderAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MyAllOrderAdapter_Factory(MembersInjector<MyAllOrderAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // assert runs only when assertions are enabled; otherwise a null contextProvider shows up only
    // when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAllOrderAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyAllOrderAdapter(contextProvider.get()));
  }

  public static Factory<MyAllOrderAdapter> create(MembersInjector<MyAllOrderAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new MyAllOrderAdapter_Factory(membersInjector, contextProvider);
  }
}
