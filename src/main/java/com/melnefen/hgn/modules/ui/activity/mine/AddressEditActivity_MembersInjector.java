/*
 * Fills AddressEditActivity's two injected fields, loadMoreHelper and presenter, from the
 * providers given at construction. Each injection calls Provider.get at that moment, so the
 * provider decides whether the activity gets a shared object or a new one. The activity's fields
 * stay null until injectMembers or the static helpers run.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
    /**
     * Set to true in the static block, so the constructor's null guards short-circuit and the
     * providers are stored as given.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;
    private final Provider<MyAddressPresenter> presenterProvider;

    public AddressEditActivity_MembersInjector(Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider, Provider<MyAddressPresenter> presenterProvider) {
        if (!$assertionsDisabled && loadMoreHelperProvider == null) {
            throw new AssertionError();
        } else {
            this.loadMoreHelperProvider = loadMoreHelperProvider;
            if (!$assertionsDisabled && presenterProvider == null) {
                throw new AssertionError();
            } else {
                this.presenterProvider = presenterProvider;
            }
        }
    }

    public static MembersInjector<AddressEditActivity> create(Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider, Provider<MyAddressPresenter> presenterProvider) {
        return new AddressEditActivity_MembersInjector(loadMoreHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AddressEditActivity instance) {
        this.injectFields(instance);
    }

    /**
     * A null activity is rejected with NullPointerException. Otherwise the helper is assigned
     * first, then the presenter.
     */
    public void injectFields(AddressEditActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.loadMoreHelper = this.loadMoreHelperProvider.get();
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * These static variants each set a single field, with no null check on the instance.
     */
    public static void injectLoadMoreHelper(AddressEditActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
        instance.loadMoreHelper = loadMoreHelperProvider.get();
    }

    public static void injectPresenter(AddressEditActivity instance, Provider<MyAddressPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    static {
        $assertionsDisabled = true ;
    }
}
