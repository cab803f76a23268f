/*
 * Fills the activity's four @Inject fields from Dagger providers, one provider per field. The
 * constructor checks the providers with Java assert statements, which run only when assertions are
 * enabled. With assertions off, a null provider is only noticed later, as a NullPointerException
 * inside injectMembers. injectMembers must run before onCreate uses the presenter, adapter or
 * helper. In the activity this happens through setupActivityComponent calling the component's
 * inject method.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.SaleGoodsAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleGoodsActivity_MembersInjector implements MembersInjector<SaleGoodsActivity> {
  private final Provider<CommonListPrensenter> listPresenterProvider;
  private final Provider<CommonPresenter> presenterProvider;
  private final Provider<SaleGoodsAdapter> adapterProvider;
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  public SaleGoodsActivity_MembersInjector(
      Provider<CommonListPrensenter> listPresenterProvider,
      Provider<CommonPresenter> presenterProvider,
      Provider<SaleGoodsAdapter> adapterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    assert listPresenterProvider != null;
    this.listPresenterProvider = listPresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
  }

  public static MembersInjector<SaleGoodsActivity> create(
      Provider<CommonListPrensenter> listPresenterProvider,
      Provider<CommonPresenter> presenterProvider,
      Provider<SaleGoodsAdapter> adapterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    return new SaleGoodsActivity_MembersInjector(
        listPresenterProvider, presenterProvider, adapterProvider, loadMoreHelperProvider);
  }

  @Override
  public void injectMembers(SaleGoodsActivity instance) {
    // Throws an explicit exception for a null activity instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on each injection, so whether the activity shares an instance
    // with other classes depends on how each provider is scoped.
    instance.listPresenter = listPresenterProvider.get();
    instance.commonPresenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectListPresenter(
      SaleGoodsActivity instance, Provider<CommonListPrensenter> listPresenterProvider) {
    instance.listPresenter = listPresenterProvider.get();
  }

  /**
   * The provider is named presenterProvider, but it fills the commonPresenter field.
   */
  public static void injectPresenter(
      SaleGoodsActivity instance, Provider<CommonPresenter> presenterProvider) {
    instance.commonPresenter = presenterProvider.get();
  }

  public static void injectAdapter(
      SaleGoodsActivity instance, Provider<SaleGoodsAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLoadMoreHelper(
      SaleGoodsActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }
}
