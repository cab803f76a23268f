/*
 * Adapts ActivityModule.provideMineFragment to a Factory. The module method constructs a fragment,
 * so every get() yields a new MineFragment.
 */
package com.melnefen.hgn.features.di.module;

import com.melnefen.hgn.modules.ui.fragment.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
    private final ActivityModule module;

    public ActivityModule_ProvideMineFragmentFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MineFragment get() {
        // A null result would throw NullPointerException with the quoted message instead of being
        // handed to the caller.
        return Preconditions.checkNotNull(
                module.provideMineFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineFragment> create(ActivityModule module) {
        return new ActivityModule_ProvideMineFragmentFactory(module);
    }
}
