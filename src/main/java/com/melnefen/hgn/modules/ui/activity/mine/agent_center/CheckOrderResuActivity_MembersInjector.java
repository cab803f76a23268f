/*
 * Fills CheckOrderResuActivity's adapter and presenter fields from the two providers given at
 * construction. injectMembers sets both fields on one instance and throws on null. The static
 * injectAdapter and injectPresenter each set one field from whichever provider is passed in.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.OrderDetailAdapter2;
import com.melnefen.hgn.features.defaults.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOrderResuActivity_MembersInjector
    implements MembersInjector<CheckOrderResuActivity> {
  private final Provider<OrderDetailAdapter2> adapterProvider;

  private final Provider<EmptyPresenter> presenterProvider;

  public CheckOrderResuActivity_MembersInjector(
      Provider<OrderDetailAdapter2> adapterProvider, Provider<EmptyPresenter> presenterProvider) {
    // These asserts hold only when assertions are enabled; otherwise a null provider is stored and
    // fails later when get() is called on it.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckOrderResuActivity> create(
      Provider<OrderDetailAdapter2> adapterProvider, Provider<EmptyPresenter> presenterProvider) {
    return new CheckOrderResuActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckOrderResuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so a repeated injection stores whatever they return at
    // that time.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      CheckOrderResuActivity instance, Provider<OrderDetailAdapter2> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      CheckOrderResuActivity instance, Provider<EmptyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
