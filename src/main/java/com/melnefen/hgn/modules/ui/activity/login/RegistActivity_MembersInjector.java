/*
 * Supplies a RegistActivity with its RegistPresenter. The instance method rejects a null activity
 * before assigning, while the static helper assigns without that check.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import com.melnefen.hgn.modules.presenter.login_presenter.RegistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RegistActivity.presenter from the provider, calling get() once per injection.
 */
public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistPresenter> presenterProvider;

  public RegistActivity_MembersInjector(Provider<RegistPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException from get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistActivity> create(Provider<RegistPresenter> presenterProvider) {
    return new RegistActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites whatever presenter the activity held, so calling this a second time replaces it
    // with the provider's next result.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RegistActivity instance,
      Provider<RegistPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
