/*
 * Fills a CommonPresenter's two repository fields from providers. The constructor keeps one
 * OthersRepo provider and one LoginRepo provider, and injectMembers takes a value from each and
 * writes it into the target's package-visible fields. The static inject methods set a single field
 * from a provider the caller passes in.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPresenter_MembersInjector implements MembersInjector<CommonPresenter> {
  private final Provider<OthersRepo> othersRepoProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public CommonPresenter_MembersInjector(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {    
    // These asserts only check for null providers when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, at the first injectMembers call.
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;    
    assert loginRepoProvider != null;
    this.loginRepoProvider = loginRepoProvider;
  }

  public static MembersInjector<CommonPresenter> create(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {
    return new CommonPresenter_MembersInjector(othersRepoProvider, loginRepoProvider);
  }

  @Override
  public void injectMembers(CommonPresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call asks both providers again, so whether instances share a repository
    // depends on what each provider returns.
    instance.othersRepo = othersRepoProvider.get();
    instance.loginRepo = loginRepoProvider.get();
  }

  public static void injectOthersRepo(
      CommonPresenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }

  public static void injectLoginRepo(
      CommonPresenter instance, Provider<LoginRepo> loginRepoProvider) {
    instance.loginRepo = loginRepoProvider.get();
  }
}
