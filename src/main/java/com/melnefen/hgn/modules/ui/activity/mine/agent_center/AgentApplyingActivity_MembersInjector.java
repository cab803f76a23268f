/*
 * Dagger injector for AgentApplyingActivity. The constructor or create stores a provider, and then
 * injectMembers or the static injectPresenter writes its result into the activity. Injection
 * happens on an activity that already exists, so it runs after construction and not through a
 * constructor.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.defaults.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the emptyPresenter field of an AgentApplyingActivity. Each injection calls the provider's get
 * once.
 */
public final class AgentApplyingActivity_MembersInjector implements MembersInjector<AgentApplyingActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  /**
   * The assert runs only when assertions are enabled. Otherwise a null provider passes here and
   * fails with a NullPointerException at the first injection.
   */
  public AgentApplyingActivity_MembersInjector(Provider<EmptyPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgentApplyingActivity> create(Provider<EmptyPresenter> presenterProvider) {
      return new AgentApplyingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgentApplyingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.emptyPresenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null, so a null activity fails on the
   * field write.
   */
  public static void injectPresenter(AgentApplyingActivity instance, Provider<EmptyPresenter> presenterProvider) {
    instance.emptyPresenter = presenterProvider.get();
  }
}
