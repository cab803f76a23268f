/*
 * Builds CheckOrderPrensenter instances for Dagger. Each get() call constructs a new presenter
 * from the provider's current Context, then hands it to the members injector to fill its injected
 * fields before returning it.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckOrderPrensenter_Factory implements Factory<CheckOrderPrensenter> {
  private final MembersInjector<CheckOrderPrensenter> membersInjector;

  private final Provider<Context> contextProvider;

  public CheckOrderPrensenter_Factory(
      MembersInjector<CheckOrderPrensenter> membersInjector, Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckOrderPrensenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CheckOrderPrensenter(contextProvider.get()));
  }

  public static Factory<CheckOrderPrensenter> create(
      MembersInjector<CheckOrderPrensenter> membersInjector, Provider<Context> contextProvider) {
    return new CheckOrderPrensenter_Factory(membersInjector, contextProvider);
  }
}
