/*
 * Produces a new MsgCenterAdapter on each get(). A Context is requested from the provider and the
 * adapter is built with it. The MembersInjector then runs on that adapter before it is returned.
 * create is a static alias for the constructor.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgCenterAdapter_Factory implements Factory<MsgCenterAdapter> {
  private final MembersInjector<MsgCenterAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MsgCenterAdapter_Factory(MembersInjector<MsgCenterAdapter> membersInjector, Provider<Context> contextProvider) {  
    // Both dependencies are checked only by assert, which runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MsgCenterAdapter get() {  
    return MembersInjectors.injectMembers(membersInjector, new MsgCenterAdapter(contextProvider.get()));
  }

  public static Factory<MsgCenterAdapter> create(MembersInjector<MsgCenterAdapter> membersInjector, Provider<Context> contextProvider) {  
    return new MsgCenterAdapter_Factory(membersInjector, contextProvider);
  }
}
