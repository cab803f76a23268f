/*
 * Builds a StockManagePresenter for injection. get() constructs it with a Context taken from the
 * provider, fills its OthersRepo field through the members injector, and returns it. Its
 * LoadMoreHelperForRecycler is not set here and must be supplied afterwards through
 * setLoadMoreHelper.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StockManagePresenter_Factory implements Factory<StockManagePresenter> {
  private final MembersInjector<StockManagePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public StockManagePresenter_Factory(
      MembersInjector<StockManagePresenter> membersInjector, Provider<Context> contextProvider) {    
    assert membersInjector != null;
    this.membersInjector = membersInjector;    
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StockManagePresenter get() {    
    // The constructor runs first, so othersRepo is still null inside the StockManagePresenter
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new StockManagePresenter(contextProvider.get()));
  }

  public static Factory<StockManagePresenter> create(
      MembersInjector<StockManagePresenter> membersInjector, Provider<Context> contextProvider) {
    return new StockManagePresenter_Factory(membersInjector, contextProvider);
  }
}
