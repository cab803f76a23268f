/*
 * Dagger factory that builds a PushCommentAdapter from a Context taken from its provider and
 * passes the new instance through the members injector before returning it. The static create
 * method is the entry point that wires in both dependencies.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushCommentAdapter_Factory implements Factory<PushCommentAdapter> {
  private final MembersInjector<PushCommentAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public PushCommentAdapter_Factory(
      MembersInjector<PushCommentAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushCommentAdapter get() {
    // Each call asks the provider for a Context and constructs a new adapter, so every get returns
    // a separately injected instance.
    return MembersInjectors.injectMembers(
        membersInjector, new PushCommentAdapter(contextProvider.get()));
  }

  public static Factory<PushCommentAdapter> create(
      MembersInjector<PushCommentAdapter> membersInjector, Provider<Context> contextProvider) {
    return new PushCommentAdapter_Factory(membersInjector, contextProvider);
  }
}
