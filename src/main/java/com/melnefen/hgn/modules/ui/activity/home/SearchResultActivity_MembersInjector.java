/*
 * Fills SearchResultActivity's three injected fields, loadMoreHelper, presenter and adapter, from
 * their Providers. The constructor keeps the providers and checks them for null only when
 * assertions are enabled. injectMembers throws a NullPointerException for a null activity, then
 * calls get() on each provider in field order. Each static inject method sets one field from one
 * provider, without the null check, so a caller can inject fields one at a time.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector
    implements MembersInjector<SearchResultActivity> {
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<CommonListPrensenter> presenterProvider;

  private final Provider<ProjectAdapter> adapterProvider;

  public SearchResultActivity_MembersInjector(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<CommonListPrensenter> presenterProvider,
      Provider<ProjectAdapter> adapterProvider) {
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that wraps the constructor and keeps the same provider order: load-more helper,
   * presenter, adapter.
   */
  public static MembersInjector<SearchResultActivity> create(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<CommonListPrensenter> presenterProvider,
      Provider<ProjectAdapter> adapterProvider) {
    return new SearchResultActivity_MembersInjector(
        loadMoreHelperProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call runs get() again, so calling injectMembers a second time replaces all three
    // fields with whatever the providers return then.
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectLoadMoreHelper(
      SearchResultActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectPresenter(
      SearchResultActivity instance, Provider<CommonListPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      SearchResultActivity instance, Provider<ProjectAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
