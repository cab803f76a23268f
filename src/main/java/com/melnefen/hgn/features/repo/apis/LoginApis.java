/*
 * Declares the Retrofit form-POST endpoints for phone and third-party login, verification codes,
 * password reset, registration and user-center data. Each method returns an RxJava 1 Observable
 * that sends its request only when subscribed. The login variants differ in reply type: toLogin
 * parses into DataResultOther, while toLoginV2 and thirdLogin parse into DataResult of LoginData.
 */
package com.melnefen.hgn.features.repo.apis;

import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.LoginData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginApis {

    /**
     * The Java parameter pwd is posted under the key password, because the annotation sets the
     * form key and the parameter name plays no part.
     */
    @FormUrlEncoded
    @POST("userCenter/login")
    Observable<DataResultOther<Data>> toLogin(@Field("phone") String phone
            , @Field("password") String pwd);

    @FormUrlEncoded
    @POST("userCenterNew/thirdLoginV2")
    Observable<DataResult<LoginData>> thirdLogin(@Field("thirdId") String thirdId, @Field("thirdType") String thirdType
            , @Field("nickName") String nickName, @Field("image") String image);

    @FormUrlEncoded
    @POST("userCenter/loginV2")
    Observable<DataResult<LoginData>> toLoginV2(@Field("phone") String phone
            , @Field("password") String pwd);

    /**
     * readomo is a long and is posted as its full decimal text. sendType goes out unchanged, or is
     * left out if it is null.
     */
    @FormUrlEncoded
    @POST("common/sendValidniV2")
    Observable<DataResultOther<Data>> getCode(@Field("phone") String phone, @Field("readomo") long readomo, @Field("sendType") String sendType);

    /**
     * The parameter code is posted as validCode, the same key that register uses.
     */
    @FormUrlEncoded
    @POST("userCenter/resetPasswordV2")
    Observable<DataResultOther<Data>> resetPassword(@Field("phone") String phone, @Field("newPassword") String newPassword, @Field("validCode") String code);

    @FormUrlEncoded
    @POST("userCenter/registV2")
    Observable<DataResultOther<Data>> register(@Field("phone") String phone, @Field("password") String password
            , @Field("recommondId") String recommondId, @Field("validCode") String validCode);

    @FormUrlEncoded
    @POST("userCenterNew/verifyCodeByBd")
    Observable<DataResultOther<Data>> verifyCodeByBd(@Field("phone") String phone, @Field("userId") int userId, @Field("verifyCode") String verifyCode, @Field("type") String type, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("userCenter/getUserCenterData")
    Observable<DataResult<LoginData>> getUserCenterData(@Field("userId") int userId);
}
