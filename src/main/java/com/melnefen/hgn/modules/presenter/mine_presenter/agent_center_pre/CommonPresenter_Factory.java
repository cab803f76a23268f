/*
 * Supplies new CommonPresenter instances. get() builds one with the provider's Context and passes
 * it through the members injector to fill its injected fields before returning it.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final MembersInjector<CommonPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public CommonPresenter_Factory(
      MembersInjector<CommonPresenter> membersInjector, Provider<Context> contextProvider) {
    // The checks on the two arguments take effect only with assertions enabled; create() simply
    // forwards to this constructor.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CommonPresenter(contextProvider.get()));
  }

  public static Factory<CommonPresenter> create(
      MembersInjector<CommonPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CommonPresenter_Factory(membersInjector, contextProvider);
  }
}
