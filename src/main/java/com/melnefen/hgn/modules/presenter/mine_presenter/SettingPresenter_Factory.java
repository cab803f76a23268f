/*
 * Creates a SettingPresenter with a Context from contextProvider and then runs the members
 * injector on it. Each get() call yields a new, fully injected instance.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  /**
   * The assertions only guard against null arguments when assertions are enabled at runtime.
   */
  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SettingPresenter(contextProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new SettingPresenter_Factory(membersInjector, contextProvider);
  }
}
