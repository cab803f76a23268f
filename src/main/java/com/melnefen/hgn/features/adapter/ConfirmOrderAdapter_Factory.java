/*
 * Builds ConfirmOrderAdapter instances for dependency injection. create() stores a members
 * injector and a Context provider. Each get() goes through createInstance(), which takes a Context
 * from the provider, constructs a new adapter and passes it through the members injector before
 * returning it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmOrderAdapter_Factory implements Factory<ConfirmOrderAdapter> {
    /**
     * Set to true in the static block, so the constructor's null checks never throw; a null
     * provider is stored and fails only once get() is called.
     */
    private static final boolean assertionsOff;

    @Override
    public ConfirmOrderAdapter get() {
        return createInstance();
    }

    static {
        assertionsOff = true;
    }

    private final MembersInjector<ConfirmOrderAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public ConfirmOrderAdapter_Factory(MembersInjector<ConfirmOrderAdapter> membersInjector, Provider<Context> contextProvider) {
        if(!(assertionsOff || membersInjector != null)) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if(!(assertionsOff || contextProvider != null)) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
            }
        }
    }

    /**
     * Every call constructs a new adapter, so no adapter is shared between injection sites by this
     * factory.
     */
    public ConfirmOrderAdapter createInstance() {
        return MembersInjectors.injectMembers(this.membersInjector, new ConfirmOrderAdapter(this.contextProvider.get()));
    }

    public static Factory<ConfirmOrderAdapter> create(MembersInjector<ConfirmOrderAdapter> membersInjector, Provider<Context> contextProvider) {
        return new ConfirmOrderAdapter_Factory(membersInjector, contextProvider);
    }
}
