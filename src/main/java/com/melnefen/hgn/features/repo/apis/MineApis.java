/*
 * Declares the Retrofit form-POST endpoints for a user's addresses, collected goods, coupons and
 * order list. Each method returns an RxJava 1 Observable whose request runs on subscription.
 * Address calls come in two families, under userCenter and userCenterNew, and each family sends a
 * different set of fields. The two updateAddress overloads are told apart by Java only through
 * their parameter counts and types.
 */
package com.melnefen.hgn.features.repo.apis;

import com.melnefen.hgn.features.repo.data.AddressData;
import com.melnefen.hgn.features.repo.data.CouponData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.HomeGoodsData;
import com.melnefen.hgn.features.repo.data.MyOrderData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 接口
 */

public interface MineApis {

    /**
     * isDefault is a String, so the caller chooses its exact text. If it is null, the field is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("userCenter/addAddress")
    Observable<DataResult<Data>> addAddress(@Field("userId") int userId, @Field("linkMan") String linkMan
            , @Field("tel") String tel, @Field("province") String province, @Field("city") String city
            , @Field("area") String area, @Field("address") String address, @Field("isDefault") String isDefault);

    /**
     * This targets userCenterNew/addAddress and sends no linkMan, tel or isDefault, unlike
     * addAddress.
     */
    @FormUrlEncoded
    @POST("userCenterNew/addAddress")
    Observable<DataResult<Data>> addAgentAddress(@Field("userId") int userId, @Field("province") String province
            , @Field("city") String city, @Field("area") String area, @Field("address") String address);

    @FormUrlEncoded
    @POST("userCenter/delAddress")
    Observable<DataResult<Data>> delAddress(@Field("addressId") int addressId);

    /**
     * The token travels as an ordinary form field in the body, next to userId.
     */
    @FormUrlEncoded
    @POST("userCenterNew/getAddressByUserId")
    Observable<DataResult<AddressData>> getAddressByUserId(@Field("userId") int userId, @Field("token") String token);

    @FormUrlEncoded
    @POST("userCenter/getDefaultAddress")
    Observable<DataResult<AddressData>> getDefaultAddress(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("userCenter/getCollect")
    Observable<DataResult<List<HomeGoodsData>>> getGoodsCollect(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("userCenter/getAddress")
    Observable<DataResult<List<AddressData>>> getMyAddress(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("userCenter/getCoupon")
    Observable<DataResult<List<CouponData>>> getMyCoupons(@Field("userId") int userId);

    /**
     * type is passed through as text, and pageNo selects one page of orders per request.
     */
    @FormUrlEncoded
    @POST("userCenter/getOrders")
    Observable<DataResult<List<MyOrderData>>> getOrderList(@Field("userId") int userId
            , @Field("type") String type
            , @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("mall/receiveCoupon")
    Observable<DataResultOther<Data>> receiveCoupon(@Field("userId") int userId, @Field("couponTempletId") int couponTempletId);

    @FormUrlEncoded
    @POST("userCenter/setDefaultAddress")
    Observable<DataResultOther<Data>> setDefaultAddress(@Field("userId") int userId, @Field("addressId") int addressId);

    /**
     * This six-argument overload takes userId and posts to userCenterNew/updateAddress. A call
     * with two ints followed by four Strings resolves here.
     */
    @FormUrlEncoded
    @POST("userCenterNew/updateAddress")
    Observable<DataResult<Data>> updateAddress(@Field("addressId") int addressId, @Field("userId") int userId
            , @Field("province") String province, @Field("city") String city
            , @Field("area") String area, @Field("address") String address);

    /**
     * This seven-argument overload takes linkMan and tel but no userId, and posts to
     * userCenter/updateAddress instead.
     */
    @FormUrlEncoded
    @POST("userCenter/updateAddress")
    Observable<DataResult<Data>> updateAddress(@Field("addressId") int addressId
            , @Field("linkMan") String linkMan, @Field("tel") String tel
            , @Field("province") String province, @Field("city") String city
            , @Field("area") String area, @Field("address") String address);
}
