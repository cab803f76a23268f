/*
 * Supplies Dagger with OrderTabPresenter objects. get() constructs one around the provider's
 * Context, then runs the members injector over it, so its injected repository fields are set
 * before it is returned. The static create wraps both providers in a new factory, and no instance
 * is cached.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderTabPresenter_Factory implements Factory<OrderTabPresenter> {
  private final MembersInjector<OrderTabPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public OrderTabPresenter_Factory(
      MembersInjector<OrderTabPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderTabPresenter get() {
    // Each call builds a separate presenter, so each caller gets its own status and paging-helper
    // fields.
    return MembersInjectors.injectMembers(membersInjector, new OrderTabPresenter(contextProvider.get()));
  }

  public static Factory<OrderTabPresenter> create(
      MembersInjector<OrderTabPresenter> membersInjector, Provider<Context> contextProvider) {
    return new OrderTabPresenter_Factory(membersInjector, contextProvider);
  }
}
