/*
 * Declares the Retrofit endpoints behind the shop's home screen, goods pages, collecting,
 * ordering, payment requests and app settings. Each method returns an RxJava 1 Observable of the
 * parsed reply, and no request is sent until that Observable is subscribed. Retrofit builds the
 * implementation and joins each relative path to its base URL. For form-encoded methods, every
 * @Field argument becomes one name=value pair in the POST body. The calls keep no shared state on
 * the client, so the caller alone decides their order and threading.
 */
package com.melnefen.hgn.features.repo.apis;

import com.melnefen.hgn.features.repo.data.AdvertData;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.features.repo.data.AppConfigData;
import com.melnefen.hgn.features.repo.data.BannerData;
import com.melnefen.hgn.features.repo.data.CreateOrderData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.GoodsDetailData;
import com.melnefen.hgn.features.repo.data.HomeGoodsData;
import com.melnefen.hgn.features.repo.data.IndexSeckillData;
import com.melnefen.hgn.features.repo.data.MailFareData;
import com.melnefen.hgn.features.repo.data.MainGoodsData;
import com.melnefen.hgn.features.repo.data.OrderDetailData;
import com.melnefen.hgn.features.repo.data.SuperAgentData;
import com.melnefen.hgn.features.repo.data.WeChatPayData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 接口
 */

public interface HomeApis {

    /**
     * The int is posted as its decimal text, so userId 42 goes out as userId=42. An overload
     * further down posts to the same path and adds goodsIds.
     */
    @FormUrlEncoded
    @POST("userCenter/getAgentData")
    Observable<DataResult<SuperAgentData>> getAgentData(@Field("userId") int id);

    @POST("mall/getAdverts")
    Observable<DataResult<List<BannerData>>> getAdverts();

    /**
     * Each call returns the one page chosen by pageNo. OthersApis.searchGoods posts to this same
     * path with an extra content field.
     */
    @FormUrlEncoded
    @POST("mall/getMainGoods")
    Observable<DataResult<List<HomeGoodsData>>> getHomeGoods(@Field("pageNo") int pageNo);

    @POST("common/getIndexSeckill")
    Observable<DataResult<IndexSeckillData>> getIndexSeckill();

    @FormUrlEncoded
    @POST("common/getAdvert")
    Observable<DataResult<AdvertData>> getAdvert(@Field("type") String type);

    /**
     * Two overloads share this endpoint. Java picks this one for a single String argument, so only
     * outTradeNo is posted.
     */
    @FormUrlEncoded
    @POST("mall/getOrderDetail")
    Observable<DataResult<OrderDetailData>> getOrderDetail(@Field("outTradeNo") String outTradeNo);

    @FormUrlEncoded
    @POST("mall/getOrderDetail")
    Observable<DataResult<OrderDetailData>> getOrderDetail(@Field("orderId") int orderId, @Field("outTradeNo") String outTradeNo);

    @FormUrlEncoded
    @POST("userCenter/cancelOrder")
    Observable<DataResult<Data>> cancelOrder(@Field("orderId") int orderId);

    /**
     * The amounts are doubles turned into text by Java's default formatting. For example, 100 is
     * posted as totalAmount=100.0, and 0.1+0.2 as 0.30000000000000004. goods is a single string
     * that the caller builds in the format the server expects.
     */
    @FormUrlEncoded
    @POST("mall/creatOrder")
    Observable<DataResult<CreateOrderData>> creatOrder(@Field("userId") int userId, @Field("agentId") int agentId, @Field("couponId") int couponId
            , @Field("disAmount") double disAmount, @Field("totalAmount") double totalAmount, @Field("takeWay") String takeWay, @Field("takeAddress") String takeAddress
            , @Field("leaveMessage") String leaveMessage, @Field("payWay") String payWay, @Field("linkMan") String linkMan, @Field("linkTel") String linkTel
            , @Field("goods") String goods);

    /**
     * The goods lists arrive as four caller-built strings rather than as one goods value. Unlike
     * creatOrder, agentId and addressId are Strings here, so passing null leaves those keys out of
     * the form instead of posting a number.
     */
    @FormUrlEncoded
    @POST("mall/creatOrderV2")
    Observable<DataResult<CreateOrderData>> creatOrderV2(@Field("userId") int userId, @Field("goodsIds") String goodsIds, @Field("goodsCounts") String goodsCounts
            , @Field("takeWay") String takeWay, @Field("addressId") String addressId, @Field("leaveMessage") String leaveMessage, @Field("payWay") String payWay
            , @Field("goodsPrices") String goodsPrices, @Field("goodsStates") String goodsStates
            , @Field("couponId") int couponId, @Field("agentId") String agentId);

    @FormUrlEncoded
    @POST("mall/getMainGoodsByType")
    Observable<DataResult<MainGoodsData>> getMainGoodsByType(@Field("pageNo") int pageNo, @Field("type") String type, @Field("scene") String scene);

    @FormUrlEncoded
    @POST("mall/getGoodsDetail")
    Observable<DataResult<GoodsDetailData>> getGoodsDetail(@Field("goodsId") int goodsId);


    /**
     * The three collect calls parse into DataResultOther rather than DataResult, so callers read
     * these replies through that type.
     */
    @FormUrlEncoded
    @POST("mall/getCollectState")
    Observable<DataResultOther<Data>> getCollectState(@Field("userId") int userId, @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST("mall/addCollect")
    Observable<DataResultOther<Data>> addCollect(@Field("userId") int userId, @Field("goodsId") int goodsId);

    /**
     * timesStamp is a long and is posted as its full decimal text, so a value such as 123456789012
     * reaches the server exactly.
     */
    @FormUrlEncoded
    @POST("mall/delCollect")
    Observable<DataResultOther<Data>> delCollect(@Field("userId") int userId, @Field("goodsId") int goodsId, @Field("timesStamp") long timesStamp);

    /**
     * order_price is a String, so the amount is posted exactly as the caller formatted it, with no
     * double conversion. The underscore field names are sent as spelled.
     */
    @FormUrlEncoded
    @POST("pay/alipayRequest")
    Observable<DataResult<AlipaySignData>> alipayRequest(@Field("out_trade_no") String out_trade_no, @Field("order_price") String order_price, @Field("product_name") String product_name, @Field("notify_url") String notify_url);

    @FormUrlEncoded
    @POST("pay/weixinPayRequest")
    Observable<DataResult<WeChatPayData>> weixinPayRequest(@Field("out_trade_no") String out_trade_no, @Field("order_price") String order_price
            , @Field("product_name") String product_name, @Field("notify_url") String notify_url, @Field("trade_type") String trade_type);

    /**
     * The reply reuses CreateOrderData, the same type that creatOrder and creatOrderV2 return.
     */
    @FormUrlEncoded
    @POST("userCenter/payOrder")
    Observable<DataResult<CreateOrderData>> payOrder(@Field("payWay") String payWay, @Field("orderId") int orderId);

    /**
     * This posts to the same endpoint as ShopCarApis.addShoppingCar but parses the reply into
     * DataResultOther, because the return type alone decides how Retrofit's converter reads the
     * reply.
     */
    @FormUrlEncoded
    @POST("mall/addShoppingCart")
    Observable<DataResultOther<Data>> addShoppingCar(@Field("userId") int userId, @Field("goodsId") int goodsId, @Field("count") int count);

    /**
     * This overload of getAgentData adds goodsIds. Java chooses between the two overloads by
     * argument count, one int versus an int plus a String.
     */
    @FormUrlEncoded
    @POST("userCenter/getAgentData")
    Observable<DataResult<SuperAgentData>> getAgentData(@Field("userId") int userId, @Field("goodsIds") String goodsIds);

    /**
     * amountTotal is a String, so the caller controls its formatting. A null cityCode or
     * amountTotal is left out of the form.
     */
    @FormUrlEncoded
    @POST("userCenterNew/getMailFare")
    Observable<DataResult<MailFareData>> getMailFare(@Field("userId") int userId, @Field("goodsIds") String goodsIds, @Field("cityCode") String cityCode, @Field("amountTotal") String amountTotal);

    @FormUrlEncoded
    @POST("userCenterNew/setSeckillMsg")
    Observable<DataResultOther<Data>> setSeckillMsg(@Field("userId") int userId, @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST("userCenterNew/getSeckillMsgState")
    Observable<DataResultOther<Data>> getSeckillMsgState(@Field("userId") int userId, @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST("common/getAppConfig")
    Observable<DataResult<AppConfigData>> getAppConfig(@Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("message/getMessageUnreadCount")
    Observable<DataResultOther<Data>> getMessageUnreadCount(@Field("userId") int userId);
}
