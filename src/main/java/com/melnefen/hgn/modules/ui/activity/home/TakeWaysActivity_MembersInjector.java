/*
 * Fills the single injected presenter of TakeWaysActivity from a Dagger provider, either through
 * injectMembers or the static injectPresenter. The constructor's assert checks the provider only
 * when Java assertions are enabled, and a null activity is rejected with a NullPointerException.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.defaults.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeWaysActivity_MembersInjector implements MembersInjector<TakeWaysActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  public TakeWaysActivity_MembersInjector(Provider<EmptyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TakeWaysActivity> create(Provider<EmptyPresenter> presenterProvider) {
    return new TakeWaysActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TakeWaysActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TakeWaysActivity instance, Provider<EmptyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
