/*
 * Supplies Dagger with OrderDetailPresenter objects. get() constructs one around the provider's
 * Context, then lets the members injector set its injected fields before returning it, so callers
 * of get() receive a fully injected presenter. The static create only wraps the two providers in a
 * new factory.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is accepted and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter(contextProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new OrderDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
