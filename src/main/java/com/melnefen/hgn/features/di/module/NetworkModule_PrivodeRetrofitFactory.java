/*
 * Supplies a Retrofit instance to Dagger by passing the OkHttpClient from okHttpClientProvider to
 * NetworkModule.privodeRetrofit on each get(), rejecting a null result with NullPointerException.
 */
package com.melnefen.hgn.features.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_PrivodeRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_PrivodeRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
      module.privodeRetrofit(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor: it stores the module and provider without calling either, so
   * nothing is built until get().
   */
  public static Factory<Retrofit> create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_PrivodeRetrofitFactory(module, okHttpClientProvider);
  }
}
