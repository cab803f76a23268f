/*
 * Fills MainPresenter's injected field from a provider. injectMembers and injectFields assign
 * othersRepo from a fresh provider.get() call, and the static injectOthersRepo does the same with
 * a provider passed in by the caller.
 */
package com.melnefen.hgn.modules.presenter;

import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {

    /**
     * Fixed to true in the static block, so the provider null check in the constructor never runs.
     */
    private static final boolean $assertionsOff;
    private final Provider<OthersRepo> othersRepoProvider;

    static {
        $assertionsOff = true;
    }

    public MainPresenter_MembersInjector(Provider<OthersRepo> othersRepoProvider) {
        if (!$assertionsOff && othersRepoProvider == null) {
            throw new AssertionError();
        }
        this.othersRepoProvider = othersRepoProvider;
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        injectFields(instance);
    }

    public void injectFields(MainPresenter instance) {
        // A null target fails with NullPointerException whatever the assertion flag holds.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.othersRepo = this.othersRepoProvider.get();
        }
    }

    public static void injectOthersRepo(MainPresenter instance, Provider<OthersRepo> othersRepoProvider) {
        // Has no null check of its own, so a null instance fails on the field write.
        instance.othersRepo = othersRepoProvider.get();
    }

    public static MembersInjector<MainPresenter> create(Provider<OthersRepo> othersRepoProvider) {
        return new MainPresenter_MembersInjector(othersRepoProvider);
    }
}
