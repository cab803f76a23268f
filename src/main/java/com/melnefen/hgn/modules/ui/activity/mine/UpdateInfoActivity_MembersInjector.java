/*
 * Assigns UpdateInfoActivity's presenter field from a Provider of CommonPresenter, fetching a
 * value from the provider on each call. injectMembers refuses a null activity with a
 * NullPointerException, whereas the static injectPresenterField assigns without that check.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateInfoActivity_MembersInjector
    implements MembersInjector<UpdateInfoActivity> {
  private final Provider<CommonPresenter> presenterProvider;

  public UpdateInfoActivity_MembersInjector(Provider<CommonPresenter> presenterProvider) {
    // The constructor's null check is an assert, so it runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateInfoActivity> create(
      Provider<CommonPresenter> presenterProvider) {
    return new UpdateInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenterField(
      UpdateInfoActivity instance, Provider<CommonPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
