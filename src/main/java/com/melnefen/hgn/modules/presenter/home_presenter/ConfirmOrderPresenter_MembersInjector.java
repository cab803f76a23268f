/*
 * Fills the two injected repository fields of a ConfirmOrderPresenter, HomeRepo first and then
 * MineRepo, each from its own provider. injectMembers refuses a null instance before touching
 * either field. The static injectHomeRepo and injectMineRepo each write one field for a given
 * instance without that null check.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.MineRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_MembersInjector implements MembersInjector<ConfirmOrderPresenter> {
  private final Provider<HomeRepo> homeRepoProvider;
  private final Provider<MineRepo> mineRepoProvider;

  public ConfirmOrderPresenter_MembersInjector(
      Provider<HomeRepo> homeRepoProvider, Provider<MineRepo> mineRepoProvider) {
    assert homeRepoProvider != null;
    this.homeRepoProvider = homeRepoProvider;
    assert mineRepoProvider != null;
    this.mineRepoProvider = mineRepoProvider;
  }

  @Override
  public void injectMembers(ConfirmOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // These direct writes rely on homeRepo and mineRepo keeping package access, since this class
    // sets them from the same package. Each call asks the providers again.
    instance.homeRepo = homeRepoProvider.get();

    instance.mineRepo = mineRepoProvider.get();
  }

  public static MembersInjector<ConfirmOrderPresenter> create(
      Provider<HomeRepo> homeRepoProvider, Provider<MineRepo> mineRepoProvider) {
    return new ConfirmOrderPresenter_MembersInjector(homeRepoProvider, mineRepoProvider);
  }

  public static void injectHomeRepo(
      ConfirmOrderPresenter instance, Provider<HomeRepo> homeRepoProvider) {
    instance.homeRepo = homeRepoProvider.get();
  }

  public static void injectMineRepo(
      ConfirmOrderPresenter instance, Provider<MineRepo> mineRepoProvider) {
    instance.mineRepo = mineRepoProvider.get();
  }
}
