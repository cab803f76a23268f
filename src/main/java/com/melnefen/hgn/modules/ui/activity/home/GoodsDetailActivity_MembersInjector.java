/*
 * Dagger injector that fills four fields of GoodsDetailActivity: its presenter and three adapters,
 * each taken from a Provider supplied when the injector is created. injectMembers sets all four in
 * a fixed order after rejecting a null instance. The static inject methods each set one field from
 * a provider passed in per call, independent of the providers held by an instance of this class.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.BottomSheetAdapter;
import com.melnefen.hgn.features.adapter.CommentImgAdapter;
import com.melnefen.hgn.features.adapter.IncludeGoodsAdapter;
import com.melnefen.hgn.modules.presenter.home_presenter.GoodsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  /**
   * One provider per injected field. Each is called once per injectMembers run, and nothing from
   * an earlier run is cached here.
   */
  private final Provider<GoodsDetailPresenter> presenterProvider;

  private final Provider<CommentImgAdapter> commentImgAdapterProvider;

  private final Provider<IncludeGoodsAdapter> includeGoodsAdapterProvider;

  private final Provider<BottomSheetAdapter> bottomSheetAdapterProvider;

  /**
   * Argument order must match the field order: presenter, comment image adapter, included goods
   * adapter, bottom sheet adapter. Because all four share no type, a swapped argument fails to
   * compile.
   */
  public GoodsDetailActivity_MembersInjector(
      Provider<GoodsDetailPresenter> presenterProvider,
      Provider<CommentImgAdapter> commentImgAdapterProvider,
      Provider<IncludeGoodsAdapter> includeGoodsAdapterProvider,
      Provider<BottomSheetAdapter> bottomSheetAdapterProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider surfaces as
    // an exception from the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert commentImgAdapterProvider != null;
    this.commentImgAdapterProvider = commentImgAdapterProvider;
    assert includeGoodsAdapterProvider != null;
    this.includeGoodsAdapterProvider = includeGoodsAdapterProvider;
    assert bottomSheetAdapterProvider != null;
    this.bottomSheetAdapterProvider = bottomSheetAdapterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds no checks of its own.
   */
  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailPresenter> presenterProvider,
      Provider<CommentImgAdapter> commentImgAdapterProvider,
      Provider<IncludeGoodsAdapter> includeGoodsAdapterProvider,
      Provider<BottomSheetAdapter> bottomSheetAdapterProvider) {
      return new GoodsDetailActivity_MembersInjector(presenterProvider, commentImgAdapterProvider, includeGoodsAdapterProvider, bottomSheetAdapterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // Explicit check so a null instance fails with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectPresenter writes the same field. The fields are filled in this fixed order, so a
    // provider that throws leaves the later fields unset.
    instance.presenter = presenterProvider.get();
    instance.commentImgAdapter = commentImgAdapterProvider.get();
    instance.includeGoodsAdapter = includeGoodsAdapterProvider.get();
    instance.bottomSheetAdapter = bottomSheetAdapterProvider.get();
  }

  public static void injectPresenter(GoodsDetailActivity instance, Provider<GoodsDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Like the other static helpers, this one sets a single field and skips the null check that
   * injectMembers makes.
   */
  public static void injectCommentImgAdapter(GoodsDetailActivity instance, Provider<CommentImgAdapter> commentImgAdapterProvider) {
    instance.commentImgAdapter = commentImgAdapterProvider.get();
  }

  public static void injectIncludeGoodsAdapter(GoodsDetailActivity instance, Provider<IncludeGoodsAdapter> includeGoodsAdapterProvider) {
    instance.includeGoodsAdapter = includeGoodsAdapterProvider.get();
  }

  /**
   * Calling injectMembers afterwards replaces this field with a value from the injector's own
   * provider.
   */
  public static void injectBottomSheetAdapter(GoodsDetailActivity instance, Provider<BottomSheetAdapter> bottomSheetAdapterProvider) {
    instance.bottomSheetAdapter = bottomSheetAdapterProvider.get();
  }
}
