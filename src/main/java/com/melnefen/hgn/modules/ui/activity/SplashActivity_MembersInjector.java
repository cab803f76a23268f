/*
 * create and the constructor only store the provider. Each injectMembers or injectPresenter call
 * then takes its own get() result, so the field holds whatever the provider returns at that
 * moment.
 */
package com.melnefen.hgn.modules.ui.activity;

import com.melnefen.hgn.features.defaults.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's emptyPresenter field from its provider.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<EmptyPresenter> presenterProvider) {
    // The assert rejects a null provider only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<EmptyPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The static injectPresenter below has no such null check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.emptyPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SplashActivity instance, Provider<EmptyPresenter> presenterProvider) {
    instance.emptyPresenter = presenterProvider.get();
  }
}
