/*
 * Sets ConfirmOrderActivity's confirmOrderPresenter and adapter from two Providers, presenter
 * first. This is done by injectMembers or by the two static single-field helpers. The constructor
 * and create both take the presenter provider before the adapter provider.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.ConfirmOrderAdapter;
import com.melnefen.hgn.modules.presenter.home_presenter.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns confirmOrderPresenter and adapter directly, so those fields must stay non-private in
 * ConfirmOrderActivity.
 */
public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderPresenter> presenterProvider;
  private final Provider<ConfirmOrderAdapter> adapterProvider;

  public ConfirmOrderActivity_MembersInjector(Provider<ConfirmOrderPresenter> presenterProvider, Provider<ConfirmOrderAdapter> adapterProvider) {  
    // Both providers are checked only when assertions are enabled; otherwise a null one fails at
    // its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(Provider<ConfirmOrderPresenter> presenterProvider, Provider<ConfirmOrderAdapter> adapterProvider) {
    return new ConfirmOrderActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // Rejects a null target before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.confirmOrderPresenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Although the helper is named injectPresenter, it writes the confirmOrderPresenter field.
   */
  public static void injectPresenter(ConfirmOrderActivity instance, Provider<ConfirmOrderPresenter> presenterProvider) {
    instance.confirmOrderPresenter = presenterProvider.get();
  }

  public static void injectAdapter(ConfirmOrderActivity instance, Provider<ConfirmOrderAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
