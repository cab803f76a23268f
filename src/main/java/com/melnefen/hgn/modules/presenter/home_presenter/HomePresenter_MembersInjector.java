/*
 * Dagger MembersInjector that sets HomePresenter's package-private repo field from a Provider.
 * Each injection asks the provider again, so it receives whatever instance that provider returns
 * at that moment.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import com.melnefen.hgn.features.repo.HomeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeRepo> repoProvider;

  public HomePresenter_MembersInjector(Provider<HomeRepo> repoProvider) {
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // A null target is rejected with an explicit NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repo = repoProvider.get();
  }

  public static MembersInjector<HomePresenter> create(Provider<HomeRepo> repoProvider) {
    return new HomePresenter_MembersInjector(repoProvider);
  }

  /**
   * Static form of the same assignment. It has no null check, so a null instance throws on the
   * field write.
   */
  public static void injectRepo(HomePresenter instance, Provider<HomeRepo> repoProvider) {
    instance.repo = repoProvider.get();
  }
}
