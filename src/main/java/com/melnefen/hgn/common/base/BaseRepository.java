/*
 * Base data source that builds its Retrofit service interface on first use from the class the
 * subclass names, then reuses that instance.
 */
package com.melnefen.hgn.common.base;

import android.content.Context;

import com.melnefen.hgn.UserManager;
import com.melnefen.hgn.features.model.User;

import retrofit2.Retrofit;

public abstract class BaseRepository<T> {
    protected static final String TAG = "BaseRepository";
    public static final int PAGE_SIZE = 10;
    protected Context context;
    protected T service;
    protected Retrofit retrofit;

    public BaseRepository(Context context, Retrofit retrofit) {
        this.context = context;
        this.retrofit = retrofit;
    }

    protected T getService() {
        // Built on the first call and kept in the field; a null class from getServiceClass throws
        // instead of creating a service.
        if (service == null) {
            Class<T> type = getServiceClass();
            if (type == null) {
                throw new NullPointerException("ApiServer 的类型不能为 null");
            } else {
                service = retrofit.create(type);
            }
        }
        return service;
    }

    protected abstract Class<T> getServiceClass();

    public static User getUser() {
        return UserManager.getInstance().getUser();
    }
}
