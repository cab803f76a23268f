/*
 * Creates CommonListPrensenter objects. Every get() constructs a new presenter with the provider's
 * current Context and then runs the members injector, so both repositories are set before the
 * caller receives it.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonListPrensenter_Factory implements Factory<CommonListPrensenter> {
  private final MembersInjector<CommonListPrensenter> membersInjector;

  private final Provider<Context> contextProvider;

  public CommonListPrensenter_Factory(
      MembersInjector<CommonListPrensenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts catch null providers only when the JVM runs with assertions on; the static
    // create method performs no other checks.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonListPrensenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CommonListPrensenter(contextProvider.get()));
  }

  public static Factory<CommonListPrensenter> create(
      MembersInjector<CommonListPrensenter> membersInjector, Provider<Context> contextProvider) {
    return new CommonListPrensenter_Factory(membersInjector, contextProvider);
  }
}
