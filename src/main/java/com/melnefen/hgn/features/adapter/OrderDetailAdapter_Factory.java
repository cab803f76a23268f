/*
 * Dagger factory that builds an OrderDetailAdapter: get() takes a Context from the provider,
 * constructs the adapter with it, then runs the members injector on the new instance and returns
 * it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailAdapter_Factory implements Factory<OrderDetailAdapter> {
  private final MembersInjector<OrderDetailAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public OrderDetailAdapter_Factory(
      MembersInjector<OrderDetailAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailAdapter get() {
    // Constructor injection comes first and field injection second, because the members injector
    // can only set fields on an object that already exists.
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailAdapter(contextProvider.get()));
  }

  public static Factory<OrderDetailAdapter> create(
      MembersInjector<OrderDetailAdapter> membersInjector, Provider<Context> contextProvider) {
    return new OrderDetailAdapter_Factory(membersInjector, contextProvider);
  }
}
