/*
 * Builds CommentImgAdapter instances for dependency injection. create() stores a members injector
 * plus providers for a Context and a LayoutInflater. Each get() goes through createInstance(),
 * which takes one value from each provider, constructs a new adapter and runs member injection on
 * it before returning it.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentImgAdapter_Factory implements Factory<CommentImgAdapter> {
    /**
     * Set to true in the static block, so none of the constructor's null checks can throw; null
     * providers are stored and would fail later, inside createInstance().
     */
    private static final boolean assertionsOff;

    @Override
    public CommentImgAdapter get() {
        return createInstance();
    }

    static {
        assertionsOff = true;
    }

    private final MembersInjector<CommentImgAdapter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;

    /**
     * With assertionsOff true, each nested test takes its else branch, so the three fields are
     * always assigned, in the order of the parameters.
     */
    public CommentImgAdapter_Factory(MembersInjector<CommentImgAdapter> membersInjector, Provider<Context> contextProvider, Provider<LayoutInflater> layoutInflaterProvider) {
        if (!(assertionsOff || membersInjector != null)) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!(assertionsOff || contextProvider != null)) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
                if (!(assertionsOff || layoutInflaterProvider != null)) {
                    throw new AssertionError();
                } else {
                    this.layoutInflaterProvider = layoutInflaterProvider;
                }
            }
        }
    }

    /**
     * The Context is requested before the LayoutInflater, matching the adapter constructor's
     * parameter order. Every call builds a new adapter.
     */
    public CommentImgAdapter createInstance() {
        return MembersInjectors.injectMembers(this.membersInjector, new CommentImgAdapter(this.contextProvider.get(), this.layoutInflaterProvider.get()));
    }

    public static Factory<CommentImgAdapter> create(MembersInjector<CommentImgAdapter> membersInjector, Provider<Context> contextProvider, Provider<LayoutInflater> layoutInflaterProvider) {
        return new CommentImgAdapter_Factory(membersInjector, contextProvider, layoutInflaterProvider);
    }
}
