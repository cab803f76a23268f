/*
 * Declares the application-wide singleton graph built from ApplicationModule and NetworkModule.
 * Its getters are the only objects that dependent components such as ActivityComponent can draw
 * from, so a type left off this list stays private to the graph.
 */
package com.melnefen.hgn.features.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.melnefen.hgn.ActivityManager;
import com.melnefen.hgn.CinderellaApplication;
import com.melnefen.hgn.cache.DaoSession;
import com.melnefen.hgn.features.di.module.ApplicationModule;
import com.melnefen.hgn.features.di.module.NetworkModule;
import com.melnefen.hgn.features.location.LocationService;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 注解@Component使这个接口成为一个Dagger组件。Dagger组件是一种把被注解了@inject的类和它的依赖连接起来的桥梁
 * 我们可以在Activity 或者Fragment中调用Inject()方法来完成依赖的注入
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class})
public interface ApplicationComponent {

    // Fills the application object's injected fields once the component exists.
    void inject(CinderellaApplication cinderellaApplication);

    Context getContext();

    LayoutInflater getLayoutInflater();

    ActivityManager getActivityManager();

    Retrofit getRetrofit();

    OkHttpClient getOkHttpClient();

    DaoSession getDaoSession();

    LocationService getLocationService();
}
