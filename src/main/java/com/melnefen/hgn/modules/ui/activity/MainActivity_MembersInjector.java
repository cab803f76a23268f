/*
 * Copies a presenter and three fragment instances from their providers into MainActivity's
 * package-visible fields. It does so either all at once through injectMembers or one field at a
 * time through the static methods. create and the constructor only store the providers; nothing is
 * fetched until an injection call, and each such call takes a fresh get() from every provider it
 * uses.
 */
package com.melnefen.hgn.modules.ui.activity;

import com.melnefen.hgn.modules.presenter.MainPresenter;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;
  private final Provider<MineFragment> mineFragmentProvider;
  private final Provider<HomeFragment> homeFragmentProvider;
  private final Provider<ShopCarFragment> shopCarFragmentProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<MineFragment> mineFragmentProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<ShopCarFragment> shopCarFragmentProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // is stored and fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mineFragmentProvider != null;
    this.mineFragmentProvider = mineFragmentProvider;
    assert homeFragmentProvider != null;
    this.homeFragmentProvider = homeFragmentProvider;
    assert shopCarFragmentProvider != null;
    this.shopCarFragmentProvider = shopCarFragmentProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<MineFragment> mineFragmentProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<ShopCarFragment> shopCarFragmentProvider) {
    return new MainActivity_MembersInjector(
        presenterProvider, mineFragmentProvider, homeFragmentProvider, shopCarFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a new object depends on how each provider is bound.
    instance.mainPresenter = presenterProvider.get();
    instance.mineFragment = mineFragmentProvider.get();
    instance.homeFragment = homeFragmentProvider.get();
    instance.shopCarFragment = shopCarFragmentProvider.get();
  }

  /**
   * The static variants set one field each and skip the null-instance check.
   */
  public static void injectPresenter(
      MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.mainPresenter = presenterProvider.get();
  }

  public static void injectMineFragment(
      MainActivity instance, Provider<MineFragment> mineFragmentProvider) {
    instance.mineFragment = mineFragmentProvider.get();
  }

  public static void injectHomeFragment(
      MainActivity instance, Provider<HomeFragment> homeFragmentProvider) {
    instance.homeFragment = homeFragmentProvider.get();
  }

  public static void injectShopCarFragment(
      MainActivity instance, Provider<ShopCarFragment> shopCarFragmentProvider) {
    instance.shopCarFragment = shopCarFragmentProvider.get();
  }
}
