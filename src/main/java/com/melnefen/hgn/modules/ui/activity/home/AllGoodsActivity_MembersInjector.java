/*
 * Fills the three injected fields of AllGoodsActivity from providers. The constructor stores a
 * presenter provider, a load-more helper provider and an adapter provider. injectMembers then
 * takes one instance from each and assigns presenter, loadMoreHelper and adapter in that order.
 * The static inject methods each set one field from a given provider.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.home_presenter.AllGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGoodsActivity_MembersInjector implements MembersInjector<AllGoodsActivity> {
    /**
     * Set to true in the static block, so every !$assertionsDisabled test in the constructor is
     * false and the providers are stored without any null check.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<ProjectAdapter> adapterProvider;
    private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;
    private final Provider<AllGoodsPresenter> presenterProvider;

    static {
        $assertionsDisabled = true;
    }

    public AllGoodsActivity_MembersInjector(Provider<AllGoodsPresenter> presenterProvider, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider, Provider<ProjectAdapter> adapterProvider) {
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
            if (!$assertionsDisabled && loadMoreHelperProvider == null) {
                throw new AssertionError();
            } else {
                this.loadMoreHelperProvider = loadMoreHelperProvider;
                if (!$assertionsDisabled && adapterProvider == null) {
                    throw new AssertionError();
                } else {
                    this.adapterProvider = adapterProvider;
                }
            }
        }
    }

    public static MembersInjector<AllGoodsActivity> create(Provider<AllGoodsPresenter> presenterProvider, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider, Provider<ProjectAdapter> adapterProvider) {
        return new AllGoodsActivity_MembersInjector(presenterProvider, loadMoreHelperProvider, adapterProvider);
    }

    @Override
    public void injectMembers(AllGoodsActivity instance) {
        this.injectActivity(instance);
    }

    public void injectActivity(AllGoodsActivity instance) {
        // A null activity is rejected with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get again, so whether the activity receives a new object or a
            // shared one depends on how that provider is scoped.
            instance.presenter = this.presenterProvider.get();
            instance.loadMoreHelper = this.loadMoreHelperProvider.get();
            instance.adapter = this.adapterProvider.get();
        }
    }

    /**
     * Unlike injectActivity, these static setters do no null check on the instance.
     */
    public static void injectPresenter(AllGoodsActivity instance, Provider<AllGoodsPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectLoadMoreHelper(AllGoodsActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
        instance.loadMoreHelper = loadMoreHelperProvider.get();
    }

    public static void injectAdapter(AllGoodsActivity instance, Provider<ProjectAdapter> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }
}
