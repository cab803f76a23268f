/*
 * Adapts ActivityModule.provideManageFragment to a Factory of HomeFragment. The module method
 * constructs a fragment, so every get() yields a new instance.
 */
package com.melnefen.hgn.features.di.module;

import com.melnefen.hgn.modules.ui.fragment.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideManageFragmentFactory implements Factory<HomeFragment> {
    private final ActivityModule module;

    public ActivityModule_ProvideManageFragmentFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeFragment get() {
        // A null result would throw NullPointerException with the quoted message instead of being
        // handed to the caller.
        return Preconditions.checkNotNull(
                module.provideManageFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeFragment> create(ActivityModule module) {
        return new ActivityModule_ProvideManageFragmentFactory(module);
    }
}
