/*
 * Fills the four injected fields of a HomeFragment (presenter, load-more helper and two adapters)
 * by calling each held Provider. create or the constructor stores the providers, injectMembers
 * writes all four fields in one pass, and the static inject methods each write a single field from
 * a provider passed in. Because get is called anew on every injection, whether two fragments share
 * an instance depends on how each provider is scoped.
 */
package com.melnefen.hgn.modules.ui.fragment;

import com.melnefen.hgn.features.adapter.MainGoodsAdapter;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.home_presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private final Provider<ProjectAdapter> projectAdapterProvider;

  private final Provider<MainGoodsAdapter> mainGoodsAdapterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> homePresenterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<ProjectAdapter> projectAdapterProvider,
      Provider<MainGoodsAdapter> mainGoodsAdapterProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // here and the failure shows up later as a NullPointerException on get.
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
    assert loadMoreHelperProvider != null;
    this.loadMoreHelperProvider = loadMoreHelperProvider;
    assert projectAdapterProvider != null;
    this.projectAdapterProvider = projectAdapterProvider;
    assert mainGoodsAdapterProvider != null;
    this.mainGoodsAdapterProvider = mainGoodsAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> homePresenterProvider,
      Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
      Provider<ProjectAdapter> projectAdapterProvider,
      Provider<MainGoodsAdapter> mainGoodsAdapterProvider) {
    return new HomeFragment_MembersInjector(
        homePresenterProvider, loadMoreHelperProvider, projectAdapterProvider, mainGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null target fails at once with a named message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four writes do not depend on each other. Each field receives whatever its provider
    // returns at the moment of injection.
    instance.homePresenter = homePresenterProvider.get();
    instance.loadMoreHelper = loadMoreHelperProvider.get();
    instance.projectAdapter = projectAdapterProvider.get();
    instance.goodsAdapter = mainGoodsAdapterProvider.get();
  }

  /**
   * Writes a single field from the provider passed in rather than the stored one, so no assertion
   * guards that argument.
   */
  public static void injectHomePresenter(HomeFragment instance, Provider<HomePresenter> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectLoadMoreHelper(HomeFragment instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
    instance.loadMoreHelper = loadMoreHelperProvider.get();
  }

  public static void injectProjectAdapter(HomeFragment instance, Provider<ProjectAdapter> projectAdapterProvider) {
    instance.projectAdapter = projectAdapterProvider.get();
  }

  public static void injectMainGoodsAdapter(HomeFragment instance, Provider<MainGoodsAdapter> mainGoodsAdapterProvider) {
    instance.goodsAdapter = mainGoodsAdapterProvider.get();
  }
}
