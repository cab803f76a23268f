/*
 * Supplies application-wide objects built from the application passed in: the application itself
 * as Context, a LayoutInflater for it, and a database session. provideDaoSession opens the
 * database named hgn-db in writable mode and starts a session from a new DaoMaster.
 */
package com.melnefen.hgn.features.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import com.melnefen.hgn.CinderellaApplication;
import com.melnefen.hgn.cache.DaoMaster;
import com.melnefen.hgn.cache.DaoSession;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private CinderellaApplication application;

    public ApplicationModule(CinderellaApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext(){
        return application;
    }


    @Provides
    @Singleton
    LayoutInflater provideLayoutInflater(){
        return LayoutInflater.from(application);
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession(){
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application,"hgn-db",null);
        // Asking for the writable database opens or creates the file synchronously, so the first
        // call does disk work.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        return daoMaster.newSession();
    }


}
