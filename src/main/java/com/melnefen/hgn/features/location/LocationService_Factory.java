/*
 * Supplies LocationService to Dagger by constructing a new one from the Context provider on every
 * get(); this factory itself caches nothing.
 */
package com.melnefen.hgn.features.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationService_Factory implements Factory<LocationService> {

  private final Provider<Context> contextProvider;

  public LocationService_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationService get() {
    return new LocationService(contextProvider.get());
  }

  public static Factory<LocationService> create(Provider<Context> contextProvider) {
    return new LocationService_Factory(contextProvider);
  }
}
