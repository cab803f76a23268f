/*
 * Fills MyCouponActivity's three @Inject fields from Dagger providers. create() or the constructor
 * takes one Provider each for the presenter, the adapter and the load-more helper. injectMembers
 * reads each provider once and writes the value straight into the activity's package-visible
 * fields; the static inject methods do the same for one field at a time. Injection has to happen
 * before initLoadingDialog, which uses all three fields.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.features.adapter.CouponAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponActivity_MembersInjector implements MembersInjector<MyCouponActivity> {
  private final Provider<MyCouponPresenter> presenterProvider;
  private final Provider<CouponAdapter> adapterProvider;
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  public MyCouponActivity_MembersInjector(Provider<MyCouponPresenter> presenterProvider, Provider<CouponAdapter> adapterProvider, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {  
      // These checks run only when Java assertions are enabled; otherwise a null provider fails
      // later, at get().
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
      assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
      assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
  }

  public static MembersInjector<MyCouponActivity> create(Provider<MyCouponPresenter> presenterProvider, Provider<CouponAdapter> adapterProvider, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {  
      return new MyCouponActivity_MembersInjector(presenterProvider, adapterProvider, loadMoreHelperProvider);
  }

  @Override
  public void injectMembers(MyCouponActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order presenter, adapter, helper, each from one get() call on its
    // provider.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  /**
   * Sets one field from its provider, without the null-instance check that injectMembers makes.
   */
  public static void injectPresenter(MyCouponActivity instance, Provider<MyCouponPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(MyCouponActivity instance, Provider<CouponAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLoadMoreHelper(MyCouponActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }
}
