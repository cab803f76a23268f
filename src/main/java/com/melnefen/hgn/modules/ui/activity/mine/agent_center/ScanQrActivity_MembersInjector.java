/*
 * Dagger members injector that sets ScanQrActivity's capturePresenter from a provider. The
 * component's inject call in setupActivityComponent relies on it before createPresenter returns
 * the field.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQrActivity_MembersInjector
    implements MembersInjector<ScanQrActivity> {
  private final Provider<CapturePresenter> presenterProvider;

  public ScanQrActivity_MembersInjector(Provider<CapturePresenter> presenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails only when get is
    // first called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanQrActivity> create(Provider<CapturePresenter> presenterProvider) {
    return new ScanQrActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanQrActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get, so the presenter's sharing is decided by the provider's scope, not
    // here.
    instance.capturePresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ScanQrActivity instance, Provider<CapturePresenter> presenterProvider) {
    // Skips the null check that injectMembers does, so a null instance here throws a plain
    // NullPointerException on the assignment.
    instance.capturePresenter = presenterProvider.get();
  }
}
