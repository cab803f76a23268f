/*
 * Supplies Dagger with OthersPrensenter objects. get() constructs one around the provider's
 * Context, then runs the members injector so its injected fields are set before it is returned.
 * The static create wraps the two providers in a new factory.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OthersPrensenter_Factory implements Factory<OthersPrensenter> {
  private final MembersInjector<OthersPrensenter> membersInjector;
  private final Provider<Context> contextProvider;

  public OthersPrensenter_Factory(
      MembersInjector<OthersPrensenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OthersPrensenter get() {
    // A new presenter is built on every call. The members injector runs after the constructor, so
    // the constructor cannot use injected fields.
    return MembersInjectors.injectMembers(membersInjector, new OthersPrensenter(contextProvider.get()));
  }

  public static Factory<OthersPrensenter> create(
      MembersInjector<OthersPrensenter> membersInjector, Provider<Context> contextProvider) {
    return new OthersPrensenter_Factory(membersInjector, contextProvider);
  }
}
