/*
 * Assigns ChangePwdActivity's presenter field from the provider passed in, calling get once for
 * each injection. The instance method rejects a null activity, while the static injectPresenter
 * does the same assignment without that check. The activity's presenter stays null until one of
 * them runs.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
    /**
     * Set to true in the static block, so the constructor's null check on the provider
     * short-circuits and the provider is stored as given.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<OthersPrensenter> presenterProvider;

    public ChangePwdActivity_MembersInjector(Provider<OthersPrensenter> presenterProvider) {
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static MembersInjector<ChangePwdActivity> create(Provider<OthersPrensenter> presenterProvider) {
        return new ChangePwdActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChangePwdActivity instance) {
        this.injectFields(instance);
    }

    /**
     * Throws NullPointerException for a null activity before any provider is touched.
     */
    public void injectFields(ChangePwdActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Calls get on the given provider rather than the stored one, and does not check the instance
     * for null.
     */
    public static void injectPresenter(ChangePwdActivity instance, Provider<OthersPrensenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    static {
        $assertionsDisabled = true;
    }
}
