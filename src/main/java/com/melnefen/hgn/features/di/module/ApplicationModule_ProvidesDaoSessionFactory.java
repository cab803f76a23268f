/*
 * Adapts ApplicationModule.provideDaoSession to a Factory. Each get() runs that method again,
 * opening a new helper and session, so reusing one session depends on whatever holds this factory.
 */
package com.melnefen.hgn.features.di.module;

import com.melnefen.hgn.cache.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDaoSessionFactory implements Factory<DaoSession> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesDaoSessionFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DaoSession get() {
        // A null session would throw NullPointerException with the quoted message.
        return Preconditions.checkNotNull(
                module.provideDaoSession(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DaoSession> create(ApplicationModule module) {
        return new ApplicationModule_ProvidesDaoSessionFactory(module);
    }
}
