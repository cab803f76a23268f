/*
 * Holds one `Provider` and, for each activity given to `injectMembers`, assigns the provider's
 * result to `commonPresenter`. The static `injectPresenter` does the same assignment for a
 * caller-supplied provider.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills commonPresenter from the provider. Each injection calls get() once, so whether the instance is
 * shared depends on the provider's binding.
 */
public final class PaySuccessActivity_MembersInjector implements MembersInjector<PaySuccessActivity> {
  private final Provider<CommonPresenter> presenterProvider;
  
  public PaySuccessActivity_MembersInjector(Provider<CommonPresenter> presenterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<PaySuccessActivity> create(Provider<CommonPresenter> presenterProvider) {
    return new PaySuccessActivity_MembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(PaySuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = presenterProvider.get();
  }
  
  /**
   * Skips the explicit null check, so a null instance fails with a plain `NullPointerException` at
   * the field write.
   */
  public static void injectPresenter(PaySuccessActivity instance, Provider<CommonPresenter> presenterProvider) {
    instance.commonPresenter = presenterProvider.get();
  }
}
