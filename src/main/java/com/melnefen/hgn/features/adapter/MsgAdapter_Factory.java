/*
 * Builds a MsgAdapter on demand from a Provider of Context, then runs a MembersInjector on it
 * before returning it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgAdapter_Factory implements Factory<MsgAdapter> {
  private final MembersInjector<MsgAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MsgAdapter_Factory(MembersInjector<MsgAdapter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MsgAdapter get() {  
    // Each get() makes a new adapter with a freshly requested Context, so callers never share an
    // instance through this factory.
    return MembersInjectors.injectMembers(membersInjector, new MsgAdapter(contextProvider.get()));
  }

  public static Factory<MsgAdapter> create(MembersInjector<MsgAdapter> membersInjector, Provider<Context> contextProvider) {  
    return new MsgAdapter_Factory(membersInjector, contextProvider);
  }
}
