/*
 * Fills the three @Inject fields of CollectGoodsActivity from Dagger providers. injectMembers sets
 * the presenter, the adapter and the load-more helper in that order, each from one get() call on
 * its provider. The static inject methods each set a single field from a provider they are given,
 * without the null check on the activity.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.features.adapter.CollectGoodsAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.CollectGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectGoodsActivity_MembersInjector implements MembersInjector<CollectGoodsActivity> {
    /**
     * One provider per injected field. They are stored at construction and read on every
     * injectMembers call.
     */
    private final Provider<CollectGoodsPresenter> presenterProvider;

    private final Provider<CollectGoodsAdapter> adapterProvider;

    private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

    public CollectGoodsActivity_MembersInjector(Provider<CollectGoodsPresenter> presenterProvider,
        Provider<CollectGoodsAdapter> adapterProvider, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
        // These assert checks run only when Java assertions are enabled. With assertions off, a
        // null provider is stored and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert loadMoreHelperProvider != null;
        this.loadMoreHelperProvider = loadMoreHelperProvider;
    }

    public static MembersInjector<CollectGoodsActivity> create(Provider<CollectGoodsPresenter> presenterProvider,
        Provider<CollectGoodsAdapter> adapterProvider, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
        return new CollectGoodsActivity_MembersInjector(
                presenterProvider, adapterProvider, loadMoreHelperProvider);
    }

    @Override
    public void injectMembers(CollectGoodsActivity instance) {
        if (instance == null) {
            // Rejects a null activity before any provider is called, so no field is half set.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity's injected fields are package-private, so this class in the same package
        // can assign them directly.
        instance.collectGoodsPresenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        instance.loadMoreHelper = loadMoreHelperProvider.get();
    }

    /**
     * Each of these helpers sets one field and, unlike injectMembers, does not check instance for
     * null.
     */
    public static void injectPresenter(
            CollectGoodsActivity instance, Provider<CollectGoodsPresenter> presenterProvider) {
        instance.collectGoodsPresenter = presenterProvider.get();
    }

    public static void injectAdapter(
            CollectGoodsActivity instance, Provider<CollectGoodsAdapter> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }

    public static void injectLoadMoreHelper(CollectGoodsActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
        instance.loadMoreHelper = loadMoreHelperProvider.get();
    }
}
