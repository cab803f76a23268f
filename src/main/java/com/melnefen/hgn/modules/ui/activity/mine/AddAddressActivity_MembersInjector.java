/*
 * Supplies an AddAddressActivity with its MyAddressPresenter. The instance method rejects a null
 * activity before assigning, while the static helper assigns without that check.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AddAddressActivity.addressPresenter from the provider, calling get() once per injection. Whether
 * instances are shared depends on the provider.
 */
public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<MyAddressPresenter> presenterProvider;

  public AddAddressActivity_MembersInjector(Provider<MyAddressPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException from get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(Provider<MyAddressPresenter> presenterProvider) {
    return new AddAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already held, so injecting twice leaves the activity with the
    // provider's second result.
    instance.addressPresenter = presenterProvider.get();
  }

  public static void injectPresenter(AddAddressActivity instance,
      Provider<MyAddressPresenter> presenterProvider) {
    // Has no null check on the activity, unlike injectMembers, so a null instance fails with a
    // plain NullPointerException on assignment.
    instance.addressPresenter = presenterProvider.get();
  }
}
