/*
 * Adapts ActivityModule.provideFragmentManager to a Factory. Each get() asks the activity for its
 * support FragmentManager and throws NullPointerException if none is returned.
 */
package com.melnefen.hgn.features.di.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final ActivityModule module;

    public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        return Preconditions.checkNotNull(
                module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static alternative to the constructor; the assert inside it runs only when assertions are
     * enabled.
     */
    public static Factory<FragmentManager> create(ActivityModule module) {
        return new ActivityModule_ProvideFragmentManagerFactory(module);
    }
}
