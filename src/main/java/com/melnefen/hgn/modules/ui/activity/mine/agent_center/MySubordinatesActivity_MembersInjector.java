/*
 * Fills the three @Inject fields of MySubordinatesActivity from providers. An injector is built
 * through create with providers for the load-more helper, the adapter and the presenter.
 * injectMembers then takes one value from each provider and assigns it to the activity, whose
 * fields stay null until this runs. The static inject methods each set a single field from a given
 * provider.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.MySubordinatesAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubordinatesActivity_MembersInjector implements MembersInjector<MySubordinatesActivity> {
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;
  private final Provider<MySubordinatesAdapter> adapterProvider;
  private final Provider<CommonListPrensenter> presenterProvider;

  public MySubordinatesActivity_MembersInjector(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MySubordinatesAdapter> adapterProvider,
      Provider<CommonListPrensenter> presenterProvider) {  
    // These null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is accepted and fails later at get().
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySubordinatesActivity> create(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MySubordinatesAdapter> adapterProvider,
      Provider<CommonListPrensenter> presenterProvider) {
    return new MySubordinatesActivity_MembersInjector(loadMoreHelperProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MySubordinatesActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three assignments are independent, so their order does not matter; whether get returns a
    // new or a shared instance depends on each provider.
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoadMoreHelper(MySubordinatesActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectAdapter(MySubordinatesActivity instance, Provider<MySubordinatesAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(MySubordinatesActivity instance, Provider<CommonListPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
