package com.melnefen.hgn.features.repo.interceptor;

import android.content.Context;

import com.melnefen.hgn.common.utils.AppUtil;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器
 */

public class CacheInterceptor implements Interceptor {
    private Context context;

    @Inject
    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // FORCE_CACHE makes OkHttp answer only from its cache, returning a 504 when nothing is
        // cached.
        if (!AppUtil.isNetworkAvailable(context)) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)//表示只接受缓存数据
                    .build();
        }

        Response originalResponse = chain.proceed(request);
        // Connectivity is checked again here, so the result can differ from the check above.
        if (AppUtil.isNetworkAvailable(context)) {
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Expires")
                    .header("Cache-Control", "public, max-age=" + 60)//60秒钟以内的不会出现重复请求
                    .build();
        } else {
            // max-stale is 60*60*24*28 = 2,419,200 seconds, so stale copies up to 28 days old may
            // still be served.
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Expires")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)//缓存时间
                    .build();
        }
    }
}
