/*
 * Dagger members injector for MyAllOrderPresenter, writing a MineRepo from its provider into the
 * presenter's package-visible mineRepo field. The provider is asked again on every injection, so
 * whether instances share a repo depends on that provider.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.MineRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAllOrderPresenter_MembersInjector implements MembersInjector<MyAllOrderPresenter> {
    private final Provider<MineRepo> mineRepoProvider;

    public MyAllOrderPresenter_MembersInjector(Provider<MineRepo> mineRepoProvider) {
        assert mineRepoProvider != null;
        this.mineRepoProvider = mineRepoProvider;
    }

    public static MembersInjector<MyAllOrderPresenter> create(Provider<MineRepo> mineRepoProvider) {
        return new MyAllOrderPresenter_MembersInjector(mineRepoProvider);
    }

    @Override
    public void injectMembers(MyAllOrderPresenter instance) {
        // A null target fails here, before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mineRepo = mineRepoProvider.get();
    }

    /**
     * Same assignment as injectMembers but without its null check.
     */
    public static void injectMineRepo(MyAllOrderPresenter instance, Provider<MineRepo> mineRepoProvider) {
        instance.mineRepo = mineRepoProvider.get();
    }
}
