/*
 * Dagger module for networking, where each of the three providers feeds the next: the disk cache
 * is built from the app context, the OkHttpClient uses that cache plus ParamsInterceptor, and
 * Retrofit wraps the client. All three are singletons, so the component builds each one once.
 * Retrofit reads the base URL through the context saved in the cache provider.
 */
package com.melnefen.hgn.features.di.module;

import android.content.Context;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.repo.interceptor.ParamsInterceptor;

import java.io.File;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP stack: one cache, one client that adds the common params, and Retrofit on the base URL
 * of the string resource api_base_url.
 */
@dagger.Module
public class NetworkModule {

    /**
     * 10 MiB, i.e. 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Kept from privodeCache, which always runs first: Retrofit needs the client, the client the
     * cache.
     */
    private Context context;

    public NetworkModule() {
    }

    @Provides
    @Singleton
    Cache privodeCache(Context context) {
        this.context = context;
        // Responses are cached in an "http-cache" folder under the app's cache directory, which
        // the system may clear when storage runs low.
        return new Cache(new File(context.getCacheDir(), "http-cache"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient privodeOkHttpClient(ParamsInterceptor paramsInterceptor, Cache cache) {
        // addInterceptor makes ParamsInterceptor an application interceptor, which runs once per
        // call before the cache is consulted.
        return new OkHttpClient.Builder()
                .addInterceptor(paramsInterceptor)
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    Retrofit privodeRetrofit(OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL whose path does not end in '/', so the string resource has
        // to keep that slash. Gson decodes bodies, and the RxJava adapter lets service methods
        // return Observables.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
