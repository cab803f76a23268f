/*
 * Sets InputCheckOrderActivity's presenter field from a Provider<CheckOrderPrensenter>. It does so
 * either through injectMembers on an instance or through the static injectPresenter with a
 * provider passed in. A null activity throws a NullPointerException before the provider is asked.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CheckOrderPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputCheckOrderActivity_MembersInjector implements MembersInjector<InputCheckOrderActivity> {
  private final Provider<CheckOrderPrensenter> presenterProvider;

  public InputCheckOrderActivity_MembersInjector(Provider<CheckOrderPrensenter> presenterProvider) {
    // Checked only when the VM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputCheckOrderActivity> create(
      Provider<CheckOrderPrensenter> presenterProvider) {
    return new InputCheckOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputCheckOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call stores the provider's current value, replacing any presenter set before.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      InputCheckOrderActivity instance, Provider<CheckOrderPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
