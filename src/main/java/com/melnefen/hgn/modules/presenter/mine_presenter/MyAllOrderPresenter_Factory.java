/*
 * Dagger factory for MyAllOrderPresenter: get constructs a fresh presenter with the current
 * Context from its provider, then lets the members injector fill the mineRepo field before
 * returning it, so no two get calls share an instance.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAllOrderPresenter_Factory implements Factory<MyAllOrderPresenter> {
    private final MembersInjector<MyAllOrderPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public MyAllOrderPresenter_Factory(MembersInjector<MyAllOrderPresenter> membersInjector,
                                  Provider<Context> contextProvider) {
        // These assertions run only with Java assertions enabled; otherwise nulls are stored
        // unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyAllOrderPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new MyAllOrderPresenter(contextProvider.get()));
    }

    public static Factory<MyAllOrderPresenter> create(MembersInjector<MyAllOrderPresenter> membersInjector,
                                                 Provider<Context> contextProvider) {
        return new MyAllOrderPresenter_Factory(membersInjector, contextProvider);
    }
}
