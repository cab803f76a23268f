/*
 * Sets the othersRepo field of a PushCommentPresenter from a provider. The factory applies this
 * right after constructing the presenter.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushCommentPresenter_MembersInjector
    implements MembersInjector<PushCommentPresenter> {
  private final Provider<OthersRepo> othersRepoProvider;

  public PushCommentPresenter_MembersInjector(Provider<OthersRepo> othersRepoProvider) {
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
  }

  public static MembersInjector<PushCommentPresenter> create(
      Provider<OthersRepo> othersRepoProvider) {
    return new PushCommentPresenter_MembersInjector(othersRepoProvider);
  }

  @Override
  public void injectMembers(PushCommentPresenter instance) {
    // A null target throws immediately, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.othersRepo = othersRepoProvider.get();
  }

  /**
   * Sets only this one field from a provider the caller passes in, without needing an injector
   * instance. It has no null check on instance.
   */
  public static void injectOthersRepo(
      PushCommentPresenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }
}
