/*
 * Fills the othersRepo field of a CheckOrderPrensenter with a value from its provider, either
 * through injectMembers after construction or through the static single-field helper.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOrderPrensenter_MembersInjector
    implements MembersInjector<CheckOrderPrensenter> {
  private final Provider<OthersRepo> othersRepoProvider;

  public CheckOrderPrensenter_MembersInjector(Provider<OthersRepo> othersRepoProvider) {
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
  }

  public static MembersInjector<CheckOrderPrensenter> create(
      Provider<OthersRepo> othersRepoProvider) {
    return new CheckOrderPrensenter_MembersInjector(othersRepoProvider);
  }

  @Override
  public void injectMembers(CheckOrderPrensenter instance) {
    // Rejects null with an explicit message so the failure names its cause instead of surfacing as
    // a bare field-write error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.othersRepo = othersRepoProvider.get();
  }

  public static void injectOthersRepo(
      CheckOrderPrensenter instance, Provider<OthersRepo> othersRepoProvider) {
    // Unlike injectMembers, this helper has no null check on the instance.
    instance.othersRepo = othersRepoProvider.get();
  }
}
