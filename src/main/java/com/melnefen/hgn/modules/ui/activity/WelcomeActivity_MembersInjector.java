/*
 * Sets WelcomeActivity's EmptyPresenter field from a Dagger Provider. create wraps the provider in
 * an injector, and injectMembers takes a value from it on every call and throws
 * NullPointerException for a null activity. injectPresenter does the same assignment statically
 * and skips the null check.
 */
package com.melnefen.hgn.modules.ui.activity;

import com.melnefen.hgn.features.defaults.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  public WelcomeActivity_MembersInjector(Provider<EmptyPresenter> presenterProvider) {  
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<EmptyPresenter> presenterProvider) {  
      return new WelcomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.emptyPresenter = presenterProvider.get();
  }
  
  public static void injectPresenter(WelcomeActivity instance, Provider<EmptyPresenter> presenterProvider) {
    instance.emptyPresenter = presenterProvider.get();
  }
}
