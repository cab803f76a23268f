/*
 * Fills BindPhoneActivity's presenter field from a Provider. injectMembers does this for one
 * instance and rejects null with a NullPointerException. The static injectPresenter assigns the
 * field the same way but without the null check.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import com.melnefen.hgn.modules.presenter.login_presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> presenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider fails later
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(Provider<BindPhonePresenter> presenterProvider) {
    return new BindPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BindPhoneActivity instance, Provider<BindPhonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
