/*
 * Dagger members injector that sets addressPresenter on an AddAgentAddressActivity. It takes a
 * value from the Provider each time it injects, so whether instances are shared depends on that
 * provider.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets addressPresenter on the activity from the provider.
 */
public final class AddAgentAddressActivity_MembersInjector implements MembersInjector<AddAgentAddressActivity> {
    private final Provider<MyAddressPresenter> presenterProvider;

    public AddAgentAddressActivity_MembersInjector(Provider<MyAddressPresenter> presenterProvider) {
        // The assert fires only when JVM assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddAgentAddressActivity> create(Provider<MyAddressPresenter> presenterProvider) {
        return new AddAgentAddressActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddAgentAddressActivity instance) {
        // injectMembers rejects a null activity, while the static injectPresenter below makes the
        // same assignment without this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.addressPresenter = presenterProvider.get();
    }

    public static void injectPresenter(AddAgentAddressActivity instance, Provider<MyAddressPresenter> presenterProvider) {
        instance.addressPresenter = presenterProvider.get();
    }
}
