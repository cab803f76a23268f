/*
 * Builds HomeRepo instances for Dagger. Each get() constructs a new HomeRepo from the current
 * Context and Retrofit providers and then runs the members injector on it, so no instance is
 * cached here.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeRepo_Factory implements Factory<HomeRepo> {
    private final MembersInjector<HomeRepo> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<Retrofit> retrofitProvider;

    public HomeRepo_Factory(MembersInjector<HomeRepo> membersInjector, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and causes a NullPointerException when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public HomeRepo get() {
        return MembersInjectors.injectMembers(this.membersInjector, new HomeRepo(this.contextProvider.get(), this.retrofitProvider.get()));
    }

    public static Factory<HomeRepo> create(MembersInjector<HomeRepo> membersInjector, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        return new HomeRepo_Factory(membersInjector, contextProvider, retrofitProvider);
    }
}
