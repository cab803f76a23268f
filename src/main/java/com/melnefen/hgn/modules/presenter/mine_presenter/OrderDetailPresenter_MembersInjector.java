/*
 * Fills OrderDetailPresenter's two injected repository fields. injectMembers checks the target for
 * null, then takes a value from each provider in turn, homeRepo first and othersRepo second. The
 * static inject methods set one field apiece without that null check.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector
    implements MembersInjector<OrderDetailPresenter> {
  private final Provider<HomeRepo> homeRepoProvider;
  private final Provider<OthersRepo> othersRepoProvider;

  public OrderDetailPresenter_MembersInjector(
      Provider<HomeRepo> homeRepoProvider,
      Provider<OthersRepo> othersRepoProvider) {
    // Java asserts run only when assertions are enabled, so in a normal build a null provider is
    // accepted here and fails later at injection time.
    assert homeRepoProvider != null;
    this.homeRepoProvider = homeRepoProvider;
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeRepo = homeRepoProvider.get();
    instance.othersRepo = othersRepoProvider.get();
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<HomeRepo> homeRepoProvider,
      Provider<OthersRepo> othersRepoProvider) {
      return new OrderDetailPresenter_MembersInjector(
          
          homeRepoProvider, othersRepoProvider);
  }

  /**
   * Each call asks the provider again; whether that yields a shared or a new repository depends on
   * the provider's scope.
   */
  public static void injectHomeRepo(OrderDetailPresenter instance, Provider<HomeRepo> homeRepoProvider) {
    instance.homeRepo = homeRepoProvider.get();
  }

  public static void injectOthersRepo(OrderDetailPresenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }
}
