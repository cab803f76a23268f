/*
 * Builds WebViewPresenter for Dagger. get() obtains a Context from the provider, constructs the
 * presenter with it, and passes it through the members injector before returning it. create is the
 * static entry point that wraps both dependencies.
 */
package com.melnefen.hgn.modules.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
    /**
     * Fixed to true in the static block, so the null checks in the constructor never run.
     */
    private static final boolean $assertionsOff;
    private final MembersInjector<WebViewPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    static {
        $assertionsOff = true;
    }

    public WebViewPresenter_Factory(MembersInjector<WebViewPresenter> membersInjector, Provider<Context> contextProvider) {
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
    public WebViewPresenter get() {
        // A fresh Context lookup and a new presenter are made on every call, and then members are
        // injected into that presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new WebViewPresenter(contextProvider.get()));
    }

    public static Factory<WebViewPresenter> create(MembersInjector<WebViewPresenter> membersInjector, Provider<Context> contextProvider) {
        return new WebViewPresenter_Factory(membersInjector, contextProvider);
    }
}
