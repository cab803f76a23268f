/*
 * Dagger factory for ShopCarRepo that works like the OthersRepo factory. Each get() builds a new
 * instance from the context and Retrofit providers and runs it through the members injector. The
 * static create method is the entry point.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopCarRepo_Factory implements Factory<ShopCarRepo> {
    private final MembersInjector<ShopCarRepo> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public ShopCarRepo get() {
        return MembersInjectors.injectMembers(this.membersInjector, new ShopCarRepo(this.contextProvider.get(), this.retrofitProvider.get()));
    }

    /**
     * Each provider is asserted non-null before it is stored; the checks apply only when Java
     * assertions are enabled.
     */
    public ShopCarRepo_Factory(MembersInjector<ShopCarRepo> membersInjector, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvi) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;

        assert contextProvider != null;

        this.contextProvider = contextProvider;

        assert retrofitProvi != null;

        this.retrofitProvider = retrofitProvi;
    }

    public static Factory<ShopCarRepo> create(MembersInjector<ShopCarRepo> membersInjector, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvi) {
        return new ShopCarRepo_Factory(membersInjector, contextProvider, retrofitProvi);
    }
}
