/*
 * Fills a StockManagePresenter's OthersRepo field from a provider, either through injectMembers or
 * through the static injectOthersRepo with a provider the caller passes in.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockManagePresenter_MembersInjector implements MembersInjector<StockManagePresenter> {
  private final Provider<OthersRepo> othersRepoProvider;
  
  
  
  public StockManagePresenter_MembersInjector(Provider<OthersRepo> othersRepoProvider) {    
    // This null check only runs with assertions enabled.
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
  }

  public static MembersInjector<StockManagePresenter> create(Provider<OthersRepo> othersRepoProvider) {
    return new StockManagePresenter_MembersInjector(othersRepoProvider);
  }

  @Override
  public void injectMembers(StockManagePresenter instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again.
    instance.othersRepo = othersRepoProvider.get();
  }

  public static void injectOthersRepo(
      StockManagePresenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }
}
