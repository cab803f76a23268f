/*
 * Dagger factory for ReflectRecordAdapter. get builds a new adapter from the provided Context and
 * runs members injection on it, and create is the static way to construct the factory.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReflectRecordAdapter_Factory implements Factory<ReflectRecordAdapter> {
  private final MembersInjector<ReflectRecordAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public ReflectRecordAdapter_Factory(
      MembersInjector<ReflectRecordAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReflectRecordAdapter get() {
    // A new Context is fetched and a new adapter is made on each call, so instances are never
    // shared between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new ReflectRecordAdapter(contextProvider.get()));
  }

  public static Factory<ReflectRecordAdapter> create(
      MembersInjector<ReflectRecordAdapter> membersInjector, Provider<Context> contextProvider) {
    return new ReflectRecordAdapter_Factory(membersInjector, contextProvider);
  }
}
