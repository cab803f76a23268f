/*
 * Supplies an OkHttpClient to Dagger: each get() pulls a ParamsInterceptor and then a Cache from
 * their providers and hands both to NetworkModule.privodeOkHttpClient. This class keeps no
 * instance of its own, so every get() invokes the module method again.
 */
package com.melnefen.hgn.features.di.module;

import com.melnefen.hgn.features.repo.interceptor.ParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_PrivodeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_PrivodeOkHttpClientFactory(
      NetworkModule module,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<Cache> cacheProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null argument is stored
    // here and fails later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert paramsInterceptorProvider != null;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from the module is turned into a NullPointerException with the message below
    // instead of being handed on.
    return Preconditions.checkNotNull(
      module.privodeOkHttpClient(paramsInterceptorProvider.get(), cacheProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_PrivodeOkHttpClientFactory(
            module, paramsInterceptorProvider, cacheProvider);
  }
}
