/*
 * Fills the commentImgAdapter field of a MainGoodsAdapter.ProjectViewHolder from a Provider held
 * since construction. Each injectMembers call asks that provider for a CommentImgAdapter, so a
 * holder gets whatever the provider returns at that moment.
 */
package com.melnefen.hgn.features.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainGoodsAdapter_ProjectViewHolder_MembersInjector implements MembersInjector<MainGoodsAdapter.ProjectViewHolder> {
  private final Provider<CommentImgAdapter> commentImgAdapterProvider;

  public MainGoodsAdapter_ProjectViewHolder_MembersInjector(Provider<CommentImgAdapter> commentImgAdapterProvider) {  
    assert commentImgAdapterProvider != null;
    this.commentImgAdapterProvider = commentImgAdapterProvider;
  }

  public static MembersInjector<MainGoodsAdapter.ProjectViewHolder> create(Provider<CommentImgAdapter> commentImgAdapterProvider) {
    return new MainGoodsAdapter_ProjectViewHolder_MembersInjector(commentImgAdapterProvider);
  }

  @Override
  public void injectMembers(MainGoodsAdapter.ProjectViewHolder instance) {  
    // A null holder is rejected before the provider is consulted, so a bad call never triggers a
    // provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commentImgAdapter = commentImgAdapterProvider.get();
  }

  /**
   * Static form with no null check that reads from the provider passed in, not from a stored one.
   */
  public static void injectCommentImgAdapter(MainGoodsAdapter.ProjectViewHolder instance, Provider<CommentImgAdapter> commentImgAdapterProvider) {
    instance.commentImgAdapter = commentImgAdapterProvider.get();
  }

}
