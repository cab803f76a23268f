/*
 * Declares the Retrofit form-POST endpoints for listing, adding, deleting and editing
 * shopping-cart entries. Each method returns an RxJava 1 Observable that sends its request on
 * subscription.
 */
package com.melnefen.hgn.features.repo.apis;

import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.ShopCarGoodsData;
import com.melnefen.hgn.features.repo.data.ShopCarGoodsV2;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 接口
 */

public interface ShopCarApis {
    @FormUrlEncoded
    @POST("mall/getShoppingCart")
    Observable<DataResult<List<ShopCarGoodsData>>> optShopCarList(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("mall/getShoppingCartV2")
    Observable<DataResult<ShopCarGoodsV2>> optShopCarListV2(@Field("userId") int userId);

    /**
     * cartId is a String, so the caller passes the id text in whatever form the server accepts.
     */
    @FormUrlEncoded
    @POST("mall/delShoppingCart")
    Observable<DataResult<Data>> optDelShopCar(@Field("cartId") String cartId);

    /**
     * This posts to the same endpoint as HomeApis.addShoppingCar but parses the reply as
     * DataResult of Data.
     */
    @FormUrlEncoded
    @POST("mall/addShoppingCart")
    Observable<DataResult<Data>> addShoppingCar(@Field("userId") int userId, @Field("goodsId") int goodsId, @Field("count") int count);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths above. The form keys here are spelled userid,
     * goods_id and _token.
     */
    @FormUrlEncoded
    @POST("/api/cart/editCart")
    Observable<DataResult<Data>> optEdtShopCar(@Field("userid") int userId, @Field("num") int num, @Field("goods_id") int goodsId
            , @Field("id") String id, @Field("_token") String token);
}
