/*
 * Builds a PushCommentPresenter in two steps. The constructor receives a Context from
 * contextProvider, and then the members injector fills its injected fields. Both steps run on
 * every get() call, so each call returns a new presenter.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushCommentPresenter_Factory implements Factory<PushCommentPresenter> {
  private final MembersInjector<PushCommentPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  /**
   * Null arguments are caught here only when assertions are enabled; otherwise they fail later,
   * inside get().
   */
  public PushCommentPresenter_Factory(
      MembersInjector<PushCommentPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushCommentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PushCommentPresenter(contextProvider.get()));
  }

  public static Factory<PushCommentPresenter> create(
      MembersInjector<PushCommentPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new PushCommentPresenter_Factory(membersInjector, contextProvider);
  }
}
