/*
 * Dagger factory for CollectGoodsPresenter: get builds a new presenter from the Context provider's
 * current value, then runs the members injector on it, so the mineRepo field is set before the
 * instance is returned. Each get call yields a fresh presenter.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectGoodsPresenter_Factory implements Factory<CollectGoodsPresenter> {
    private final MembersInjector<CollectGoodsPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public CollectGoodsPresenter_Factory(MembersInjector<CollectGoodsPresenter> membersInjector,
                                  Provider<Context> contextProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public CollectGoodsPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new CollectGoodsPresenter(contextProvider.get()));
    }

    public static Factory<CollectGoodsPresenter> create(MembersInjector<CollectGoodsPresenter> membersInjector,
                                                 Provider<Context> contextProvider) {
        return new CollectGoodsPresenter_Factory(membersInjector, contextProvider);
    }
}
