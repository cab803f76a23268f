/*
 * Dagger member injector for SelectAgentActivity. It holds one Provider per @Inject field, and
 * injectMembers asks each provider for a value and assigns it straight to the activity's field,
 * which is why those fields are package-visible. create only wraps the constructor, and each
 * static inject method sets a single field.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.AgentAdapter;
import com.melnefen.hgn.features.location.LocationService;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAgentActivity_MembersInjector implements MembersInjector<SelectAgentActivity> {
  /**
   * One provider per injected field, fixed at construction.
   */
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<AgentAdapter> adapterProvider;

  private final Provider<CommonListPrensenter> presenterProvider;

  public SelectAgentActivity_MembersInjector(
      Provider<LocationService> locationServiceProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<AgentAdapter> adapterProvider,
      Provider<CommonListPrensenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get in injectMembers.
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectAgentActivity> create(
      Provider<LocationService> locationServiceProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<AgentAdapter> adapterProvider,
      Provider<CommonListPrensenter> presenterProvider) {
    return new SelectAgentActivity_MembersInjector(
        locationServiceProvider, loadMoreHelperProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectAgentActivity instance) {
    // A null activity is rejected before any provider is asked, so no field is left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. Each call asks the providers again, so repeated
    // injection may assign new objects, depending on how each provider is scoped.
    instance.locationService = locationServiceProvider.get();
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only locationService and leaves the other fields as they are.
   */
  public static void injectLocationService(
      SelectAgentActivity instance, Provider<LocationService> locationServiceProvider) {
    instance.locationService = locationServiceProvider.get();
  }

  public static void injectLoadMoreHelper(
      SelectAgentActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectAdapter(
      SelectAgentActivity instance, Provider<AgentAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      SelectAgentActivity instance, Provider<CommonListPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
