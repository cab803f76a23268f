/*
 * Sets BindRecommenActivity's capturePresenter from a Provider, either through injectMembers on a
 * whole instance or through the static single-field helper. Both write the field directly, so it
 * cannot be private.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindRecommenActivity_MembersInjector implements MembersInjector<BindRecommenActivity> {
  private final Provider<CapturePresenter> capturePresenterProvider;

  public BindRecommenActivity_MembersInjector(Provider<CapturePresenter> capturePresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // get call.
    assert capturePresenterProvider != null;
    this.capturePresenterProvider = capturePresenterProvider;
  }

  public static MembersInjector<BindRecommenActivity> create(
      Provider<CapturePresenter> capturePresenterProvider) {
    return new BindRecommenActivity_MembersInjector(capturePresenterProvider);
  }

  @Override
  public void injectMembers(BindRecommenActivity instance) {
    // Fails before the provider's get is called, so nothing is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.capturePresenter = capturePresenterProvider.get();
  }

  public static void injectCapturePresenter(
      BindRecommenActivity instance, Provider<CapturePresenter> capturePresenterProvider) {
    instance.capturePresenter = capturePresenterProvider.get();
  }
}
