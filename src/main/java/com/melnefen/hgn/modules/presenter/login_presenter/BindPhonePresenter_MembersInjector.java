/*
 * Dagger MembersInjector that assigns BindPhonePresenter's package-private LoginRepo field. The
 * value comes from a Provider that is asked afresh on each injection.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import com.melnefen.hgn.features.repo.LoginRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
  private final Provider<LoginRepo> repoProvider;

  public BindPhonePresenter_MembersInjector(Provider<LoginRepo> repoProvider) {
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // A null target fails fast with an explicit NullPointerException instead of at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repo = repoProvider.get();
  }

  public static MembersInjector<BindPhonePresenter> create(Provider<LoginRepo> repoProvider) {
    return new BindPhonePresenter_MembersInjector(repoProvider);
  }

  /**
   * Static variant with no null check, so a null instance throws when the field is written.
   */
  public static void injectRepo(BindPhonePresenter instance, Provider<LoginRepo> repoProvider) {
    instance.repo = repoProvider.get();
  }
}
