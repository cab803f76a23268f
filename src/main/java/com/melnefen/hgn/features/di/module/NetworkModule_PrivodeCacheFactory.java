/*
 * Supplies an okhttp3 Cache to Dagger by passing the Context from contextProvider to
 * NetworkModule.privodeCache; the constructor and create() only store the two inputs, and all work
 * happens in get().
 */
package com.melnefen.hgn.features.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_PrivodeCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_PrivodeCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // This class keeps no instance, so each call asks the provider for a Context and the module
    // for a Cache again; a null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
      module.privodeCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_PrivodeCacheFactory(module, contextProvider);
  }
}
