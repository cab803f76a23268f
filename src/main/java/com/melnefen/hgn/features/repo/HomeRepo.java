/*
 * Wraps the HomeApis service for goods, orders, payment, favourites and banners. Each public
 * method makes one service call through getService() and may strip the response wrapper with
 * RxUtil.unwrapResult, then applies RxUtil.applyIoMainSchedulers before handing back the
 * Observable. Methods that skip unwrapResult return the whole DataResult or DataResultOther, which
 * the caller must inspect; the others emit only the payload type. Many calls read the current user
 * id from getUser(), so a user must be available when they are invoked. Goods and banner lists are
 * turned into model lists with flatMap, map and toList.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import com.melnefen.hgn.common.base.BaseRepository;
import com.melnefen.hgn.common.rxJava.RxUtil;
import com.melnefen.hgn.features.model.Banner;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.repo.apis.HomeApis;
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

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds no fields of its own, and each method builds a new Observable, so calls share nothing
 * beyond what BaseRepository provides.
 */
public class HomeRepo extends BaseRepository<HomeApis> {

    /**
     * Dagger calls this through HomeRepo_Factory, which supplies the Context and Retrofit that go
     * straight to BaseRepository.
     */
    @Inject
    public HomeRepo(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    @Override
    protected Class<HomeApis> getServiceClass() {
        return HomeApis.class;
    }

    /**
     * getUser().getId() is evaluated when this method runs, not when the Observable is subscribed,
     * so a user change in between is not reflected.
     */
    public Observable<DataResultOther<Data>> fetchCollectState(int goodsId) {
        return getService().getCollectState(getUser().getId(), goodsId)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<DataResultOther<Data>> fetchSeckillMsgState(int goodsId) {
        return getService().getSeckillMsgState(getUser().getId(), goodsId)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<DataResultOther<Data>> setSeckillMessage(int goodsId) {
        return getService().setSeckillMsg(getUser().getId(), goodsId)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<DataResult<AdvertData>> fetchAdvert(String position) {
        return getService().getAdvert(position)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * The service is always asked with the same fixed string and no user id. unwrapResult is
     * composed before the scheduler transformer, so the wrapper is removed upstream of it.
     */
    public Observable<AppConfigData> fetchAppConfig() {
        return getService().getAppConfig("jr0520")
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<OrderDetailData> fetchOrderDetail(int id, String status) {
        return getService().getOrderDetail(id, status)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Calls the getOrderDetail overload keyed by order number alone, where fetchOrderDetail sends
     * an id and a status.
     */
    public Observable<OrderDetailData> fetchOrderDetailByOrderNo(String orderNo) {
        return getService().getOrderDetail(orderNo)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<Data> cancelOrder(int orderId) {
        return getService().cancelOrder(orderId)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<SuperAgentData> fetchAgentData() {
        return getService().getAgentData(getUser().getId())
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Sends the signed-in user's id and then the given userId, so both ids reach the service.
     */
    public Observable<SuperAgentData> fetchAgentDataByUserId(String userId) {
        return getService().getAgentData(getUser().getId(), userId)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<CreateOrderData> payOrder(String orderNo, int tradeType) {
        return getService().payOrder(orderNo, tradeType)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * url is forwarded to the service along with the order fields; nothing here builds or checks
     * it.
     */
    public Observable<AlipaySignData> requestAlipaySign(String url, String orderInfo, String orderNo, String subject) {
        return getService().alipayRequest(url, orderInfo, orderNo, subject)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<WeChatPayData> requestWeChatPay(String url, String orderInfo, String orderNo, String price, String weixinType) {
        return getService().weixinPayRequest(url, orderInfo, orderNo, price, weixinType)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * The current user id is put in front of the eleven caller values, which go through in the
     * given order; shopMail and pickMail stay doubles.
     */
    public Observable<CreateOrderData> createOrder(int goodsId, int addressId, double shopMail, double pickMail, String params, String flag, String saleId, String cityId, String agentId, String couponID, String payType) {
        return getService().creatOrder(getUser().getId(), goodsId, addressId, shopMail, pickMail, params, flag, saleId, cityId, agentId, couponID, payType)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Delegates to the ten-argument overload below, so both forms share one service call.
     */
    public Observable<CreateOrderData> createOrderV2(String desc, String address, String productSpec, String specPrice, String couponId, String shopId, String adress_id, String payType) {
        return createOrderV2(desc, address, productSpec, specPrice, couponId, shopId, adress_id, payType, 0, null);
    }

    /** The same with the coupon id and the pick-up agent id the confirm page chose (0 and null: none). */
    public Observable<CreateOrderData> createOrderV2(String desc, String address, String productSpec, String specPrice, String couponId, String shopId, String adress_id, String payType, int coupon, String agentId) {
        return getService().creatOrderV2(getUser().getId(), desc, address, productSpec, specPrice, couponId, shopId, adress_id, payType, coupon, agentId)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * goodsNum is not range-checked here; a zero or negative count reaches the service as given.
     */
    public Observable<DataResultOther<Data>> addToShoppingCart(int goodsId, int goodsNum) {
        return getService().addShoppingCar(getUser().getId(), goodsId, goodsNum)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<DataResultOther<Data>> addCollect(int goodsId) {
        return getService().addCollect(getUser().getId(), goodsId)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Sends the signed-in user's id as well as the userId argument, and goodId is a long where the
     * other goods ids in this class are ints.
     */
    public Observable<DataResultOther<Data>> removeCollect(int userId, long goodId) {
        return getService().delCollect(getUser().getId(), userId, goodId)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<GoodsDetailData> fetchGoodsDetail(int goodsId) {
        return getService().getGoodsDetail(goodsId)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * After unwrapping, each List<HomeGoodsData> is split into elements, each element becomes a
     * Goods through goodsWrapper, and toList gathers them back. toList emits only once the
     * upstream completes, and an empty page yields an empty list. These steps come after
     * applyIoMainSchedulers, so they run wherever that transformer delivers items.
     */
    public Observable<List<Goods>> fetchHomeGoods(int pageNum) {
        return getService().getHomeGoods(pageNum)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers())
                .flatMap(new Func1<List<HomeGoodsData>, Observable<Goods>>() {
                    @Override
                    public Observable<Goods> call(List<HomeGoodsData> goodsData) {
                        // Observable.from emits the elements in list order and map keeps that
                        // order, so a page of three HomeGoodsData gives three Goods in the same
                        // order, which toList returns as one list of three.
                        return Observable.from(goodsData)
                                .map(new Func1<HomeGoodsData, Goods>() {
                                    @Override
                                    public Goods call(HomeGoodsData homeGoodsData) {
                                        return homeGoodsData.goodsWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    public Observable<DataResult<MainGoodsData>> fetchMainGoodsByType(int page, String sortColumn, String sortValue) {
        return getService().getMainGoodsByType(page, sortColumn, sortValue)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<DataResultOther<Data>> fetchUnreadMessageCount() {
        return getService().getMessageUnreadCount(getUser().getId())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Uses the same split, convert and collect chain as fetchHomeGoods, converting each BannerData
     * with bannerWrapper; an empty advert list gives an empty banner list.
     */
    public Observable<List<Banner>> fetchBanners() {
        return getService().getAdverts()
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers())
                .flatMap(new Func1<List<BannerData>, Observable<Banner>>() {
                    @Override
                    public Observable<Banner> call(List<BannerData> banners) {
                        return Observable.from(banners)
                                .map(new Func1<BannerData, Banner>() {
                                    @Override
                                    public Banner call(BannerData bannerData) {
                                        return bannerData.bannerWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * appkey comes from the caller rather than from getUser(), and num stays a String.
     */
    public Observable<MailFareData> fetchMailFare(int appkey, String address_id, String product_id, String num) {
        return getService().getMailFare(appkey, address_id, product_id, num)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<IndexSeckillData> fetchIndexSeckill() {
        return getService().getIndexSeckill()
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }
}
