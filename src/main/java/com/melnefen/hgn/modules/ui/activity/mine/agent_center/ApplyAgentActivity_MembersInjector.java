/*
 * Dagger members injector that sets ApplyAgentActivity.presenter from a Provider of
 * OthersPrensenter. injectMembers rejects a null activity with a NullPointerException and calls
 * the provider once per injection. The static injectPresenter does the same assignment without the
 * null check.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyAgentActivity_MembersInjector
    implements MembersInjector<ApplyAgentActivity> {
  private final Provider<OthersPrensenter> presenterProvider;

  public ApplyAgentActivity_MembersInjector(Provider<OthersPrensenter> presenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyAgentActivity> create(
      Provider<OthersPrensenter> presenterProvider) {
    return new ApplyAgentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyAgentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ApplyAgentActivity instance, Provider<OthersPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
