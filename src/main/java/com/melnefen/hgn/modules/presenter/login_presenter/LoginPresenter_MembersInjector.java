/*
 * Dagger MembersInjector that writes LoginPresenter's package-private repo field. The value comes
 * from a LoginRepo Provider that is queried on every injection.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import com.melnefen.hgn.features.repo.LoginRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginRepo> repoProvider;

  public LoginPresenter_MembersInjector(Provider<LoginRepo> repoProvider) {
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // An explicit NullPointerException rejects a null target before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repo = repoProvider.get();
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginRepo> repoProvider) {
    return new LoginPresenter_MembersInjector(repoProvider);
  }

  /**
   * Static helper that writes the field without the null check that injectMembers does.
   */
  public static void injectRepo(LoginPresenter instance, Provider<LoginRepo> repoProvider) {
    instance.repo = repoProvider.get();
  }
}
