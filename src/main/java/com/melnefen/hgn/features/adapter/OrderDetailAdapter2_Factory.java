/*
 * Supplies OrderDetailAdapter2 instances for dependency injection. Each get call takes a Context
 * from the provider, constructs a new adapter with it, and runs the members injector on it before
 * returning it, so no instance is shared. The asserts on both constructor arguments run only when
 * Java assertions are enabled.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailAdapter2_Factory implements Factory<OrderDetailAdapter2> {
  private final MembersInjector<OrderDetailAdapter2> membersInjector;

  private final Provider<Context> contextProvider;

  public OrderDetailAdapter2_Factory(
      MembersInjector<OrderDetailAdapter2> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailAdapter2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderDetailAdapter2(contextProvider.get()));
  }

  public static Factory<OrderDetailAdapter2> create(
      MembersInjector<OrderDetailAdapter2> membersInjector, Provider<Context> contextProvider) {
    return new OrderDetailAdapter2_Factory(membersInjector, contextProvider);
  }
}
