/*
 * Fills the injected HomeRepo field of an AllGoodsPresenter from homeRepoProvider. injectMembers
 * rejects a null instance before writing. The static injectHomeRepo writes the same field for a
 * given instance without that check.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import com.melnefen.hgn.features.repo.HomeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGoodsPresenter_MembersInjector implements MembersInjector<AllGoodsPresenter> {
    private final Provider<HomeRepo> homeRepoProvider;

    public AllGoodsPresenter_MembersInjector(Provider<HomeRepo> homeRepoProvider) {
        assert homeRepoProvider != null;
        this.homeRepoProvider = homeRepoProvider;
    }

    @Override
    public void injectMembers(AllGoodsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // This direct write works because homeRepo has package access and this class is in the
        // same package. Each call asks the provider again.
        instance.homeRepo = homeRepoProvider.get();
    }

    public static MembersInjector<AllGoodsPresenter> create(Provider<HomeRepo> homeRepoProvider) {
        return new AllGoodsPresenter_MembersInjector(homeRepoProvider);
    }

    public static void injectHomeRepo(AllGoodsPresenter instance,
                                      Provider<HomeRepo> homeRepoProvider) {
        instance.homeRepo = homeRepoProvider.get();
    }
}
