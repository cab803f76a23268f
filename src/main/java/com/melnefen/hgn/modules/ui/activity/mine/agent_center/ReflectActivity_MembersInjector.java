/*
 * Injects ReflectActivity's CommonPresenter field from a provider. create builds the injector, and
 * injectMembers assigns presenterProvider.get() to the activity, throwing NullPointerException for
 * a null activity. The static injectPresenter makes the same assignment without that null check.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReflectActivity_MembersInjector implements MembersInjector<ReflectActivity> {
  private final Provider<CommonPresenter> presenterProvider;

  public ReflectActivity_MembersInjector(Provider<CommonPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReflectActivity> create(Provider<CommonPresenter> presenterProvider) {
    return new ReflectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReflectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ReflectActivity instance, Provider<CommonPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
