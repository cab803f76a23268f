/*
 * Fills MyCouponPresenter's injected mineRepo field from a provider, taking a value from the
 * provider on each injection. MyCouponPresenter_Factory hands each newly built presenter to
 * injectMembers.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.MineRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponPresenter_MembersInjector
    implements MembersInjector<MyCouponPresenter> {
  private final Provider<MineRepo> mineRepoProvider;

  public MyCouponPresenter_MembersInjector(Provider<MineRepo> mineRepoProvider) {
    assert mineRepoProvider != null;
    this.mineRepoProvider = mineRepoProvider;
  }

  @Override
  public void injectMembers(MyCouponPresenter instance) {
    // A null target fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mineRepo = mineRepoProvider.get();
  }

  public static MembersInjector<MyCouponPresenter> create(
      Provider<MineRepo> mineRepoProvider) {
      return new MyCouponPresenter_MembersInjector(mineRepoProvider);
  }

  /**
   * Same assignment as injectMembers for this one field, but with no null check on the instance.
   */
  public static void injectMineRepo(MyCouponPresenter instance, Provider<MineRepo> mineRepoProvider) {
    instance.mineRepo = mineRepoProvider.get();
  }
}
