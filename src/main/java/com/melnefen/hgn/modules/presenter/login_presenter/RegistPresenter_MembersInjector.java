/*
 * Dagger members injector for RegistPresenter: create wraps a LoginRepo provider, and
 * injectMembers, or the static injectLoginRepo, writes what the provider returns into the
 * presenter's package-visible repo field.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import com.melnefen.hgn.features.repo.LoginRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected repo field of a RegistPresenter after it is built. The provider is asked
 * on every injection.
 */
public final class RegistPresenter_MembersInjector implements MembersInjector<RegistPresenter> {
    private final Provider<LoginRepo> loginRepoProvider;

    public RegistPresenter_MembersInjector(Provider<LoginRepo> loginRepoProvider) {
        assert loginRepoProvider != null;
        this.loginRepoProvider = loginRepoProvider;
    }

    public static MembersInjector<RegistPresenter> create(Provider<LoginRepo> loginRepoProvider) {
        return new RegistPresenter_MembersInjector(loginRepoProvider);
    }

    @Override
    public void injectMembers(RegistPresenter instance) {
        // A null target fails at once with a NullPointerException instead of when the field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repo = loginRepoProvider.get();
    }

    /**
     * Unlike injectMembers this static form makes no null check, so a null instance fails only
     * when the field is set.
     */
    public static void injectLoginRepo(RegistPresenter instance, Provider<LoginRepo> loginRepoProvider) {
        instance.repo = loginRepoProvider.get();
    }
}
