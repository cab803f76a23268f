/*
 * Builds CouponAdapter instances for dependency injection. create() stores a members injector and
 * a Context provider. Each get() goes through createInstance(), which takes a Context from the
 * provider, constructs a new adapter and runs member injection on it before returning it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponAdapter_Factory implements Factory<CouponAdapter> {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and nulls are
     * stored as given.
     */
    private static final boolean assertionsOff;

    @Override
    public CouponAdapter get() {
        return createInstance();
    }

    static {
        assertionsOff = true;
    }

    private final MembersInjector<CouponAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public CouponAdapter_Factory(MembersInjector<CouponAdapter> membersInjector, Provider<Context> contextProvider) {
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
     * Every call builds a new adapter. A null contextProvider would fail here, not in the
     * constructor.
     */
    public CouponAdapter createInstance() {
        return MembersInjectors.injectMembers(this.membersInjector, new CouponAdapter(this.contextProvider.get()));
    }

    public static Factory<CouponAdapter> create(MembersInjector<CouponAdapter> membersInjector, Provider<Context> contextProvider) {
        return new CouponAdapter_Factory(membersInjector, contextProvider);
    }
}
