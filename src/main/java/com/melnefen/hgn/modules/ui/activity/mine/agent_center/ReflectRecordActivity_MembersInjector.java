/*
 * Fills ReflectRecordActivity's three injected fields from Dagger providers. injectMembers takes
 * one get() from each provider and assigns loadMoreHelper, then recordAdapter, then presenter. The
 * static inject methods set a single field each. Whether a get() returns a shared or a new
 * instance depends on how each provider is set up.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.ReflectRecordAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReflectRecordActivity_MembersInjector
    implements MembersInjector<ReflectRecordActivity> {
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<ReflectRecordAdapter> recordAdapterProvider;

  private final Provider<CommonListPrensenter> presenterProvider;

  public ReflectRecordActivity_MembersInjector(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<ReflectRecordAdapter> recordAdapterProvider,
      Provider<CommonListPrensenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at get() in injectMembers.
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert recordAdapterProvider != null;
    this.recordAdapterProvider = recordAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReflectRecordActivity> create(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<ReflectRecordAdapter> recordAdapterProvider,
      Provider<CommonListPrensenter> presenterProvider) {
    return new ReflectRecordActivity_MembersInjector(
        loadMoreHelperProvider, recordAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReflectRecordActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which is why this injector must live in the activity's
    // package.
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.recordAdapter = recordAdapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each static helper calls get() again, so it can return a different instance from the one
   * injectMembers assigned.
   */
  public static void injectLoadMoreHelper(
      ReflectRecordActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectRecordAdapter(
      ReflectRecordActivity instance, Provider<ReflectRecordAdapter> recordAdapterProvider) {
    instance.recordAdapter = recordAdapterProvider.get();
  }

  public static void injectPresenter(
      ReflectRecordActivity instance, Provider<CommonListPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
