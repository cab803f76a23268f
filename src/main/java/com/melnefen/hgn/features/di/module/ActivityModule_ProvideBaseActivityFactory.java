/*
 * Adapts ActivityModule.provideBaseActivity to a Factory. get() asks the module again on each call
 * and throws NullPointerException with the quoted message if the module returns null.
 */
package com.melnefen.hgn.features.di.module;

import com.melnefen.hgn.common.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBaseActivityFactory implements Factory<BaseActivity> {
    private final ActivityModule module;

    public ActivityModule_ProvideBaseActivityFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseActivity get() {
        return Preconditions.checkNotNull(
                module.provideBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static alternative to the constructor; both keep the same module reference.
     */
    public static Factory<BaseActivity> create(ActivityModule module) {
        return new ActivityModule_ProvideBaseActivityFactory(module);
    }
}
