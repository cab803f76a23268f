/*
 * Dagger factory for SelectPictureAdapter, which needs both a Context and a LayoutInflater. get
 * pulls one of each from its provider, constructs the adapter and runs members injection on it
 * before returning it. create is the static entry point that builds the factory from the injector
 * and the two providers.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectPictureAdapter_Factory implements Factory<SelectPictureAdapter> {
  private final MembersInjector<SelectPictureAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public SelectPictureAdapter_Factory(
      MembersInjector<SelectPictureAdapter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    // Each dependency is checked only by assert, so a null reaches the field unchecked when
    // assertions are disabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public SelectPictureAdapter get() {
    // Both providers are queried on every call, in constructor parameter order, and then the
    // members injector is applied to the new adapter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectPictureAdapter(contextProvider.get(), layoutInflaterProvider.get()));
  }

  public static Factory<SelectPictureAdapter> create(
      MembersInjector<SelectPictureAdapter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    // Arguments are passed in the same order as the constructor parameters, so the injector comes
    // first, then the Context provider and then the LayoutInflater provider.
    return new SelectPictureAdapter_Factory(
        membersInjector, contextProvider, layoutInflaterProvider);
  }
}
