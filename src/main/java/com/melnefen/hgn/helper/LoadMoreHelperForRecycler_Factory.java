/*
 * Dagger Factory for LoadMoreHelperForRecycler: each get() builds a new instance with the
 * no-argument constructor and then runs the given MembersInjector on it. create() wraps an
 * injector in a factory.
 */
package com.melnefen.hgn.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadMoreHelperForRecycler_Factory implements Factory<LoadMoreHelperForRecycler> {
  private final MembersInjector<LoadMoreHelperForRecycler> membersInjector;
  
  public LoadMoreHelperForRecycler_Factory(MembersInjector<LoadMoreHelperForRecycler> membersInjector) {
      // The null check runs only when JVM assertions are enabled.
      assert membersInjector != null;
      this.membersInjector = membersInjector;
    }
  
  @Override
  public LoadMoreHelperForRecycler get() {
    return createInstance();
  }
  
  public LoadMoreHelperForRecycler createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new LoadMoreHelperForRecycler());
  }
  
  public static Factory<LoadMoreHelperForRecycler> create(MembersInjector<LoadMoreHelperForRecycler> membersInjector) {
    return new LoadMoreHelperForRecycler_Factory(membersInjector);
  }
}
