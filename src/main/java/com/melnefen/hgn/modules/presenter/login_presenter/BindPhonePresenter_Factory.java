/*
 * Dagger Factory for BindPhonePresenter. get constructs the presenter from the provided Context,
 * then runs the members injector so its LoginRepo field is set before it is returned.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public BindPhonePresenter_Factory(MembersInjector<BindPhonePresenter> membersInjector, Provider<Context> contextProvider) {
    // Checked only when JVM assertions are enabled. Otherwise a null argument is stored and fails
    // later, when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Construction comes before injection, so repo is still null while BindPhonePresenter's
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new BindPhonePresenter(contextProvider.get()));
  }

  public static Factory<BindPhonePresenter> create(MembersInjector<BindPhonePresenter> membersInjector, Provider<Context> contextProvider) {
    return new BindPhonePresenter_Factory(membersInjector, contextProvider);
  }
}
