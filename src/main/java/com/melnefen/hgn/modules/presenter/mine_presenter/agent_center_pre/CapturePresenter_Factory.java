/*
 * Returns a new CapturePresenter on each get() call. It is built from a Context taken from
 * contextProvider, and its fields are then set by the members injector.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  private final MembersInjector<CapturePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  /**
   * These assertions only run when assertions are enabled, so null arguments can pass through
   * silently otherwise.
   */
  public CapturePresenter_Factory(
      MembersInjector<CapturePresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CapturePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CapturePresenter(contextProvider.get()));
  }

  public static Factory<CapturePresenter> create(
      MembersInjector<CapturePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CapturePresenter_Factory(membersInjector, contextProvider);
  }
}
