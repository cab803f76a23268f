/*
 * Adapts ActivityModule.provideShopCarFragment to a Factory. The module method constructs a
 * fragment, so every get() yields a new ShopCarFragment.
 */
package com.melnefen.hgn.features.di.module;

import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideShopCarFragmentFactory implements Factory<ShopCarFragment> {
    private final ActivityModule module;

    public ActivityModule_ProvideShopCarFragmentFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ShopCarFragment get() {
        // A null result would throw NullPointerException with the quoted message instead of being
        // handed to the caller.
        return Preconditions.checkNotNull(
                module.provideShopCarFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopCarFragment> create(ActivityModule module) {
        return new ActivityModule_ProvideShopCarFragmentFactory(module);
    }
}
