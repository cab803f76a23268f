/*
 * Wraps the MineApis service for the user's coupons, collected goods, orders and addresses. Each
 * method makes one service call, may strip the response wrapper with RxUtil.unwrapResult, and
 * applies RxUtil.applyIoMainSchedulers. List results for goods, coupons and addresses are then
 * converted element by element into model objects and gathered again with toList. Most calls take
 * the user id from getUser() when the Observable is built, while setDefaultAddress and
 * updateAddress take it from the caller.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;

import com.melnefen.hgn.common.base.BaseRepository;
import com.melnefen.hgn.common.rxJava.RxUtil;
import com.melnefen.hgn.features.model.Address;
import com.melnefen.hgn.features.model.Coupon;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.repo.apis.MineApis;
import com.melnefen.hgn.features.repo.data.AddressData;
import com.melnefen.hgn.features.repo.data.CouponData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.HomeGoodsData;
import com.melnefen.hgn.features.repo.data.MyOrderData;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class MineRepo extends BaseRepository<MineApis> {

    @Inject
    public MineRepo(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    @Override
    protected Class<MineApis> getServiceClass() {
        return MineApis.class;
    }

    /**
     * Returns the whole DataResultOther wrapper for the caller to check.
     */
    public Observable<DataResultOther<Data>> receiveCoupon(int couponId) {
        return getService().receiveCoupon(getUser().getId(), couponId)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Reuses HomeGoodsData.goodsWrapper, the same conversion as HomeRepo.fetchHomeGoods, so
     * collected goods and home goods come out as the same Goods model; an empty collection gives
     * an empty list.
     */
    public Observable<List<Goods>> fetchGoodsCollect() {
        return getService().getGoodsCollect(getUser().getId())
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers())
                .flatMap(new Func1<List<HomeGoodsData>, Observable<Goods>>() {
                    @Override
                    public Observable<Goods> call(List<HomeGoodsData> goodsData) {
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

    /**
     * status only chooses the action label on each coupon and is not sent to the service, which
     * receives only the user id.
     */
    public Observable<List<Coupon>> fetchCoupons(final String status) {
        return getService().getMyCoupons(getUser().getId())
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers())
                .flatMap(new Func1<List<CouponData>, Observable<Coupon>>() {
                    @Override
                    public Observable<Coupon> call(List<CouponData> rawData) {
                        return Observable.from(rawData)
                                .map(new Func1<CouponData, Coupon>() {
                                    @Override
                                    public Coupon call(CouponData couponData) {
                                        // "select".equals(status) is null-safe: a status of
                                        // "select" marks every coupon with action "select", while
                                        // null or any other value, such as "mine", gives "use".
                                        if ("select".equals(status)) {
                                            return couponData.couponWrapper().toBuilder().setAction("select").build();
                                        }
                                        return couponData.couponWrapper().toBuilder().setAction("use").build();
                                    }
                                });
                    }
                }).toList();
    }

    /**
     * status and pageNum are sent along with the user id, and the unwrapped MyOrderData list is
     * returned without converting it to a model type.
     */
    public Observable<List<MyOrderData>> fetchOrderList(String status, int pageNum) {
        return getService().getOrderList(getUser().getId(), status, pageNum)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Uses the same convert-and-collect chain as fetchGoodsCollect, turning each AddressData into
     * an Address with addressWrapper and keeping the service's order.
     */
    public Observable<List<Address>> fetchMyAddresses() {
        return getService().getMyAddress(getUser().getId())
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers())
                .flatMap(new Func1<List<AddressData>, Observable<Address>>() {
                    @Override
                    public Observable<Address> call(List<AddressData> addressData) {
                        return Observable.from(addressData)
                                .map(new Func1<AddressData, Address>() {
                                    @Override
                                    public Address call(AddressData address) {
                                        return address.addressWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * Emits the raw AddressData rather than an Address model, unlike fetchMyAddresses.
     */
    public Observable<AddressData> fetchDefaultAddress() {
        return getService().getDefaultAddress(getUser().getId())
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Takes the user id from the caller instead of getUser() and returns the whole DataResultOther
     * wrapper.
     */
    public Observable<DataResultOther<Data>> setDefaultAddress(int userId, int addressId) {
        return getService().setDefaultAddress(userId, addressId)
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<Data> deleteAddress(int addressId) {
        return getService().delAddress(addressId)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * agentId is the first value the service receives, and no user id from getUser() is sent with
     * the new address.
     */
    public Observable<Data> addAddress(int agentId, String isdefault, String detailAddress, String name, String mobile, String provinceName, String cityName, String areaName) {
        return getService().addAddress(agentId, isdefault, detailAddress, name, mobile, provinceName, cityName, areaName)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Sends the same kind of values as addAddress but without the province, city and area names,
     * and with the default flag last.
     */
    public Observable<Data> addAgentAddress(int agentId, String detailAddress, String name, String mobile, String isDefault) {
        return getService().addAgentAddress(agentId, detailAddress, name, mobile, isDefault)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * isDefault is an int here, while addAddress and addAgentAddress take it as a String.
     */
    public Observable<Data> updateAddress(int id, int isDefault, String detailAddress, String name, String mobile, String userId) {
        return getService().updateAddress(id, isDefault, detailAddress, name, mobile, userId)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    public Observable<AddressData> fetchAddressByUserId(int id, String userId) {
        return getService().getAddressByUserId(id, userId)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }

    /**
     * Its argument types pick a different updateAddress overload than updateAddress above: this
     * one sends name, address, phone and region fields, but no default flag and no user id.
     */
    public Observable<Data> updateAddressFields(int id, String username, String detailAddress, String tel, String provinceName, String cityName, String areaName) {
        return getService().updateAddress(id, username, detailAddress, tel, provinceName, cityName, areaName)
                .compose(RxUtil.unwrapResult())
                .compose(RxUtil.applyIoMainSchedulers());
    }
}
