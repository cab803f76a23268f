/*
 * Builds ConfirmOrderPresenter instances for dependency injection. get constructs a new presenter
 * from the Context given by contextProvider, then runs the members injector so that both
 * repository fields are set before it is returned. create wraps the two providers in a new
 * factory.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
    private final MembersInjector<ConfirmOrderPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public ConfirmOrderPresenter_Factory(MembersInjector<ConfirmOrderPresenter> membersInjector,
                                         Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConfirmOrderPresenter get() {
        // Each call yields a new presenter, since contextProvider.get() and the constructor run
        // every time.
        return MembersInjectors.injectMembers(membersInjector, new ConfirmOrderPresenter(contextProvider.get()));
    }

    public static Factory<ConfirmOrderPresenter> create(MembersInjector<ConfirmOrderPresenter> membersInjector,
                                                        Provider<Context> contextProvider) {
        return new ConfirmOrderPresenter_Factory(membersInjector, contextProvider);
    }
}
