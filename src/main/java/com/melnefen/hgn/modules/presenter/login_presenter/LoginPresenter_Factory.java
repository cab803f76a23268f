/*
 * Dagger Factory for LoginPresenter. get creates the presenter with the provided Context and then
 * injects its LoginRepo field before returning it.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only with JVM assertions enabled. Without them a null argument is stored
    // and surfaces later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    // Injection happens after construction, so LoginPresenter's constructor cannot use repo.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(contextProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(membersInjector, contextProvider);
  }
}
