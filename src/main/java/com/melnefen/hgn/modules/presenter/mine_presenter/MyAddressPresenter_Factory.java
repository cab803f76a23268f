/*
 * Dagger factory for MyAddressPresenter: each get creates a new presenter from the Context
 * provider's current value, runs the members injector on it so mineRepo is filled, and returns it.
 * create is a static shortcut for the constructor.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAddressPresenter_Factory implements Factory<MyAddressPresenter> {
    private final MembersInjector<MyAddressPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public MyAddressPresenter_Factory(MembersInjector<MyAddressPresenter> membersInjector,
                                  Provider<Context> contextProvider) {
        // These checks run only with Java assertions enabled; without them a null provider is kept
        // as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyAddressPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new MyAddressPresenter(contextProvider.get()));
    }

    public static Factory<MyAddressPresenter> create(MembersInjector<MyAddressPresenter> membersInjector,
                                                 Provider<Context> contextProvider) {
        return new MyAddressPresenter_Factory(membersInjector, contextProvider);
    }
}
