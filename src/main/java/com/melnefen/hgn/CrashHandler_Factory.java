/*
 * Builds CrashHandler objects for the injection graph. The two providers are stored at creation
 * and asked for a Context and an ActivityManager on every get(), so each call makes a new handler
 * from their current values.
 */
package com.melnefen.hgn;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashHandler_Factory implements Factory<CrashHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  public CrashHandler_Factory(
      Provider<Context> contextProvider, Provider<ActivityManager> activityManagerProvider) {
    // These asserts check only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityManagerProvider != null;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public CrashHandler get() {
    return new CrashHandler(contextProvider.get(), activityManagerProvider.get());
  }

  public static Factory<CrashHandler> create(
      Provider<Context> contextProvider, Provider<ActivityManager> activityManagerProvider) {
    return new CrashHandler_Factory(contextProvider, activityManagerProvider);
  }
}
