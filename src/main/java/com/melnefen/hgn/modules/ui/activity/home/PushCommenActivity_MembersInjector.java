/*
 * A Dagger MembersInjector that fills the three @Inject fields of PushCommenActivity from their
 * providers. injectMembers takes one value from each provider per call. The static helpers set a
 * single field each from a given provider.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.PushCommentAdapter;
import com.melnefen.hgn.features.adapter.SelectPictureAdapter;
import com.melnefen.hgn.modules.presenter.mine_presenter.PushCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushCommenActivity_MembersInjector implements MembersInjector<PushCommenActivity> {
  private final Provider<PushCommentAdapter> adapterProvider;

  private final Provider<SelectPictureAdapter> pictureAdapterProvider;

  private final Provider<PushCommentPresenter> presenterProvider;

  public PushCommenActivity_MembersInjector(
      Provider<PushCommentAdapter> adapterProvider,
      Provider<SelectPictureAdapter> pictureAdapterProvider,
      Provider<PushCommentPresenter> presenterProvider) {
    // These assert statements only run when JVM assertions are enabled. Without them, a null
    // provider is stored and causes a NullPointerException at the first get.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert pictureAdapterProvider != null;
    this.pictureAdapterProvider = pictureAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushCommenActivity> create(
      Provider<PushCommentAdapter> adapterProvider,
      Provider<SelectPictureAdapter> pictureAdapterProvider,
      Provider<PushCommentPresenter> presenterProvider) {
    return new PushCommenActivity_MembersInjector(adapterProvider, pictureAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PushCommenActivity instance) {
    // Checks for null explicitly, so a null activity fails here even when assertions are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new object or a shared one depends on the binding's scope. The
    // commentAdapter set here is later replaced in initRecycler.
    instance.commentAdapter = adapterProvider.get();
    instance.pictureAdapter = pictureAdapterProvider.get();
    instance.pushCommentPresenter = presenterProvider.get();
  }

  public static void injectCommentAdapter(PushCommenActivity instance, Provider<PushCommentAdapter> adapterProvider) {
    instance.commentAdapter = adapterProvider.get();
  }

  public static void injectPictureAdapter(PushCommenActivity instance, Provider<SelectPictureAdapter> pictureAdapterProvider) {
    instance.pictureAdapter = pictureAdapterProvider.get();
  }

  public static void injectPresenter(PushCommenActivity instance, Provider<PushCommentPresenter> presenterProvider) {
    instance.pushCommentPresenter = presenterProvider.get();
  }
}
