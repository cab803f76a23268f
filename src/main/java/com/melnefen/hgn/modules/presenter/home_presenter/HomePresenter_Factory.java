/*
 * Dagger Factory for HomePresenter. get builds a presenter from the Context supplied by the
 * provider. It then runs the members injector on it, so the repo field is filled before the
 * instance is returned.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector, Provider<Context> contextProvider) {
    // These assertions only run when JVM assertions are enabled. Otherwise a null provider is
    // stored and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    // The constructor runs first and member injection second, which is why repo cannot be used
    // from HomePresenter's constructor.
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter(contextProvider.get()));
  }

  public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<Context> contextProvider) {
    return new HomePresenter_Factory(membersInjector, contextProvider);
  }
}
