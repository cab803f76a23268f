/*
 * Fills a MinePresenter's OthersRepo and LoginRepo fields from providers. injectMembers takes one
 * value from each provider and writes it into the target's package-visible fields. The static
 * inject methods set a single field from a provider the caller passes in.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<OthersRepo> othersRepoProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public MinePresenter_MembersInjector(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {    
    // The asserts only run with assertions enabled; without them a null provider surfaces at the
    // first injectMembers call.
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;    
    assert loginRepoProvider != null;
    this.loginRepoProvider = loginRepoProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {
    return new MinePresenter_MembersInjector(othersRepoProvider, loginRepoProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so whether repositories are shared depends on the
    // providers' scope.
    instance.othersRepo = othersRepoProvider.get();
    instance.loginRepo = loginRepoProvider.get();
  }

  public static void injectOthersRepo(
      MinePresenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }

  public static void injectLoginRepo(
      MinePresenter instance, Provider<LoginRepo> loginRepoProvider) {
    instance.loginRepo = loginRepoProvider.get();
  }
}
