/*
 * Sets the othersRepo field of a CapturePresenter from a provider. The factory calls it right
 * after constructing the presenter.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapturePresenter_MembersInjector implements MembersInjector<CapturePresenter> {
  private final Provider<OthersRepo> othersRepoProvider;

  public CapturePresenter_MembersInjector(Provider<OthersRepo> othersRepoProvider) {
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
  }

  public static MembersInjector<CapturePresenter> create(
      Provider<OthersRepo> othersRepoProvider) {
    return new CapturePresenter_MembersInjector(othersRepoProvider);
  }

  @Override
  public void injectMembers(CapturePresenter instance) {
    // A null target is rejected before the provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.othersRepo = othersRepoProvider.get();
  }

  /**
   * Sets just this field from a provider the caller passes in. It performs no null check on
   * instance.
   */
  public static void injectOthersRepo(
      CapturePresenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }
}
