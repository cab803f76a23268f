/*
 * A Dagger MembersInjector that fills the three @Inject fields of InventoryManageActivity, namely
 * presenter, loadMoreHelper and adapter, from their providers. injectMembers sets all three in
 * that order with one get() per provider on each call. The static inject methods set one field
 * each from a given provider. Whether get() returns a fresh or a shared object depends on how each
 * provider is bound.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.InventoryManageAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.StockManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryManageActivity_MembersInjector implements MembersInjector<InventoryManageActivity> {
  private final Provider<StockManagePresenter> presenterProvider;
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;
  private final Provider<InventoryManageAdapter> adapterProvider;

  public InventoryManageActivity_MembersInjector(
      Provider<StockManagePresenter> presenterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<InventoryManageAdapter> adapterProvider) {  
    // Java asserts run only when they are enabled, so with asserts off a null provider is accepted
    // here and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InventoryManageActivity> create(
      Provider<StockManagePresenter> presenterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<InventoryManageAdapter> adapterProvider) {  
      return new InventoryManageActivity_MembersInjector(
          presenterProvider, loadMoreHelperProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InventoryManageActivity instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * These static helpers skip the null check that injectMembers makes on the instance.
   */
  public static void injectPresenter(InventoryManageActivity instance,
      Provider<StockManagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoadMoreHelper(InventoryManageActivity instance,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectAdapter(InventoryManageActivity instance,
      Provider<InventoryManageAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
