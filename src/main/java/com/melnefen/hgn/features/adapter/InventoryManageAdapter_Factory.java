/*
 * Dagger factory for InventoryManageAdapter: get() takes a Context from the provider, passes it to
 * the adapter's constructor, and then hands the new adapter to the members injector, which fills
 * its injected members before it is returned.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InventoryManageAdapter_Factory implements Factory<InventoryManageAdapter> {
  private final MembersInjector<InventoryManageAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public InventoryManageAdapter_Factory(MembersInjector<InventoryManageAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InventoryManageAdapter get() {
    // Each call builds a new adapter with a fresh Context from the provider. The constructor runs
    // before member injection, so the injected fields and methods are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new InventoryManageAdapter(contextProvider.get()));
  }

  public static Factory<InventoryManageAdapter> create(MembersInjector<InventoryManageAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new InventoryManageAdapter_Factory(membersInjector, contextProvider);
  }
}
