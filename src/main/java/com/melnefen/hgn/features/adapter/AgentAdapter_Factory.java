/*
 * Builds AgentAdapter instances for dependency injection. Each get call asks the context provider
 * for a Context, constructs a new adapter with it, then runs the members injector on that adapter
 * before returning it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgentAdapter_Factory implements Factory<AgentAdapter> {
  private final MembersInjector<AgentAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public AgentAdapter_Factory(
      MembersInjector<AgentAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts check for null only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new AgentAdapter(contextProvider.get()));
  }

  public static Factory<AgentAdapter> create(
      MembersInjector<AgentAdapter> membersInjector, Provider<Context> contextProvider) {
    return new AgentAdapter_Factory(membersInjector, contextProvider);
  }
}
