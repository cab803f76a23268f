/*
 * Builds AllGoodsPresenter instances for dependency injection. get creates a new presenter from
 * the Context supplied by contextProvider, then runs the members injector on it, so the repository
 * field is filled before the presenter is returned. create is the static entry point that wraps
 * both providers in a new factory.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllGoodsPresenter_Factory implements Factory<AllGoodsPresenter> {
    private final MembersInjector<AllGoodsPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public AllGoodsPresenter_Factory(MembersInjector<AllGoodsPresenter> membersInjector,
                                     Provider<Context> contextProvider) {
        // assert statements only run when the JVM has assertions enabled; with them off, a null
        // provider is stored and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AllGoodsPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new AllGoodsPresenter(contextProvider.get()));
    }

    public static Factory<AllGoodsPresenter> create(MembersInjector<AllGoodsPresenter> membersInjector,
                                                    Provider<Context> contextProvider) {
        return new AllGoodsPresenter_Factory(membersInjector, contextProvider);
    }
}
