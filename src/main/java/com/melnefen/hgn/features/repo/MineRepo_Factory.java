/*
 * Creates MineRepo instances for Dagger. Each get() reads the Context and Retrofit providers,
 * constructs a fresh MineRepo, and passes it through the members injector before returning it.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MineRepo_Factory implements Factory<MineRepo> {
  private final MembersInjector<MineRepo> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Retrofit> retrofitProvider;

  public MineRepo_Factory(
      MembersInjector<MineRepo> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<Retrofit> retrofitProvider) {
    // The asserts guard against null only when assertions are enabled at runtime; with them off, a
    // null provider is kept and causes a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineRepo get() {    return MembersInjectors.injectMembers(membersInjector, new MineRepo(contextProvider.get(), retrofitProvider.get()));  }

  public static Factory<MineRepo> create(
      MembersInjector<MineRepo> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<Retrofit> retrofitProvider) {
      return new MineRepo_Factory(membersInjector, contextProvider, retrofitProvider);  }
}
