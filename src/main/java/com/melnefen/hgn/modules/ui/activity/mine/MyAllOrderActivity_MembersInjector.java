/*
 * Fills MyAllOrderActivity's three @Inject fields from Dagger providers. create() or the
 * constructor takes one Provider per field. injectMembers takes a value from each provider in turn
 * and writes it straight into the activity's package-visible fields. The static inject methods do
 * the same for a single field. Injection has to happen before initLoadingDialog, which uses
 * presenter, loadMoreHelper and adapter.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAllOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAllOrderActivity_MembersInjector implements MembersInjector<MyAllOrderActivity> {
  private final Provider<MyAllOrderPresenter> presenterProvider;
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;
  private final Provider<MyAllOrderAdapter> adapterProvider;

  public MyAllOrderActivity_MembersInjector(Provider<MyAllOrderPresenter> presenterProvider, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider, Provider<MyAllOrderAdapter> adapterProvider) {  
      // These checks run only when Java assertions are enabled; otherwise a null provider fails
      // later, at get().
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
      assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
      assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyAllOrderActivity> create(Provider<MyAllOrderPresenter> presenterProvider, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider, Provider<MyAllOrderAdapter> adapterProvider) {  
      return new MyAllOrderActivity_MembersInjector(presenterProvider, loadMoreHelperProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyAllOrderActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order presenter, helper, adapter, each from one get() call on its
    // provider.
    instance.presenter = presenterProvider.get();
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets one field from its provider, without the null-instance check that injectMembers makes.
   */
  public static void injectPresenter(MyAllOrderActivity instance, Provider<MyAllOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoadMoreHelper(MyAllOrderActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectAdapter(MyAllOrderActivity instance, Provider<MyAllOrderAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
