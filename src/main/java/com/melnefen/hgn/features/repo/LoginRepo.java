/*
 * Wraps the LoginApis service for sign-in, third-party sign-in, registration, password reset and
 * code checks. Every method forwards its arguments to one endpoint and applies
 * RxUtil.applyIoMainSchedulers. None of them applies unwrapResult, so callers always receive the
 * DataResult or DataResultOther wrapper and must check it themselves.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import com.melnefen.hgn.common.base.BaseRepository;
import com.melnefen.hgn.common.rxJava.RxUtil;
import com.melnefen.hgn.features.repo.apis.LoginApis;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.LoginData;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginRepo extends BaseRepository<LoginApis> {

    @Inject
    public LoginRepo(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    @Override
    protected Class<LoginApis> getServiceClass() {
        return LoginApis.class;
    }

    public Observable<DataResultOther<Data>> login(String phone, String password) {
        return getService().toLogin(phone, password)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<DataResult<LoginData>> loginV2(String phone, String password) {
        return getService().toLoginV2(phone, password)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * uid, openId, unionId and name are forwarded as given, with no checks for null or empty
     * values here.
     */
    public Observable<DataResult<LoginData>> thirdPartyLogin(String uid, String openId, String unionId, String name) {
        return getService().thirdLogin(uid, openId, unionId, name)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<DataResult<LoginData>> fetchUserCenterData(int userId) {
        return getService().getUserCenterData(userId)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * time and sign are both supplied by the caller; nothing in this class computes one from the
     * other or verifies them.
     */
    public Observable<DataResultOther<Data>> fetchVerificationCode(String mobile, long time, String sign) {
        return getService().getCode(mobile, time, sign)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * repassword is forwarded alongside password without being compared with it here.
     */
    public Observable<DataResultOther<Data>> register(String mobile, String password, String repassword, String openID) {
        return getService().register(mobile, password, repassword, openID)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<DataResultOther<Data>> resetPassword(String mobile, String password, String code) {
        return getService().resetPassword(mobile, password, code)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Unlike the other methods here, this one needs a signed-in user: the current user id is read
     * from getUser() when the Observable is built and is placed between code and productId in the
     * service call.
     */
    public Observable<DataResultOther<Data>> verifyCode(String code, String productId, String shopId, String num) {
        return getService().verifyCodeByBd(code, getUser().getId(), productId, shopId, num)
                .compose(RxUtil.applyIoMainSchedulers());
    }
}
