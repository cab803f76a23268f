/*
 * Fills the three injected fields of MyBankCardActivity (the load-more helper, the bank card list
 * adapter and the list presenter) from providers passed in once at construction. injectMembers
 * sets all three in one call. Each static inject method sets one field from a provider given per
 * call. Each field takes whatever its provider's get() returns at injection time.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.MyBankCardAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBankCardActivity_MembersInjector implements MembersInjector<MyBankCardActivity> {
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<MyBankCardAdapter> adapterProvider;

  private final Provider<CommonListPrensenter> presenterProvider;

  public MyBankCardActivity_MembersInjector(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MyBankCardAdapter> adapterProvider,
      Provider<CommonListPrensenter> presenterProvider) {  
    // These assert checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later at get().
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBankCardActivity> create(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MyBankCardAdapter> adapterProvider,
      Provider<CommonListPrensenter> presenterProvider) {
    return new MyBankCardActivity_MembersInjector(
        loadMoreHelperProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyBankCardActivity instance) {
    // A null activity is rejected up front, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, none of the static setters checks instance for null, so a null activity
   * ends in a NullPointerException at the field write.
   */
  public static void injectLoadMoreHelper(
      MyBankCardActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectAdapter(
      MyBankCardActivity instance, Provider<MyBankCardAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      MyBankCardActivity instance, Provider<CommonListPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
