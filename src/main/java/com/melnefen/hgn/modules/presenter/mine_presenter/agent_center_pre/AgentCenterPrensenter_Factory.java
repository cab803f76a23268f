/*
 * Produces AgentCenterPrensenter instances. Each get() builds a new one from a Context supplied by
 * contextProvider, then lets the members injector set its repository fields before returning it.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgentCenterPrensenter_Factory implements Factory<AgentCenterPrensenter> {
  private final MembersInjector<AgentCenterPrensenter> membersInjector;
  private final Provider<Context> contextProvider;

  /**
   * Null checks here depend on assertions being enabled. Without them, a null provider or injector
   * only fails when get() runs.
   */
  public AgentCenterPrensenter_Factory(
      MembersInjector<AgentCenterPrensenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentCenterPrensenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AgentCenterPrensenter(contextProvider.get()));
  }

  public static Factory<AgentCenterPrensenter> create(
      MembersInjector<AgentCenterPrensenter> membersInjector,
      Provider<Context> contextProvider) {
    return new AgentCenterPrensenter_Factory(membersInjector, contextProvider);
  }
}
