/*
 * Dagger members injector for MyAddressPresenter: it holds a MineRepo provider and writes
 * provider.get() into the presenter's package-visible mineRepo field, so every injection asks the
 * provider anew.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.MineRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressPresenter_MembersInjector implements MembersInjector<MyAddressPresenter> {
    private final Provider<MineRepo> mineRepoProvider;

    public MyAddressPresenter_MembersInjector(Provider<MineRepo> mineRepoProvider) {
        assert mineRepoProvider != null;
        this.mineRepoProvider = mineRepoProvider;
    }

    public static MembersInjector<MyAddressPresenter> create(Provider<MineRepo> mineRepoProvider) {
        return new MyAddressPresenter_MembersInjector(mineRepoProvider);
    }

    @Override
    public void injectMembers(MyAddressPresenter instance) {
        // A null presenter is rejected with a NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mineRepo = mineRepoProvider.get();
    }

    /**
     * Static form without that null check.
     */
    public static void injectMineRepo(MyAddressPresenter instance, Provider<MineRepo> mineRepoProvider) {
        instance.mineRepo = mineRepoProvider.get();
    }
}
