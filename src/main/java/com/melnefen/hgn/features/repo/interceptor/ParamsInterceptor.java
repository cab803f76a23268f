/*
 * Adds common fields to the body of each outgoing request that has one: a millisecond timestamp,
 * the appSecret string resource, and the current user's token when it is non-empty. Form bodies
 * are rebuilt with these fields plus an appSign computed by EncryptUtil.createSign from the
 * original fields. Multipart bodies get the common fields as extra parts but no signature. The
 * rebuilt body replaces the old one while the URL and method stay the same.
 */
package com.melnefen.hgn.features.repo.interceptor;

import android.content.Context;

import com.melnefen.hgn.R;
import com.melnefen.hgn.UserManager;
import com.melnefen.hgn.common.utils.EncryptUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 参数拦截器，处理公参
 */
@Singleton
public class ParamsInterceptor implements Interceptor {
    private Context context;
    private static final String paramsLabel = "请求参数";

    @Inject
    public ParamsInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        // Bodiless requests such as GET are sent unchanged and carry none of the common fields.
        if (requestBody == null) {
            return chain.proceed(request);
        }
        RequestBody newRequestBody = null;
        if (requestBody instanceof FormBody) {
            newRequestBody = addParamsToForm((FormBody) requestBody);
        } else if (requestBody instanceof MultipartBody) {
            newRequestBody = addParamsToMultipart((MultipartBody) requestBody);
        } else {
            // Any other body type, such as a raw JSON body, is replaced by a form holding only the
            // common fields and a signature over an empty map, so its original content is not
            // sent.
            newRequestBody = addParamsToForm(new FormBody.Builder().build());
        }

        if (newRequestBody != null) {
            Request.Builder requestBuilder = request.newBuilder();
            request = requestBuilder
                    .url(request.url())
                    .method(request.method(), newRequestBody)
                    .build();
        }
        return chain.proceed(request);
    }

    private MultipartBody addParamsToMultipart(MultipartBody multipartBody) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        String timestamp = System.currentTimeMillis() + "";
        builder.addFormDataPart("appTimestamp", timestamp);
        builder.addFormDataPart("appSecret", context.getString(R.string.appSecret));
        if(UserManager.getInstance().getToken()!=null && !UserManager.getInstance().getToken().equals("")) {
            builder.addFormDataPart("appToken", UserManager.getInstance().getToken());
        }
        // Original parts follow the common parts, keeping their own headers and order.
        for (int i = 0; i < multipartBody.size(); i++) {
            MultipartBody.Part part = multipartBody.part(i);
            builder.addPart(part);
        }
        return builder.build();
    }

    private FormBody addParamsToForm(FormBody formBody) {
        FormBody.Builder builder = new FormBody.Builder();
        // Holds the original fields only, so the signature covers neither the timestamp, the
        // secret nor the token; a repeated field name keeps only its last value.
        Map<String, String> paramsMap = new HashMap<>();
        //token、时间戳、签名参数
        String timestamp = System.currentTimeMillis() + "";
        builder.add("appTimestamp", timestamp);
        builder.add("appSecret", context.getString(R.string.appSecret));
        if(UserManager.getInstance().getToken()!=null && !UserManager.getInstance().getToken().equals("")) {
            builder.add("appToken", UserManager.getInstance().getToken());
        }

        for (int i = 0; i < formBody.size(); i++) {
            paramsMap.put(formBody.encodedName(i), formBody.value(i));
        }
        // 添加 sign 参数
        builder.add("appSign", EncryptUtil.createSign(paramsMap, false, false, ""));

        // Original fields are copied in their encoded form after appSign, so they are not encoded
        // a second time.
        for (int i = 0; i < formBody.size(); i++) {
            builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
        }
        return builder.build();
    }

    /**
     * Sets appTimestamp and appSecret as query parameters, replacing any existing ones of those
     * names, and keeps the method and body.
     */
    private Request addParamsToUrl(Request request) {
        String timestamp = System.currentTimeMillis() + "";
        HttpUrl.Builder httpUrlBuilder = request.url()
                .newBuilder()
                .setEncodedQueryParameter("appTimestamp", timestamp)
                .setEncodedQueryParameter("appSecret", context.getString(R.string.appSecret));

        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.method(request.method(), request.body());
        requestBuilder.url(httpUrlBuilder.build());
        return requestBuilder.build();

    }
}
