/*
 * Fills a comment holder's injected image-adapter field. InjectMembers rejects a null holder and
 * then assigns a CommentImgAdapter taken from the provider, while create builds the injector from
 * that provider.
 */
package com.melnefen.hgn.features.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentAdapter_CommentViewHolder_MembersInjector implements MembersInjector<CommentAdapter.CommentViewHolder> {
  private final Provider<CommentImgAdapter> imgAdapterProvider;

  public CommentAdapter_CommentViewHolder_MembersInjector(
      Provider<CommentImgAdapter> imgAdapterProvider) {
    assert imgAdapterProvider != null;
    this.imgAdapterProvider = imgAdapterProvider;
  }

  @Override
  public void injectMembers(CommentAdapter.CommentViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imgAdapter = imgAdapterProvider.get();
  }

  public static MembersInjector<CommentAdapter.CommentViewHolder> create(
      Provider<CommentImgAdapter> imgAdapterProvider) {
      return new CommentAdapter_CommentViewHolder_MembersInjector(imgAdapterProvider);
  }
  
  /**
   * The static form does the same assignment on a given holder and provider without the null
   * check, so a null holder fails with a plain NullPointerException on the field write.
   */
  public static void injectImgAdapter(CommentAdapter.CommentViewHolder instance, Provider<CommentImgAdapter> imgAdapterProvider) {
    instance.imgAdapter = imgAdapterProvider.get();
  }
}
