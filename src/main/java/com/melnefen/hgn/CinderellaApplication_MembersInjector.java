/*
 * Fills the three injected fields of CinderellaApplication from their providers. injectMembers
 * sets all three at once, and each static inject method sets a single field. Every assignment
 * calls get() on the provider at that moment, so whether the same object comes back each time
 * depends on the provider passed in.
 */
package com.melnefen.hgn;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CinderellaApplication_MembersInjector implements MembersInjector<CinderellaApplication> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<CrashHandler> crashHandlerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CinderellaApplication_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<CrashHandler> crashHandlerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later, at get().
    assert activityManagerProvider != null;
    this.activityManagerProvider = activityManagerProvider;
    assert crashHandlerProvider != null;
    this.crashHandlerProvider = crashHandlerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<CinderellaApplication> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<CrashHandler> crashHandlerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CinderellaApplication_MembersInjector(
        activityManagerProvider, crashHandlerProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(CinderellaApplication instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityManager = activityManagerProvider.get();
    instance.crashHandler = crashHandlerProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
  }

  /**
   * Sets just this field; the other two keep whatever they held.
   */
  public static void injectActivityManager(
      CinderellaApplication instance, Provider<ActivityManager> activityManagerProvider) {
    instance.activityManager = activityManagerProvider.get();
  }

  public static void injectCrashHandler(
      CinderellaApplication instance, Provider<CrashHandler> crashHandlerProvider) {
    instance.crashHandler = crashHandlerProvider.get();
  }

  public static void injectOkHttpClient(
      CinderellaApplication instance, Provider<OkHttpClient> okHttpClientProvider) {
    instance.okHttpClient = okHttpClientProvider.get();
  }
}
