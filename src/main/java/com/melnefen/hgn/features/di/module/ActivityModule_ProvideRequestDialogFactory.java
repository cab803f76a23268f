/*
 * Adapts ActivityModule.provideRequestDialog to a Factory. Every get() builds a new LoadingDialog
 * tied to the module's activity.
 */
package com.melnefen.hgn.features.di.module;

import com.melnefen.hgn.others.widget.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRequestDialogFactory implements Factory<LoadingDialog> {
    private final ActivityModule module;

    public ActivityModule_ProvideRequestDialogFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LoadingDialog get() {
        // A null result would throw NullPointerException with the quoted message instead of being
        // handed to the caller.
        return Preconditions.checkNotNull(
                module.provideRequestDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoadingDialog> create(ActivityModule module) {
        return new ActivityModule_ProvideRequestDialogFactory(module);
    }
}
