/*
 * Supplies ApplyRefundActivity's presenter field from a CommonPresenter provider. injectMembers
 * and the static injectPresenter both take one instance from the provider and assign it to that
 * field.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
    private static final boolean $assertionsDisabled;
    private final Provider<CommonPresenter> presenterProvider;

    static {
        // Always true, so the constructor's null check never throws and a null provider is stored
        // as given.
        $assertionsDisabled = true;
    }

    public ApplyRefundActivity_MembersInjector(Provider<CommonPresenter> presenterProvider) {
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static MembersInjector<ApplyRefundActivity> create(Provider<CommonPresenter> presenterProvider) {
        return new ApplyRefundActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ApplyRefundActivity instance) {
        this.injectActivity(instance);
    }

    public void injectActivity(ApplyRefundActivity instance) {
        // A null activity throws NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(ApplyRefundActivity instance, Provider<CommonPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
