/*
 * Adapts ApplicationModule.provideLayoutInflater to a Factory. Every get() asks
 * LayoutInflater.from for the application again, and a null result throws NullPointerException.
 */
package com.melnefen.hgn.features.di.module;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLayoutInflaterFactory
        implements Factory<LayoutInflater> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideLayoutInflaterFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LayoutInflater get() {
        return Preconditions.checkNotNull(
                module.provideLayoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static alternative to the constructor; the assert inside it runs only when assertions are
     * enabled.
     */
    public static Factory<LayoutInflater> create(ApplicationModule module) {
        return new ApplicationModule_ProvideLayoutInflaterFactory(module);
    }
}
