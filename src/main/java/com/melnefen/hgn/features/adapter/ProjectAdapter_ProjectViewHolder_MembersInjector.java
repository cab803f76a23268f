/*
 * Sets ProjectViewHolder's commentImgAdapter field from a provider. This can happen through
 * injectMembers, which rejects null holders, or through the static injectCommentImgAdapter helper.
 */
package com.melnefen.hgn.features.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectAdapter_ProjectViewHolder_MembersInjector
    implements MembersInjector<ProjectAdapter.ProjectViewHolder> {
  private final Provider<CommentImgAdapter> commentImgAdapterProvider;

  public ProjectAdapter_ProjectViewHolder_MembersInjector(
      Provider<CommentImgAdapter> commentImgAdapterProvider) {
    assert commentImgAdapterProvider != null;
    this.commentImgAdapterProvider = commentImgAdapterProvider;
  }

  public static MembersInjector<ProjectAdapter.ProjectViewHolder> create(
      Provider<CommentImgAdapter> commentImgAdapterProvider) {
    return new ProjectAdapter_ProjectViewHolder_MembersInjector(commentImgAdapterProvider);
  }

  @Override
  public void injectMembers(ProjectAdapter.ProjectViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider for a value. Whether that value is a new instance depends on how
    // the provider is scoped.
    instance.commentImgAdapter = commentImgAdapterProvider.get();
  }

  public static void injectCommentImgAdapter(
      ProjectAdapter.ProjectViewHolder instance,
      Provider<CommentImgAdapter> commentImgAdapterProvider) {
    // Unlike injectMembers, this has no null check, so a null instance fails with a
    // NullPointerException on the field write.
    instance.commentImgAdapter = commentImgAdapterProvider.get();
  }
}
