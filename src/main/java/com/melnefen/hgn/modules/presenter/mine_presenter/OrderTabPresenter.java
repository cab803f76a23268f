/*
 * Presents one order-list tab with paging, plus the same per-order actions as the detail screen.
 * loadOrders remembers the tab's status and fetches one page from MineRepo; refresh and loadMore
 * then reuse that status through loadOrderPage. Page numbers are kept in a
 * LoadMoreHelperForRecycler that must be supplied through setLoadMoreHelper before any of these
 * run. Whether a page is appended or replaces the adapter's list is decided by isLoadMoreEnabled,
 * that is, by whether the helper's current page is 1.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.AlipaySignData;
import com.melnefen.hgn.features.repo.data.CreateOrderData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.melnefen.hgn.features.repo.data.OrderDetailData;
import com.melnefen.hgn.features.repo.data.WeChatPayData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.mine_view.MyAllOrderView;

import java.util.List;

import javax.inject.Inject;

public class OrderTabPresenter extends BasePresenter<MyAllOrderView> implements LoadMorePresenter {

    @Inject MineRepo mineRepo;
    @Inject HomeRepo homeRepo;
    @Inject OthersRepo        othersRepo;

    /**
     * Never assigned by this class itself. Every paging method and the loadOrders result handler
     * dereference it, so it must be set first.
     */
    private LoadMoreHelperForRecycler loadMoreHelper;
    /**
     * Set by each loadOrders call and reused by later page loads; it stays null until loadOrders
     * has run once.
     */
    private String status;

    @Inject
    public OrderTabPresenter(Context context) {
        super(context);
    }

    public void confirmReceipt(int orderId, int itemId) {

        othersRepo.confirmReceiveItem(orderId, itemId).subscribe(new EMSubscriber<Data>(this) {
              @Override public void onNext(Data data) {
                  handleConfirm(data);
              }

              public void handleConfirm(Data data) {
                  view.showWarning("确认收货成功");
                  view.setDataLoaded(true);
              }
          });

    }

    /**
     * hud only controls the loading indicator; page decides whether an empty result shows the
     * empty view.
     */
    public void loadOrders(String status, final int page, final boolean hud){
        this.status = status;
        showLoading(hud);
        mineRepo.fetchOrderList(status, page).subscribe(new EMSubscriber<List<MyOrderData>>(this) {
            @Override
            public void onNext(List<MyOrderData> myOrderDatas) {
                handleOrders(myOrderDatas);
            }

            public void handleOrders(List<MyOrderData> myOrderDatas) {
                // The refresh spinner is stopped for every result, empty or not, while hideLoading
                // runs only when rows arrived.
                view.setRefreshing(false);
                if (!myOrderDatas.isEmpty()) {
                    view.hideLoading();
                    // A full page is taken as 20 rows. 20 rows sets hasMore to true, while 13 rows
                    // sets it to false, and loadMore then does nothing until the helper is reset.
                    loadMoreHelper.setHasMore(myOrderDatas.size() == 20);
                    // While the helper is on page 1 the adapter list is replaced with resetAll; on
                    // any later page the rows are appended with addAll.
                    if (isLoadMoreEnabled()) {
                        ((MyAllOrderAdapter) view.getAdapter()).addAll(myOrderDatas);
                    } else {
                        ((MyAllOrderAdapter) view.getAdapter()).resetAll(myOrderDatas);
                    }
                }else {
                    // An empty page ends paging. Only page 1 shows the empty view, so an empty
                    // later page leaves the rows already shown.
                    loadMoreHelper.setHasMore(false);
                    if(page == 1) {
                        view.showEmptyView();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Resets paging and reloads without the loading indicator. Fetching the next page is done in
     * loadMore.
     */
    @Override
    public void refresh() {
        setLoadMoreEnabled(false);
    }

    /**
     * Calls unsubscribeAll, resets the helper and reloads whatever page reset() leaves current.
     * The enabled argument only chooses whether the loading indicator shows, and refresh passes
     * false.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        unsubscribeAll();
        loadMoreHelper.reset();
        loadOrderPage(loadMoreHelper.getPage(), enabled);
    }

    public void loadOrderPage(int page, boolean showLoading) {
        loadOrders(status, page, showLoading);
    }

    /**
     * Does nothing once the last response left hasMore false; otherwise it advances the helper
     * with nextPage() and loads that page without the loading indicator.
     */
    @Override
    public void loadMore() {
        if (loadMoreHelper.isHasMore()) {
            loadOrderPage(loadMoreHelper.nextPage(), false);
        }
    }

    /**
     * "Enabled" here means the helper is past the first page, which the loadOrders handler uses to
     * choose between appending and replacing rows.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return loadMoreHelper.getPage() != 1;
    }

    public LoadMoreHelperForRecycler getLoadMoreHelper() {
        return loadMoreHelper;
    }

    public void setLoadMoreHelper(LoadMoreHelperForRecycler loadMoreHelper) {
        this.loadMoreHelper = loadMoreHelper;
    }

    public void alipaySign(String orderNo, String orderType, String totalPrice, String columnName) {

        showLoading(true);
        homeRepo.requestAlipaySign(orderNo, orderType, totalPrice, columnName)
                .subscribe(new EMSubscriber<AlipaySignData>(this) {
                       @Override
                       public void onNext(AlipaySignData data) {
                           handleAlipaySign(data);
                       }

                       public void handleAlipaySign(AlipaySignData data) {
                           view.showAlipaySign(data);
                       }
                   });
    }

    /**
     * Unlike OrderDetailPresenter, this always looks up by both id and order number, with no
     * special case for an id of 0.
     */
    public void loadOrderDetail(int orderId, String orderNo) {

        homeRepo.fetchOrderDetail(orderId, orderNo).subscribe(
                  new EMSubscriber<OrderDetailData>(this) {
                      @Override
                      public void onNext(OrderDetailData orderDetailData) {
                          handleOrderDetail(orderDetailData);
                      }

                      public void handleOrderDetail(OrderDetailData orderDetailData) {
                          view.onDataReceived(orderDetailData);
                      }

                  });
    }

    /**
     * Same request as the detail screen's wechatPay, but the result goes to view.payByWeChat.
     */
    public void wechatPay(final String orderNo, String orderType, String totalPrice, String columnName, String wxNotifyUrl) {
        showLoading(true);
        homeRepo.requestWeChatPay(orderNo, orderType, totalPrice, columnName, wxNotifyUrl)
                .subscribe(new EMSubscriber<WeChatPayData>(this) {
                       @Override
                       public void onNext(WeChatPayData data) {
                           handleWeChatPay(data);
                       }

                       public void handleWeChatPay(WeChatPayData data) {
                           view.payByWeChat(data.weChatPayWrapper());
                       }
                   }
                );
    }

    /**
     * After cancelling, the view gets a success warning and setDataLoaded(true), the same
     * callbacks confirmReceipt uses on success.
     */
    public void cancelOrder(int orderId) {
        showLoading(true);
        homeRepo.cancelOrder(orderId).subscribe(new EMSubscriber<Data>(this) {
                                             @Override
                                             public void onNext(Data data) {
                                                 handleCancel(data);
                                             }

                                             public void handleCancel(Data data) {
                                                 view.showWarning("取消订单成功");
                                                 view.setDataLoaded(true);
                                             }
                                         }
        );
    }

    /**
     * Pays an existing order with no loading indicator and passes the unwrapped
     * createOrderWrapper() value to view.showOrderCreated.
     */
    public void createOrder(final String orderNo, final int paymentType) {

        homeRepo.payOrder(orderNo, paymentType)
                .subscribe(new EMSubscriber<CreateOrderData>(this) {
                       @Override
                       public void onNext(CreateOrderData data) {
                           handleCreateOrder(data);
                       }

                       public void handleCreateOrder(CreateOrderData data) {
                           view.showOrderCreated(data.createOrderWrapper());
                       }

                   }
                );
    }

}
