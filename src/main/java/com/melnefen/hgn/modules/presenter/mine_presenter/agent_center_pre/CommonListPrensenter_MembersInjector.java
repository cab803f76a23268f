/*
 * Sets the two repository fields of a CommonListPrensenter, othersRepo and loginRepo, from their
 * providers, either together in injectMembers or one at a time through the static helpers.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonListPrensenter_MembersInjector
    implements MembersInjector<CommonListPrensenter> {
  private final Provider<OthersRepo> othersRepoProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public CommonListPrensenter_MembersInjector(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
    assert loginRepoProvider != null;
    this.loginRepoProvider = loginRepoProvider;
  }

  public static MembersInjector<CommonListPrensenter> create(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {
    return new CommonListPrensenter_MembersInjector(othersRepoProvider, loginRepoProvider);
  }

  @Override
  public void injectMembers(CommonListPrensenter instance) {
    // An explicit NullPointerException with a message replaces the less clear failure that the
    // field writes below would give.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every call, so what a repeated injection receives depends on the
    // provider's scope.
    instance.othersRepo = othersRepoProvider.get();
    instance.loginRepo = loginRepoProvider.get();
  }

  public static void injectOthersRepo(
      CommonListPrensenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }

  public static void injectLoginRepo(
      CommonListPrensenter instance, Provider<LoginRepo> loginRepoProvider) {
    instance.loginRepo = loginRepoProvider.get();
  }
}
