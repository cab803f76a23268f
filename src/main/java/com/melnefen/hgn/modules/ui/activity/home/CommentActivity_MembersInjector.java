/*
 * Sets CommentActivity's adapter, loadMoreHelper and presenter fields from three Providers, in
 * that order. This happens either all at once through injectMembers or one field at a time through
 * the static helpers. Each assignment calls get on its provider, so the provider's binding decides
 * whether the activity gets a shared or a fresh object. The fields are written directly and
 * therefore must stay non-private.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.CommentAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentAdapter> adapterProvider;

  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<CommonListPrensenter> presenterProvider;

  public CommentActivity_MembersInjector(
      Provider<CommentAdapter> adapterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<CommonListPrensenter> presenterProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls get on it.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<CommentAdapter> adapterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<CommonListPrensenter> presenterProvider) {
    return new CommentActivity_MembersInjector(adapterProvider, loadMoreHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // A null target is rejected before any of the three providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each static helper sets one field and leaves the other two as they are.
   */
  public static void injectAdapter(
      CommentActivity instance, Provider<CommentAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLoadMoreHelper(
      CommentActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectPresenter(
      CommentActivity instance, Provider<CommonListPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
