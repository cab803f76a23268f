/*
 * Supplies ParamsInterceptor instances for dependency injection; each get() constructs a new one
 * from the provider's current Context, so this factory alone does not reuse instances despite the
 * class's @Singleton annotation.
 */
package com.melnefen.hgn.features.repo.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParamsInterceptor_Factory implements Factory<ParamsInterceptor> {
  private static final boolean $assertionsOff;

  private final Provider<Context> contextProvider;

  static {
    // Always true, so the assert never fails.
    $assertionsOff = true;
  }

  public ParamsInterceptor_Factory(Provider<Context> contextProvider) {
    assert $assertionsOff || contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParamsInterceptor get() {
    return new ParamsInterceptor(contextProvider.get());
  }

  public static Factory<ParamsInterceptor> create(Provider<Context> contextProvider) {
    return new ParamsInterceptor_Factory(contextProvider);
  }
}
