/*
 * Fills the three injected fields of SystemMessageActivity from Dagger providers. create or the
 * constructor stores the providers. injectMembers then calls each provider's get once per activity
 * and assigns the result, and the static inject methods do the same for a single field. Whether
 * two activities share an instance depends on each provider's scope, not on this class.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.MsgAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<CommonListPrensenter> presenterProvider;

  private final Provider<MsgAdapter> adapterProvider;

  public SystemMessageActivity_MembersInjector(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<CommonListPrensenter> presenterProvider,
      Provider<MsgAdapter> adapterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get.
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<CommonListPrensenter> presenterProvider,
      Provider<MsgAdapter> adapterProvider) {
    return new SystemMessageActivity_MembersInjector(
        loadMoreHelperProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Each static helper sets one field from its provider, for callers that inject fields one at a
   * time.
   */
  public static void injectLoadMoreHelper(
      SystemMessageActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectPresenter(
      SystemMessageActivity instance, Provider<CommonListPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      SystemMessageActivity instance, Provider<MsgAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
