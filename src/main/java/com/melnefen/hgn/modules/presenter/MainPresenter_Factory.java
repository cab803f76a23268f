/*
 * Builds MainPresenter for Dagger. get() takes a Context from the provider, constructs the
 * presenter with it, and then runs the members injector so othersRepo is set before the instance
 * is returned. create is the static entry point that wraps both dependencies.
 */
package com.melnefen.hgn.modules.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Fixed to true in the static block, so neither constructor null check ever runs.
     */
    private static final boolean $assertionsOff;
    private final MembersInjector<MainPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    static {
        $assertionsOff = true;
    }

    public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<Context> contextProvider) {
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    @Override
    public MainPresenter get() {
        // Constructor injection happens first and field injection second. Each call asks the
        // provider again and builds a fresh presenter.
        return (MainPresenter) MembersInjectors.injectMembers(
                membersInjector, new MainPresenter(contextProvider.get()));
    }
    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<Context> contextProvider) {
        return new MainPresenter_Factory(membersInjector, contextProvider);
    }
}
