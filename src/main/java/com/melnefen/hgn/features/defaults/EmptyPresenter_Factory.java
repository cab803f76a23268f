/*
 * Creates EmptyPresenter instances. get() builds one with the Context from contextProvider, then
 * runs the members injector on it, so homeRepo is filled before the instance is returned. The
 * asserts reject null providers only when Java assertions are enabled.
 */
package com.melnefen.hgn.features.defaults;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  private final MembersInjector<EmptyPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public EmptyPresenter_Factory(
      MembersInjector<EmptyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmptyPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EmptyPresenter(contextProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the instance typed as Factory.
   */
  public static Factory<EmptyPresenter> create(
      MembersInjector<EmptyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new EmptyPresenter_Factory(membersInjector, contextProvider);
  }
}
