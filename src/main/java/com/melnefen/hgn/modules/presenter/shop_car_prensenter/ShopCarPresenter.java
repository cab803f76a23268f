/*
 * Drives the shopping cart screen: public methods fetch app config, agent data and cart contents
 * from the injected repositories and push the results into the ShopCarView, while edit, delete and
 * clear send changes to the cart repository and then patch the view's adapter in place. Each
 * request is an Rx observable subscribed with an EMSubscriber bound to this presenter. Every call
 * to loadCartGoods in this class asks for page 1, and it merges online and offline goods into one
 * list. The LoadMoreHelperForRecycler must be set through setLoadMoreHelper before
 * isLoadMoreEnabled or loadGoodsPage run, because both dereference it; destroy clears it again.
 */
package com.melnefen.hgn.modules.presenter.shop_car_prensenter;

import android.content.Context;
import android.util.Log;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.model.ShopCarGoods;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.ShopCarRepo;
import com.melnefen.hgn.features.repo.data.AppConfigData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.ShopCarGoodsData;
import com.melnefen.hgn.features.repo.data.ShopCarGoodsV2;
import com.melnefen.hgn.features.repo.data.SuperAgentData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.shop_car_view.ShopCarView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ShopCarPresenter extends BasePresenter<ShopCarView> implements LoadMorePresenter{

    /**
     * Paging state supplied from outside through setLoadMoreHelper; null until then and after
     * destroy.
     */
    private LoadMoreHelperForRecycler loadMoreHelper ;
    /**
     * Filled in by the members injector after the constructor returns, so it is still null inside
     * the constructor.
     */
    @Inject
    ShopCarRepo shopCarRepo;
    @Inject
    HomeRepo homeRepo;

    /**
     * The factory calls this with a Context and then injects both repository fields.
     */
    @Inject
    public ShopCarPresenter(Context context) {
        super(context);
    }

    /**
     * Shows the config only when it carries shopping cart tips; a config whose tips are null
     * leaves the view untouched.
     */
    public void loadAppConfig() {
        homeRepo.fetchAppConfig()
                .subscribe(new EMSubscriber<AppConfigData>(this) {
                    @Override
                    public void onNext(AppConfigData appConfigData) {
                        handleAppConfig(appConfigData);
                    }

                    private void handleAppConfig(AppConfigData appConfigData) {
                        if (appConfigData.getShoppingCartTips() == null) {
                            return;
                        }
                        view.showAppConfig(appConfigData.appConfigWrapper());
                    }
                });
    }

    public void loadSuperAgent() {
        homeRepo.fetchAgentData()
                .subscribe(new EMSubscriber<SuperAgentData>(this) {
                    @Override
                    public void onNext(SuperAgentData superAgentData) {
                        handleSuperAgent(superAgentData);
                    }

                    private void handleSuperAgent(SuperAgentData superAgentData) {
                        // When isC is true the view gets a null agent and getAgent is not read;
                        // otherwise the agent is wrapped before display.
                        if (superAgentData.isC()) {
                            view.showAgent(null, superAgentData.isC());
                            return;
                        }

                        view.showAgent(superAgentData.getAgent().agentWrapper(), superAgentData.isC());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    public void loadCart() {
        // Only load the cart for a logged-in user
        if (getUser().getId() > 0) {
            loadCartGoods(1, true);
        }
    }

    /**
     * Paged loader that appends when the helper is past page 1 and otherwise resets the list; a
     * stopped refresh and the loading state are handled on every response.
     */
    private void loadGoodsPage(final int page, boolean showLoading) {
        showLoading(showLoading);
        shopCarRepo.getShopCarList(page)
                .subscribe(new EMSubscriber<List<ShopCarGoods>>(this) {
                    @Override
                    public void onNext(List<ShopCarGoods> goods) {
                        handleGoods(goods);
                    }

                    private void handleGoods(List<ShopCarGoods> goods) {
                        view.setRefreshing(false);
                        if (!goods.isEmpty()) {
                            view.hideLoading();

                            // A full page of 20 means more may follow. Example: 20 items sets
                            // hasMore true, 13 items marks this as the last page.
                            loadMoreHelper.setHasMore(goods.size() == 20);
                            if (isLoadMoreEnabled()) {
                                view.getAdapter().addAll(goods);
                            }
                            else {
                                view.initComponent();
                                view.getAdapter().resetAll(goods);
                            }
                        }
                        else {
                            loadMoreHelper.setHasMore(false);

                            // An empty later page only stops paging; the empty view appears only
                            // for an empty first page.
                            if (page == 1) {
                                view.showEmptyView();
                            }
                        }
                    }
                });

    }

    /**
     * Fetches the cart as separate online and offline lists and replaces the adapter contents with
     * their combination.
     */
    private void loadCartGoods(int page, boolean show) {
        showLoading(show);
        shopCarRepo.getShopCarListV2(page)
                .subscribe(new EMSubscriber<DataResult<ShopCarGoodsV2>>(this) {
                    @Override
                    public void onNext(DataResult<ShopCarGoodsV2> result) {
                        handleCartGoods(result);
                    }

                    private void handleCartGoods(DataResult<ShopCarGoodsV2> result) {
                        view.setRefreshing(false);
                        // Only a result code of 0 is handled; for any other code the refresh
                        // indicator is stopped and nothing else changes.
                        if (result.getCode() == 0) {
                            if (result.getResult().getOnline().isEmpty() && result.getResult().getOffline().isEmpty()) {
                                view.showEmptyView();
                            }
                            else {
                                view.hideLoading();

                                // setOfflineFooterHidden receives true exactly when there are
                                // no offline goods.
                                if (!result.getResult().getOffline().isEmpty()) {
                                    view.setOfflineFooterHidden(false);
                                }
                                else {
                                    view.setOfflineFooterHidden(true);
                                }

                                view.initComponent();
                                view.getAdapter().resetAll(combineGoods(result.getResult()));
                            }
                        }
                    }
                });
    }

    // Online goods come first, followed by offline goods; the first offline item is flagged
    private List<ShopCarGoods> combineGoods(ShopCarGoodsV2 cart) {
        // Appends into the list returned by getOnline and returns it. Example: online [A,B],
        // offline [C,D] gives [A,B,C',D], where C' is C rebuilt with isFirst set. With no online
        // goods the offline list is returned as is, without the flag.
        List<ShopCarGoods> goods = cart.getOnline();
        if (!cart.getOnline().isEmpty()) {
            if (!cart.getOffline().isEmpty()) {
                List<ShopCarGoods> offline = cart.getOffline();
                offline.set(0, cart.getOffline().get(0).toBuilder().setIsFirst(true).build());

                goods.addAll(offline);
            }
        }
        else {
            goods = cart.getOffline();
        }

        return goods;
    }

    /**
     * Sends the new count through addShoppingCar, then patches the one item locally instead of
     * reloading. Locally only the sign of productNum matters: positive adds one to the shown
     * count; zero or negative subtracts one, or removes the item when its count is 1 or less.
     */
    public void editGoodsCount(final int productNum, final ShopCarGoods goods, boolean showLoading) {
        Log.d("BasePresenter", "optEdtShopCar: " + productNum);
        // Edit mode is off while the request is in flight and is switched back on only in onNext.
        view.setEditMode(false);
        showLoading(showLoading);
        shopCarRepo.addShoppingCar(goods.getGoodsId(), productNum)
                .subscribe(new EMSubscriber<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        handleEditResult(data);
                    }

                    private void handleEditResult(Data data) {
                        view.setEditMode(true);

                        // Read from the goods object passed in, so it is the count as it was when
                        // the call was made.
                        int count1 = goods.getGoodsNum();
                        if (productNum > 0) {
                            view.getAdapter().replace(goods, goods.toBuilder().setGoodsNum(count1 + 1).build());
                        }
                        else {
                            if (count1 <= 1) {
                                view.getAdapter().removeItem(goods);
                                if (view.getAdapter().isEmpty()) {
                                    // Emptying the adapter puts the view into its refresh state
                                    // with an empty message.
                                    view.setRefreshState(true, "");
                                }
                            }
                            else {
                                view.getAdapter().replace(goods, goods.toBuilder().setGoodsNum(count1 - 1).build());
                            }
                        }

                        // Totals are recomputed over every adapter item, counting only checked
                        // ones. Example: checked items at 2.5 x 2 and 4.0 x 1 give price 9.0 and
                        // count 3; unchecked items add nothing.
                        double price = 0;
                        int selectCount = 0;
                        for (int i = 0; i < view.getAdapter().getItems().size(); i++) {
                            if (view.getAdapter().getItems().get(i).isCheck()) {
                                price += view.getAdapter().getItems().get(i).getGoodsPrice() * view.getAdapter().getItems().get(i).getGoodsNum();
                                selectCount += view.getAdapter().getItems().get(i).getGoodsNum();
                            }
                            view.getAdapter().getItems().get(i).getGoodsNum();
                        }

                        view.showPriceAndCount(price, selectCount);
                    }
                });
    }

    /**
     * Deletes one row by its id, not its goods id. It then removes the row locally and recomputes
     * the checked totals the same way editGoodsCount does.
     */
    public void deleteGoods(final ShopCarGoods goods, boolean showLoading) {
        showLoading(showLoading);
        // deleteShopCar takes a string, the same form in which clearCart passes its ids.
        shopCarRepo.deleteShopCar("" + goods.getId())
                .subscribe(new EMSubscriber<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        handleDeleteResult(data);
                    }

                    private void handleDeleteResult(Data data) {
                        view.getAdapter().removeItem(goods);

                        double price = 0;
                        int selectionCount = 0;
                        for (int i = 0; i < view.getAdapter().getItems().size(); i++) {
                            if (view.getAdapter().getItems().get(i).isCheck()) {
                                price += view.getAdapter().getItems().get(i).getGoodsPrice() * view.getAdapter().getItems().get(i).getGoodsNum();
                                selectionCount += view.getAdapter().getItems().get(i).getGoodsNum();
                            }
                            view.getAdapter().getItems().get(i).getGoodsNum();
                        }

                        // Checked after removal, so deleting the last item shows the refresh
                        // state.
                        if (view.getAdapter().isEmpty()) {
                            view.setRefreshState(true, "");
                        }

                        view.showPriceAndCount(price, selectionCount);
                    }
                });
    }

    /**
     * Deletes the given ids in one request. On success it only shows a message and marks data as
     * loaded, without touching the adapter.
     */
    public void clearCart(String ids, boolean showLoading) {
        showLoading(showLoading);
        shopCarRepo.deleteShopCar(ids)
                .subscribe(new EMSubscriber<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        handleClearResult(data);
                    }

                    private void handleClearResult(Data data) {
                        view.showWarning("清除成功");
                        view.setDataLoaded(true);
                    }
                });
    }

    private List<ShopCarGoods> toGoodsList(List<ShopCarGoodsData> goodsDataList) {
        // Null or empty input returns an immutable empty list.
        if (goodsDataList == null || goodsDataList.isEmpty()) {
            return Collections.emptyList();
        }

        // Runs on the calling thread: toBlocking().first() waits for the single list that toList
        // emits after mapping each item.
        return Observable.from(goodsDataList)
                .map(new Func1<ShopCarGoodsData, ShopCarGoods>() {
                    @Override
                    public ShopCarGoods call(ShopCarGoodsData goodsData) {
                        return goodsData.shopCarGoodsWrapper();
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    @Override
    public void refresh() {
        setLoadMoreEnabled(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Both branches then load page 1; the flag only decides whether the loading indicator
        // shows.
        unsubscribeAll();
        if (enabled) {
            loadCartGoods(1, true);
        }
        else {
            loadCartGoods(1, false);
        }
    }

    @Override
    public void loadMore() {
        // Same request as refresh: page 1 without the loading indicator.
        loadCartGoods(1, false);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cleared after super.destroy, so isLoadMoreEnabled must not be called once the presenter
        // is destroyed.
        loadMoreHelper = null;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Page 1 counts as a fresh load; any other page counts as loading more, which makes
        // loadGoodsPage append instead of reset.
        return loadMoreHelper.getPage() != 1;
    }

    public LoadMoreHelperForRecycler getLoadMoreHelper() {
        return loadMoreHelper;
    }

    public void setLoadMoreHelper(LoadMoreHelperForRecycler anOtherLoadMoreHelper) {
        loadMoreHelper = anOtherLoadMoreHelper;
    }
}
