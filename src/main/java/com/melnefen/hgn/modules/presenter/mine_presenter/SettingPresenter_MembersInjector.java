/*
 * Fills the othersRepo field of a SettingPresenter. The SettingPresenter factory runs it straight
 * after the constructor.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<OthersRepo> othersRepoProvider;

  public SettingPresenter_MembersInjector(Provider<OthersRepo> othersRepoProvider) {
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<OthersRepo> othersRepoProvider) {
    return new SettingPresenter_MembersInjector(othersRepoProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Rejects a null target before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.othersRepo = othersRepoProvider.get();
  }

  /**
   * Static path for setting the field from any provider, without building an injector. It does no
   * null check on the instance.
   */
  public static void injectOthersRepo(
      SettingPresenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }
}
