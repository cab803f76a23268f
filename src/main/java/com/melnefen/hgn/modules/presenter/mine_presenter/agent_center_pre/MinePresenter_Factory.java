/*
 * Builds a MinePresenter for injection. get() constructs the presenter with a Context taken from
 * the provider, runs the members injector over it to fill its repository fields, and returns the
 * injected object. create is a static shortcut to the constructor.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector, Provider<Context> contextProvider) {    
    assert membersInjector != null;
    this.membersInjector = membersInjector;    
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MinePresenter get() {    
    // Construction comes before injection, so both repository fields are still null while the
    // MinePresenter constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new MinePresenter(contextProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector, Provider<Context> contextProvider) {
    return new MinePresenter_Factory(membersInjector, contextProvider);
  }
}
