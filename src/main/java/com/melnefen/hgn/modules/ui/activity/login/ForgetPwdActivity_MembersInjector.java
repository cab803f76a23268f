/*
 * Dagger members injector that hands ForgetPwdActivity its RegistPresenter. The create factory
 * builds the injector, and injectMembers rejects a null activity before assigning the field. The
 * static injectPresenter makes the same assignment from a given provider but skips the null check.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import com.melnefen.hgn.modules.presenter.login_presenter.RegistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ForgetPwdActivity.registPresenter from the provider. The provider is asked again on every
 * injection.
 */
public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<RegistPresenter> presenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<RegistPresenter> presenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider gets through
    // and fails with a NullPointerException at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<RegistPresenter> presenterProvider) {
    return new ForgetPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ForgetPwdActivity instance, Provider<RegistPresenter> presenterProvider) {
    instance.registPresenter = presenterProvider.get();
  }
}
