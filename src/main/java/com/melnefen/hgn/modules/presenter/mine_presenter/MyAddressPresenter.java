/*
 * Drives the address screens: it loads the address list into the view's MyAddressAdapter, and
 * sends single address operations (set default, fetch the default or one address, delete, add,
 * update) to MineRepo. Each outcome is reported through MyAddressView. Every request is subscribed
 * with an EMSubscriber bound to this presenter, and the work on the result happens in onNext. The
 * list path runs from refresh or setLoadMoreEnabled through requestPage to loadPage, and needs
 * setLoadMoreHelper called first, because the helper is assigned only there.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.MyAddressAdapter;
import com.melnefen.hgn.features.model.Address;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.data.AddressData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.mine_view.MyAddressView;

import java.util.List;

import javax.inject.Inject;

public class MyAddressPresenter extends BasePresenter<MyAddressView> implements LoadMorePresenter {

    @Inject
    MineRepo mineRepo;

    private String keyword;
    private LoadMoreHelperForRecycler loadMoreHelper;

    @Inject
    public MyAddressPresenter(Context context) {
        super(context);
    }

    /**
     * 加载地址数据
     * @param paging 分页
     * @param isRefresh 是否刷新
     */
    public void loadPage(int paging, boolean isRefresh) {
        // fetchMyAddresses takes no page, so paging only matters for an empty result: on page 1
        // the empty view shows.
        showLoading(isRefresh);
        mineRepo.fetchMyAddresses()
                .subscribe(new EMSubscriber<List<Address>>(this) {
                    @Override
                    public void onNext(List<Address> addresses) {
                        handleAddresses(addresses);
                    }

                    public void handleAddresses(List<Address> addresses) {
                        // Refreshing is stopped for every response before the empty check.
                        view.setRefreshing(false);
                        if (!addresses.isEmpty()) {
                            view.hideLoading();
                            // setHasAddress gets true when addresses arrive and false when none
                            // do.
                            view.setHasAddress(true);
                            // The request carries no page, so the whole list has arrived and
                            // there is no next page to load.
                            loadMoreHelper.setHasMore(false);
                            // Page 1 replaces the adapter items through resetAll; a later page
                            // appends them with addAll.
                            if (isLoadMoreEnabled()) {
                                ((MyAddressAdapter) view.getAdapter()).addAll(addresses);
                            } else {
                                ((MyAddressAdapter) view.getAdapter()).resetAll(addresses);
                            }
                        } else {
                            view.setHasAddress(false);
                            loadMoreHelper.setHasMore(false);
                            if (paging == 1) {
                                view.showEmptyView();
                            }
                        }
                    }
                });
    }

    /**
     * Reports the outcome of marking an address as default. A code of 0 shows a fixed success text
     * and flags the data as loaded; any other code shows the server's message. isDefault is passed
     * to the repo unchanged.
     */
    public void setDefaultAddress(int addressId, int isDefault) {
        mineRepo.setDefaultAddress(addressId, isDefault)
                .subscribe(new EMSubscriber<DataResultOther<Data>>(this) {
                    @Override
                    public void onNext(DataResultOther<Data> result) {
                        handleResult(result);
                    }

                    public void handleResult(DataResultOther<Data> result) {
                        if (result.getCode() == 0) {
                            view.showWarning("设置成功");
                            view.setDataLoaded(true);
                        } else {
                            view.showWarning(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the default address and passes the wrapped result from addressWrapper to
     * onDataReceived.
     */
    public void loadDefaultAddress() {
        mineRepo.fetchDefaultAddress()
                .subscribe(new EMSubscriber<AddressData>(this) {
                    @Override
                    public void onNext(AddressData addressData) {
                        handleDefaultAddress(addressData);
                    }

                    public void handleDefaultAddress(AddressData addressData) {
                        view.onDataReceived(addressData.addressWrapper());
                    }
                });
    }

    /**
     * Deletes by the address id. On success it removes that same Address object from the adapter,
     * so the list updates without reloading, and then marks the data loaded.
     */
    public void removeAddress(Address address) {
        mineRepo.deleteAddress(address.getId())
                .subscribe(new EMSubscriber<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        handleRemoved(data);
                    }

                    public void handleRemoved(Data data) {
                        ((MyAddressAdapter) view.getAdapter()).removeItem(address);
                        view.setDataLoaded(true);
                    }
                });
    }

    /**
     * Adds a new address with all its fields; on success only onNetworkReconnected is called on
     * the view, and no message is shown.
     */
    public void saveAddress(int defaultAddress, String userName, String phoneNumber, String address,
                            String city, String street, String houseNumber, String postCode) {
        mineRepo.addAddress(defaultAddress, userName, phoneNumber, address, city, street, houseNumber, postCode).subscribe(new EMSubscriber<Data>(this) {
            @Override
            public void onNext(Data data) {
                handleSaved(data);
            }

            public void handleSaved(Data data) {
                view.onNetworkReconnected();
            }

        });
    }
    /**
     * Sends an agent address through addAgentAddress; success shows the fixed success text and
     * then calls onNetworkReconnected.
     */
    public void submitAddress(int addressId, String linkman, String tel, String address, String province) {
        mineRepo.addAgentAddress(addressId, linkman, tel, address, province).subscribe(new EMSubscriber<Data>(this) {
            @Override
            public void onNext(Data data) {
                handleSubmitted(data);
            }

            public void handleSubmitted(Data data) {
                view.showWarning("设置成功");
                view.onNetworkReconnected();
            }

        });
    }

    /**
     * Updates an existing address, including its default flag and province, through updateAddress;
     * success shows the same text and calls onNetworkReconnected.
     */
    public void saveAddressWithRegion(int defaultAddress, int addressId, String linkman, String tel, String address, String province) {
        mineRepo.updateAddress(defaultAddress, addressId, linkman, tel, address, province).subscribe(new EMSubscriber<Data>(this) {
            @Override
            public void onNext(Data data) {
                handleSaved(data);
            }

            public void handleSaved(Data data) {
                view.showWarning("设置成功");
                view.onNetworkReconnected();
            }
        });
    }

    /**
     * Updates the detail fields (city, street, house number) of an address; success calls
     * onNetworkReconnected and shows no message.
     */
    public void saveAddressDetail(int addressId, String linkman, String tel, String address, String city, String street,
                            String houseNumber) {
        mineRepo.updateAddressFields(addressId, linkman, tel, address, city, street, houseNumber).subscribe(new EMSubscriber<Data>(this) {
            @Override
            public void onNext(Data data) {
                handleSaved(data);
            }

            public void handleSaved(Data data) {
                view.onNetworkReconnected();
            }

        });
    }



    public void loadAddress(int addressId) {
        // The session token from getToken is sent along with the id, and the wrapped result goes
        // to onDataReceived as in loadDefaultAddress.
        mineRepo.fetchAddressByUserId(addressId, getToken()).subscribe(new EMSubscriber<AddressData>(this) {
            @Override
            public void onNext(AddressData addressData) {
                handleAddressData(addressData);
            }

            public void handleAddressData(AddressData addressData) {
                view.onDataReceived(addressData.addressWrapper());
            }

        });
    }

    @Override
    public void refresh() {
        setLoadMoreEnabled(false);
    }

    /**
     * 重置分页并从第一页重新加载
     */
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        unsubscribeAll();
        loadMoreHelper.reset();
        // Resetting first means getPage returns the page the reset leaves, and that page decides
        // append or replace in loadPage. The argument is passed on as isRefresh, so refresh()
        // loads with false.
        requestPage(loadMoreHelper.getPage(), loadMoreEnabled);
    }

    public void requestPage(int page, boolean isRefresh) {
        loadPage(page, isRefresh);
    }

    @Override
    public void loadMore() {
        // Every address response sets hasMore to false, so once one has arrived this requests
        // nothing further while the flag holds.
        if (loadMoreHelper.isHasMore()) {
            requestPage(loadMoreHelper.nextPage(), false);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // For example, page 1 gives false and the list is replaced, while page 2 gives true and
        // items are appended.
        return (loadMoreHelper.getPage() != 1);

    }

    public LoadMoreHelperForRecycler getLoadMoreHelper() {
        return loadMoreHelper;
    }

    public void setLoadMoreHelper(LoadMoreHelperForRecycler loadMoreHelper) {
        this.loadMoreHelper = loadMoreHelper;
    }
}
