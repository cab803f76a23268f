/*
 * Dagger injector that sets AgentCenterActivity's presenter field from a provider, through either
 * injectMembers or the static injectPresenter. Each call to either method calls the provider's get
 * once.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.AgentCenterPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentCenterActivity_MembersInjector implements MembersInjector<AgentCenterActivity> {
  private final Provider<AgentCenterPrensenter> presenterProvider;

  /**
   * The assert runs only when assertions are enabled; otherwise a null provider is accepted here
   * and fails at the first injection.
   */
  public AgentCenterActivity_MembersInjector(Provider<AgentCenterPrensenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgentCenterActivity> create(Provider<AgentCenterPrensenter> presenterProvider) {
      return new AgentCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgentCenterActivity instance) {  
    // A null activity fails here with a clear message. The static injectPresenter below has no
    // such check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AgentCenterActivity instance, Provider<AgentCenterPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
