/*
 * Fills OrderTabPresenter's three injected repository fields. injectMembers rejects a null target,
 * then takes one value from each provider in the order mineRepo, homeRepo, othersRepo. The three
 * static inject methods each set a single field the same way but skip the null check.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTabPresenter_MembersInjector
    implements MembersInjector<OrderTabPresenter> {
  private final Provider<MineRepo> mineRepoProvider;
  private final Provider<HomeRepo> homeRepoProvider;
  private final Provider<OthersRepo> othersRepoProvider;

  public OrderTabPresenter_MembersInjector(
      Provider<MineRepo> mineRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<OthersRepo> othersRepoProvider) {
    // Java asserts run only with assertions enabled, so a null provider is normally accepted here
    // and fails only when injectMembers calls it.
    assert mineRepoProvider != null;
    this.mineRepoProvider = mineRepoProvider;
    assert homeRepoProvider != null;
    this.homeRepoProvider = homeRepoProvider;
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
  }

  @Override
  public void injectMembers(OrderTabPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which requires them to be non-private and visible from this
    // package. The loadMoreHelper and status fields are not touched here.
    instance.mineRepo = mineRepoProvider.get();
    instance.homeRepo = homeRepoProvider.get();
    instance.othersRepo = othersRepoProvider.get();
    
  }

  public static MembersInjector<OrderTabPresenter> create(
      Provider<MineRepo> mineRepoProvider,
      Provider<HomeRepo> homeRepoProvider,
      Provider<OthersRepo> othersRepoProvider) {
      return new OrderTabPresenter_MembersInjector(
            mineRepoProvider, 
      
          homeRepoProvider, 
      
          othersRepoProvider);
  }

  public static void injectMineRepo(OrderTabPresenter instance, Provider<MineRepo> mineRepoProvider) {
    instance.mineRepo = mineRepoProvider.get();
  }

  public static void injectHomeRepo(OrderTabPresenter instance, Provider<HomeRepo> homeRepoProvider) {
    instance.homeRepo = homeRepoProvider.get();
  }

  public static void injectOthersRepo(OrderTabPresenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }
}
