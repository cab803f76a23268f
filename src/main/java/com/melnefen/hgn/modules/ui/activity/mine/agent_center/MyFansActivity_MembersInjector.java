/*
 * Fills MyFansActivity's three injected fields (the load-more helper, the fans adapter and the
 * list presenter) from providers held since construction. injectMembers sets all three at once
 * after rejecting a null activity. Each static inject method sets one field from a provider passed
 * per call. The presenter goes into the listPresenter field, which injectPresenter also writes.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.MyFansAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansActivity_MembersInjector implements MembersInjector<MyFansActivity> {
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<MyFansAdapter> adapterProvider;

  private final Provider<CommonListPrensenter> listPresenterProvider;

  public MyFansActivity_MembersInjector(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MyFansAdapter> adapterProvider,
      Provider<CommonListPrensenter> listPresenterProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails at get() during injection.
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert listPresenterProvider != null;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<MyFansActivity> create(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MyFansAdapter> adapterProvider,
      Provider<CommonListPrensenter> listPresenterProvider) {
    return new MyFansActivity_MembersInjector(
        loadMoreHelperProvider, adapterProvider, listPresenterProvider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() result is stored as returned, so the activity holds whatever instance its
    // provider gives at this moment.
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.adapter = adapterProvider.get();
    instance.listPresenter = listPresenterProvider.get();
  }

  public static void injectLoadMoreHelper(
      MyFansActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectAdapter(
      MyFansActivity instance, Provider<MyFansAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * As with the other static setters, no null check is made on instance.
   */
  public static void injectPresenter(
      MyFansActivity instance, Provider<CommonListPrensenter> listPresenterProvider) {
    instance.listPresenter = listPresenterProvider.get();
  }
}
