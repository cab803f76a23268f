/*
 * Creates BottomSheetAdapter objects on demand. Get takes a Context from its provider, constructs
 * the adapter, and lets the members injector fill any injected fields before handing it back.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BottomSheetAdapter_Factory implements Factory<BottomSheetAdapter> {
  private final MembersInjector<BottomSheetAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public BottomSheetAdapter_Factory(
      MembersInjector<BottomSheetAdapter> membersInjector, Provider<Context> contextProvider) {
    // Null providers are caught here only when the JVM runs with assertions enabled; otherwise a
    // null surfaces later, at the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomSheetAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new BottomSheetAdapter(contextProvider.get()));
  }

  public static Factory<BottomSheetAdapter> create(
      MembersInjector<BottomSheetAdapter> membersInjector, Provider<Context> contextProvider) {
    return new BottomSheetAdapter_Factory(membersInjector, contextProvider);
  }
}
