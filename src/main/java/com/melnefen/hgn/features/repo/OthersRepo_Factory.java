/*
 * Dagger factory that builds an OthersRepo each time get() is called. It takes the context and
 * Retrofit from their providers, calls the constructor, then passes the instance through the
 * members injector. The static create method is the entry point, and the constructor asserts that
 * each dependency is present (Java asserts run only when enabled).
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OthersRepo_Factory implements Factory<OthersRepo> {
    private final MembersInjector<OthersRepo> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public OthersRepo get() {
        // A new instance is created on every get(), so the factory does no caching of its own.
        return MembersInjectors.injectMembers(this.membersInjector, new OthersRepo(this.contextProvider.get(), this.retrofitProvider.get()));
    }

    public OthersRepo_Factory(MembersInjector<OthersRepo> membersInjector, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;

        assert contextProvider != null;

        this.contextProvider = contextProvider;

        assert retrofitProvider != null;

        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<OthersRepo> create(MembersInjector<OthersRepo> membersInjector, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        return new OthersRepo_Factory(membersInjector, contextProvider, retrofitProvider);
    }
}
