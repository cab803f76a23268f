/*
 * Supplies ActivityManager to the injection graph through one shared enum factory whose get()
 * builds a new instance on every call.
 */
package com.melnefen.hgn;

import dagger.internal.Factory;

public enum ActivityManager_Factory implements Factory<ActivityManager> {
  INSTANCE;

  @Override
  public ActivityManager get() {
    return new ActivityManager();
  }

  public static Factory<ActivityManager> create() {
    return INSTANCE;
  }
}
