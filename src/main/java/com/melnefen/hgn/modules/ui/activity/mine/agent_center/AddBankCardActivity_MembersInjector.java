/*
 * Dagger members injector that sets commonPresenter on an AddBankCardActivity, taking a value from
 * the Provider each time it injects.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets commonPresenter on the activity from the provider.
 */
public final class AddBankCardActivity_MembersInjector implements MembersInjector<AddBankCardActivity> {
    private final Provider<CommonPresenter> presenterProvider;

    public AddBankCardActivity_MembersInjector(Provider<CommonPresenter> presenterProvider) {
        // The assert fires only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddBankCardActivity> create(Provider<CommonPresenter> presenterProvider) {
        return new AddBankCardActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddBankCardActivity instance) {
        // A null activity is rejected here, while the static injectPresenter makes the same
        // assignment without that check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.commonPresenter = presenterProvider.get();
    }

    public static void injectPresenter(AddBankCardActivity instance, Provider<CommonPresenter> presenterProvider) {
        instance.commonPresenter = presenterProvider.get();
    }
}
