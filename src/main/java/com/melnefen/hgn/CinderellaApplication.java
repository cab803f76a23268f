/*
 * Sets the app up when the process starts. onCreate builds the injection component and fills this
 * object's injected fields from it. It then installs the crash handler, restores the saved user
 * and token into UserManager, and starts logging and the image pipeline. The component and the
 * injected ActivityManager are then handed to the rest of the app through the two getters.
 */
package com.melnefen.hgn;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.features.di.component.ApplicationComponent;
import com.melnefen.hgn.features.di.component.DaggerApplicationComponent;
import com.melnefen.hgn.features.di.module.ApplicationModule;
import com.melnefen.hgn.features.di.module.NetworkModule;
import com.melnefen.hgn.helper.LolipopBitmapMemoryCacheSupplier;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Builds the application component, restores the saved login and starts the libraries the
 * screens use without checking (Fresco, Timber, analytics, push, crash handler).
 */
public class CinderellaApplication extends Application {

    @Inject
    ActivityManager activityManager;
    @Inject
    CrashHandler crashHandler;
    @Inject
    OkHttpClient okHttpClient;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule())
                .build();
        // The injected fields stay null until this call, so it must run before crashHandler is
        // used.
        applicationComponent.inject(this);
        // Installing the handler before the remaining setup means a failure in the steps below
        // already reaches it.
        crashHandler.init();

        LoginUtil loginUtil = new LoginUtil(this);
        UserManager.getInstance().setUser(loginUtil.getUser());
        UserManager.getInstance().setToken(loginUtil.getToken());

        // Planting only when no tree exists keeps lines from being logged twice if this runs again
        // in the same process.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // Memory cache sizes come from the supplier, which is given the platform's activity
        // service, not this app's ActivityManager.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new LolipopBitmapMemoryCacheSupplier(
                        (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)))
                .build();
        Fresco.initialize(this, config);
        UMShareAPI.get(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public ActivityManager getActivityManager() {
        return activityManager;
    }
}
