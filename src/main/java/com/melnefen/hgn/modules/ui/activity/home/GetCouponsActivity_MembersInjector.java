/*
 * Dagger injector that fills GetCouponsActivity's presenter field from a Provider given at
 * construction.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.defaults.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCouponsActivity_MembersInjector implements MembersInjector<GetCouponsActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  public GetCouponsActivity_MembersInjector(Provider<EmptyPresenter> presenterProvider) {
    // Java asserts are checked only when assertions are enabled, so otherwise a null provider is
    // stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetCouponsActivity> create(Provider<EmptyPresenter> presenterProvider) {
      return new GetCouponsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetCouponsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() call runs for each injection; whether it yields a new presenter depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Has no null check of its own, so a null instance fails with a NullPointerException at the
   * field write.
   */
  public static void injectPresenter(GetCouponsActivity instance, Provider<EmptyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
