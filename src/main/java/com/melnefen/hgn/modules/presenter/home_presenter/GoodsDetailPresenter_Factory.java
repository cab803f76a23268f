/*
 * Builds GoodsDetailPresenter instances for dependency injection. get creates a new presenter from
 * the Context supplied by contextProvider and runs the members injector on it, so homeRepo is set
 * before it is returned. create wraps both providers in a new factory.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  private final MembersInjector<GoodsDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public GoodsDetailPresenter_Factory(
      MembersInjector<GoodsDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GoodsDetailPresenter(contextProvider.get()));
  }

  public static Factory<GoodsDetailPresenter> create(
      MembersInjector<GoodsDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new GoodsDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
