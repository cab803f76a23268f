/*
 * Fills the activity's two @Inject fields, the load-more helper and the presenter, each from its
 * own Provider. injectMembers takes a new get() from both providers on every call and rejects a
 * null instance; each static inject method sets a single field. The constructor's asserts check
 * the providers only when Java assertions are enabled.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressActivity_MembersInjector implements MembersInjector<MyAddressActivity> {
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<MyAddressPresenter> presenterProvider;

  public MyAddressActivity_MembersInjector(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MyAddressPresenter> presenterProvider) {
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MyAddressActivity> create(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<MyAddressPresenter> presenterProvider) {
    return new MyAddressActivity_MembersInjector(loadMoreHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyAddressActivity instance) {
    // A null instance fails here with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoadMoreHelper(
      MyAddressActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectPresenter(
      MyAddressActivity instance, Provider<MyAddressPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
