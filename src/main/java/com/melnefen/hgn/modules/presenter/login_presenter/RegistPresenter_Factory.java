/*
 * Dagger Factory for RegistPresenter. get constructs the presenter with the provided Context, then
 * runs the members injector so its LoginRepo field is filled before it is returned.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final MembersInjector<RegistPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public RegistPresenter_Factory(MembersInjector<RegistPresenter> membersInjector, Provider<Context> contextProvider) {
    // Only enforced when JVM assertions are enabled. Otherwise a null provider or injector is kept
    // and fails when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistPresenter get() {
    // The presenter is constructed first and injected afterwards, so repo is unavailable inside
    // RegistPresenter's constructor.
    return MembersInjectors.injectMembers(membersInjector, new RegistPresenter(contextProvider.get()));
  }

  public static Factory<RegistPresenter> create(MembersInjector<RegistPresenter> membersInjector, Provider<Context> contextProvider) {
    return new RegistPresenter_Factory(membersInjector, contextProvider);
  }
}
