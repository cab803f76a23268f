/*
 * Dagger factory for ProjectAdapter: get() builds the adapter from the provided Context, then lets
 * the members injector fill its injected fields before returning it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectAdapter_Factory implements Factory<ProjectAdapter> {
  private final MembersInjector<ProjectAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public ProjectAdapter_Factory(
      MembersInjector<ProjectAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectAdapter get() {
    // The constructor runs first, then member injection, because fields can only be set on an
    // instance that already exists.
    return MembersInjectors.injectMembers(membersInjector, new ProjectAdapter(contextProvider.get()));
  }

  public static Factory<ProjectAdapter> create(
      MembersInjector<ProjectAdapter> membersInjector, Provider<Context> contextProvider) {
    return new ProjectAdapter_Factory(membersInjector, contextProvider);
  }
}
