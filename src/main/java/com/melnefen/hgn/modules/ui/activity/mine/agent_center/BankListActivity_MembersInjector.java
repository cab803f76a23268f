/*
 * Dagger members injector that fills BankListActivity's three @Inject fields, loadMoreHelper,
 * bankAdapter and emptyPresenter, each from its own Provider. The constructor stores the providers
 * and checks them only by assert. injectMembers throws NullPointerException for a null activity,
 * then calls each provider's get once, in field order. The three static inject methods each set
 * one field, without the null check. Whether repeated injections share instances depends on each
 * provider's scope, not on this class.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.BankAdapter;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankListActivity_MembersInjector implements MembersInjector<BankListActivity> {
  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<BankAdapter> bankAdapterProvider;

  private final Provider<EmptyPresenter> emptyPresenterProvider;

  public BankListActivity_MembersInjector(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<BankAdapter> bankAdapterProvider,
      Provider<EmptyPresenter> emptyPresenterProvider) {
    // Asserts fire only with assertions enabled; with them off, a null provider surfaces later as
    // a NullPointerException at get.
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert bankAdapterProvider != null;
    this.bankAdapterProvider = bankAdapterProvider;
    assert emptyPresenterProvider != null;
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<BankListActivity> create(
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<BankAdapter> bankAdapterProvider,
      Provider<EmptyPresenter> emptyPresenterProvider) {
    return new BankListActivity_MembersInjector(
        loadMoreHelperProvider, bankAdapterProvider, emptyPresenterProvider);
  }

  @Override
  public void injectMembers(BankListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    // bankAdapter has to be set before the activity's initLoadingDialog runs, because that method
    // uses it at once.
    instance.bankAdapter = bankAdapterProvider.get();
    instance.emptyPresenter = emptyPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null, so a null
   * activity fails on the field assignment instead.
   */
  public static void injectLoadMoreHelper(
      BankListActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectBankAdapter(
      BankListActivity instance, Provider<BankAdapter> bankAdapterProvider) {
    instance.bankAdapter = bankAdapterProvider.get();
  }

  public static void injectEmptyPresenter(
      BankListActivity instance, Provider<EmptyPresenter> emptyPresenterProvider) {
    instance.emptyPresenter = emptyPresenterProvider.get();
  }
}
