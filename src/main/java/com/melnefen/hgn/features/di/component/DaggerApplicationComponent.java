/*
 * Implements ApplicationComponent by wiring one provider per binding at construction and serving
 * every getter from those providers. initialize() creates the providers in dependency order and
 * wraps most of them in DoubleCheck, so each object is built lazily on the first get() and then
 * reused, which gives the @Singleton behaviour. Builder gathers the modules: applicationModule
 * must be supplied, while networkModule falls back to a default instance.
 */
package com.melnefen.hgn.features.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.melnefen.hgn.ActivityManager;
import com.melnefen.hgn.ActivityManager_Factory;
import com.melnefen.hgn.CinderellaApplication;
import com.melnefen.hgn.CinderellaApplication_MembersInjector;
import com.melnefen.hgn.CrashHandler;
import com.melnefen.hgn.CrashHandler_Factory;
import com.melnefen.hgn.cache.DaoSession;
import com.melnefen.hgn.features.di.module.ApplicationModule;
import com.melnefen.hgn.features.di.module.ApplicationModule_ProvideContextFactory;
import com.melnefen.hgn.features.di.module.ApplicationModule_ProvideLayoutInflaterFactory;
import com.melnefen.hgn.features.di.module.ApplicationModule_ProvidesDaoSessionFactory;
import com.melnefen.hgn.features.di.module.NetworkModule;
import com.melnefen.hgn.features.di.module.NetworkModule_PrivodeCacheFactory;
import com.melnefen.hgn.features.di.module.NetworkModule_PrivodeOkHttpClientFactory;
import com.melnefen.hgn.features.di.module.NetworkModule_PrivodeRetrofitFactory;
import com.melnefen.hgn.features.location.LocationService;
import com.melnefen.hgn.features.location.LocationService_Factory;
import com.melnefen.hgn.features.repo.interceptor.ParamsInterceptor;
import com.melnefen.hgn.features.repo.interceptor.ParamsInterceptor_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityManager> activityManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<CrashHandler> crashHandlerProvider;

  private MembersInjector<CinderellaApplication> applicationMembersInjector;

  private Provider<LayoutInflater> layoutInflaterProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ParamsInterceptor> paramsInterceptorProvider;

  private Provider<Cache> cacheProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<LocationService> locationServiceProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory is handed the providers it reads. contextProvider must
   * exist before the crash handler, interceptor, cache and location service, and
   * okHttpClientProvider must exist before retrofitProvider. A provider field read before it is
   * assigned would be passed in as null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so repeated getActivityManager() calls and the crash
    // handler see the same ActivityManager.
    this.activityManagerProvider =
        DoubleCheck.provider(ActivityManager_Factory.create());

    this.contextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.crashHandlerProvider =
        DoubleCheck.provider(CrashHandler_Factory.create(contextProvider, activityManagerProvider));

    this.paramsInterceptorProvider = DoubleCheck.provider(ParamsInterceptor_Factory.create(contextProvider));

    this.cacheProvider =
        DoubleCheck.provider(NetworkModule_PrivodeCacheFactory.create(builder.networkModule, contextProvider));

    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_PrivodeOkHttpClientFactory.create(builder.networkModule, paramsInterceptorProvider, cacheProvider));

    // Not wrapped in DoubleCheck: a members injector holds no instance of its own and writes the
    // fields each time inject() is called.
    this.applicationMembersInjector =
        CinderellaApplication_MembersInjector.create(
            activityManagerProvider, crashHandlerProvider, okHttpClientProvider);

    this.layoutInflaterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLayoutInflaterFactory.create(builder.applicationModule));

    // Example: the first getRetrofit() call asks okHttpClientProvider, which builds the
    // ParamsInterceptor and Cache from the Context and then builds the client. A later
    // getOkHttpClient() returns that same client without rebuilding it.
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_PrivodeRetrofitFactory.create(builder.networkModule, okHttpClientProvider));

    this.daoSessionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesDaoSessionFactory.create(builder.applicationModule));

    this.locationServiceProvider = DoubleCheck.provider(LocationService_Factory.create(contextProvider));
  }

  /**
   * Delegates to the members injector built in initialize(), which supplies ActivityManager,
   * CrashHandler and OkHttpClient to the application.
   */
  @Override
  public void inject(CinderellaApplication cinderellaApplication) {
    applicationMembersInjector.injectMembers(cinderellaApplication);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LayoutInflater getLayoutInflater() {
    return layoutInflaterProvider.get();
  }

  @Override
  public ActivityManager getActivityManager() {
    return activityManagerProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public DaoSession getDaoSession() {
    return daoSessionProvider.get();
  }

  @Override
  public LocationService getLocationService() {
    return locationServiceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * A missing applicationModule is an error because Context, LayoutInflater and DaoSession come
     * from it, while networkModule can be created with its no-argument constructor.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull rejects null here, so a null module fails at the setter rather than later in
      // build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
