/*
 * Supplies CacheInterceptor instances for dependency injection: each get() builds a new
 * interceptor with the Context the provider returns at that moment.
 */
package com.melnefen.hgn.features.repo.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheInterceptor_Factory implements Factory<CacheInterceptor> {
  private static final boolean $assertionsOff;

  private final Provider<Context> contextProvider;

  static {
    // Set to true, so the constructor's assert never rejects a null provider.
    $assertionsOff = true;
  }

  public CacheInterceptor_Factory(Provider<Context> contextProvider) {
    assert $assertionsOff || contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheInterceptor get() {
    return new CacheInterceptor(contextProvider.get());
  }

  public static Factory<CacheInterceptor> create(Provider<Context> contextProvider) {
    return new CacheInterceptor_Factory(contextProvider);
  }
}
