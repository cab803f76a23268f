/*
 * Dagger members injector for CollectGoodsPresenter that sets its package-visible mineRepo field
 * from a MineRepo provider, asking the provider again on each injection. create and the
 * constructor build it, and injectMembers and the static injectMineRepo apply it.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.MineRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectGoodsPresenter_MembersInjector implements MembersInjector<CollectGoodsPresenter> {
    private final Provider<MineRepo> mineRepoProvider;

    public CollectGoodsPresenter_MembersInjector(Provider<MineRepo> mineRepoProvider) {
        assert mineRepoProvider != null;
        this.mineRepoProvider = mineRepoProvider;
    }

    public static MembersInjector<CollectGoodsPresenter> create(Provider<MineRepo> mineRepoProvider) {
        return new CollectGoodsPresenter_MembersInjector(mineRepoProvider);
    }

    @Override
    public void injectMembers(CollectGoodsPresenter instance) {
        // A null presenter is rejected before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mineRepo = mineRepoProvider.get();
    }

    /**
     * This static form skips the null check that injectMembers makes.
     */
    public static void injectMineRepo(CollectGoodsPresenter instance, Provider<MineRepo> mineRepoProvider) {
        instance.mineRepo = mineRepoProvider.get();
    }
}
