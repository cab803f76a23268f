/*
 * Supplies LoginRepo instances for Dagger. Each get() builds a new LoginRepo from the Context and
 * Retrofit providers and then applies the members injector, so every request yields a distinct
 * object.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginRepo_Factory implements Factory<LoginRepo> {
  private final MembersInjector<LoginRepo> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Retrofit> retrofitProvider;

  public LoginRepo_Factory(
      MembersInjector<LoginRepo> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginRepo get() {    return MembersInjectors.injectMembers(membersInjector, new LoginRepo(contextProvider.get(), retrofitProvider.get()));  }

  public static Factory<LoginRepo> create(
      MembersInjector<LoginRepo> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<Retrofit> retrofitProvider) {
      return new LoginRepo_Factory(membersInjector, contextProvider, retrofitProvider);  }
}
