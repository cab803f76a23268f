/*
 * Exposes the cart endpoints of ShopCarApis as RxJava Observables. Each call sends the current
 * user id taken from getUser(), except deleteShopCar, which sends only the caller's goods string.
 * Payload calls are unwrapped with RxUtil.unwrapResult and given RxUtil.applyIoMainSchedulers. The
 * list call flattens the unwrapped list, converts each entry with shopCarGoodsWrapper and regroups
 * the results with toList.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import com.melnefen.hgn.UserManager;
import com.melnefen.hgn.common.base.BaseRepository;
import com.melnefen.hgn.common.rxJava.RxUtil;
import com.melnefen.hgn.features.model.ShopCarGoods;
import com.melnefen.hgn.features.repo.apis.ShopCarApis;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.ShopCarGoodsData;
import com.melnefen.hgn.features.repo.data.ShopCarGoodsV2;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 描述：购物车仓库
 */

public class ShopCarRepo extends BaseRepository<ShopCarApis> {

    /**
     * Cart repository over ShopCarApis. The user id and session token are read when each method is
     * called, not when the result is subscribed.
     */
    @Inject
    public ShopCarRepo(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    @Override
    protected Class<ShopCarApis> getServiceClass() {
        return ShopCarApis.class;
    }

    /**
     * 获取购物车列表
     */
    public Observable<List<ShopCarGoods>> getShopCarList(int page) {
        // The request carries only the user id. Each ShopCarGoodsData is converted in order into a
        // ShopCarGoods, and an empty cart gives an empty list.
        return getService().optShopCarList(getUser().getId())
                .compose(RxUtil.<List<ShopCarGoodsData>>unwrapResult())
                .compose(RxUtil.<List<ShopCarGoodsData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<ShopCarGoodsData>, Observable<ShopCarGoods>>() {
                    @Override
                    public Observable<ShopCarGoods> call(List<ShopCarGoodsData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<ShopCarGoodsData, ShopCarGoods>() {
                                    @Override
                                    public ShopCarGoods call(ShopCarGoodsData shopCarGoodsData) {
                                        return shopCarGoodsData.shopCarGoodsWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 获取购物车列表2
     */
    public Observable<DataResult<ShopCarGoodsV2>> getShopCarListV2(int page) {
        // Returns the DataResult envelope with ShopCarGoodsV2 as is, so the caller checks the
        // status and reads the payload itself.
        return getService().optShopCarListV2(getUser().getId())
                .compose(RxUtil.<DataResult<ShopCarGoodsV2>>applyIoMainSchedulers());
    }

    /**
     * 加入购物车
     */
    public Observable<Data> addShoppingCar(int id, int count) {
        // Sends the user id, the goods id and the count. The response is unwrapped to Data.
        return getService().addShoppingCar(getUser().getId(), id, count)
                .compose(RxUtil.<Data>unwrapResult())
                .compose(RxUtil.<Data>applyIoMainSchedulers());
    }

    /**
     * 修改购物车商品
     */
    public Observable<Data> editShopCar(int id, int amount, String shoppingGoodsJson) {
        // Also sends the current session token. shoppingGoodsJson is forwarded as given, with no
        // parsing here.
        return getService().optEdtShopCar(getUser().getId(), id, amount, shoppingGoodsJson, UserManager.getInstance().getToken())
                .compose(RxUtil.<Data>unwrapResult())
                .compose(RxUtil.<Data>applyIoMainSchedulers());
    }

    /**
     * 从购物车中删除商品
     */
    public Observable<Data> deleteShopCar(String shoppingGoods) {
        // Only the shoppingGoods string is sent, with no user id or token from this repository.
        return getService().optDelShopCar(shoppingGoods)
                .compose(RxUtil.<Data>unwrapResult())
                .compose(RxUtil.<Data>applyIoMainSchedulers());
    }
}
