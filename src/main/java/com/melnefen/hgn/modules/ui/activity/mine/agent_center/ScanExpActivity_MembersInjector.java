/*
 * Dagger members injector that fills ScanExpActivity's capturePresenter field from a provider. The
 * component's inject call uses it, which is how setupActivityComponent gets the presenter in
 * place.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanExpActivity_MembersInjector
    implements MembersInjector<ScanExpActivity> {
  private final Provider<CapturePresenter> presenterProvider;

  public ScanExpActivity_MembersInjector(Provider<CapturePresenter> presenterProvider) {
    // An assert is checked only when assertions are enabled, so in a normal run a null provider
    // gets past here and fails later at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanExpActivity> create(Provider<CapturePresenter> presenterProvider) {
    return new ScanExpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanExpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once for each injection. Whether that yields a new presenter or a shared one
    // depends on the provider's scope.
    instance.capturePresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ScanExpActivity instance, Provider<CapturePresenter> presenterProvider) {
    // Same assignment as injectMembers, but without the null check on the instance.
    instance.capturePresenter = presenterProvider.get();
  }
}
