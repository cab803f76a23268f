/*
 * Builds CommentAdapter instances for dependency injection. The static create() stores a members
 * injector and a Context provider. Each get() goes through createInstance(), which asks the
 * provider for a Context, constructs a new adapter with it and passes the adapter through the
 * members injector before returning it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentAdapter_Factory implements Factory<CommentAdapter> {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored as given; a null provider then fails only when get() runs.
     */
    private static final boolean assertionsOff;

    @Override
    public CommentAdapter get() {
        return createInstance();
    }

    static {
        assertionsOff = true;
    }

    private final MembersInjector<CommentAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public CommentAdapter_Factory(MembersInjector<CommentAdapter> membersInjector, Provider<Context> contextProvider) {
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
     * Every call builds a new adapter. Whether the Context is shared between adapters depends on
     * what contextProvider returns.
     */
    public CommentAdapter createInstance() {
        return MembersInjectors.injectMembers(this.membersInjector, new CommentAdapter(this.contextProvider.get()));
    }

    public static Factory<CommentAdapter> create(MembersInjector<CommentAdapter> membersInjector, Provider<Context> contextProvider) {
        return new CommentAdapter_Factory(membersInjector, contextProvider);
    }
}
