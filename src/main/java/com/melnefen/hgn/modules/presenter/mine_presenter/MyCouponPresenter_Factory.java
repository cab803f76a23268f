/*
 * Supplies Dagger with ready MyCouponPresenter objects. get() builds a new presenter from the
 * Context the provider returns, then runs the members injector over it, so its injected fields are
 * filled before anyone receives it.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCouponPresenter_Factory implements Factory<MyCouponPresenter> {
  private final MembersInjector<MyCouponPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public MyCouponPresenter_Factory(
      MembersInjector<MyCouponPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCouponPresenter get() {
    // Construction comes first and field injection second, so the constructor cannot rely on
    // injected fields. Every call yields a new instance.
    return MembersInjectors.injectMembers(membersInjector, new MyCouponPresenter(contextProvider.get()));
  }

  public static Factory<MyCouponPresenter> create(
      MembersInjector<MyCouponPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MyCouponPresenter_Factory(membersInjector, contextProvider);
  }
}
