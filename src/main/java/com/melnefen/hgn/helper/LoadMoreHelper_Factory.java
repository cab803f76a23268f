/*
 * Enum singleton Dagger Factory; every get() returns a new LoadMoreHelper with no members
 * injected.
 */
package com.melnefen.hgn.helper;

import dagger.internal.Factory;

public enum LoadMoreHelper_Factory implements Factory<LoadMoreHelper> {
  INSTANCE;

  @Override
  public LoadMoreHelper get() {
    return createInstance();
  }

  public LoadMoreHelper createInstance() {
    return new LoadMoreHelper();
  }

  public static Factory<LoadMoreHelper> create() {
    return INSTANCE;
  }
}
