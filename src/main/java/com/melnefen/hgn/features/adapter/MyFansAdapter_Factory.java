package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MyFansAdapter on every get(). Nothing is cached.
 */
public final class MyFansAdapter_Factory implements Factory<MyFansAdapter> {
  private final MembersInjector<MyFansAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MyFansAdapter_Factory(MembersInjector<MyFansAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyFansAdapter get() {
    // Members are injected after the constructor has run with the provided Context.
    return MembersInjectors.injectMembers(membersInjector, new MyFansAdapter(contextProvider.get()));
  }

  public static Factory<MyFansAdapter> create(MembersInjector<MyFansAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new MyFansAdapter_Factory(membersInjector, contextProvider);
  }
}
