/*
 * Loads a stock list page by page into an InventoryManageAdapter and confirms receipt of single
 * items. Paging state lives in a LoadMoreHelperForRecycler, which must be set through
 * setLoadMoreHelper before any load, refresh or loadMore call. A reply that arrives while the
 * helper is on page 1 replaces the adapter contents; replies on later pages are appended. refresh
 * resets the helper and reloads with the last keyword, and loadMore requests the next page only
 * while the helper reports more.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.InventoryManageAdapter;
import com.melnefen.hgn.features.model.StockGoods;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.mine_view.agent_center_view.InventoryManageView;

import java.util.List;

import javax.inject.Inject;

public class StockManagePresenter extends BasePresenter<InventoryManageView> implements LoadMorePresenter {

  
  @Inject
  OthersRepo othersRepo;
  /**
   * Last keyword given to loadStock, reused by refresh and loadMore; it stays null until the first
   * load.
   */
  private String keyword;
  private LoadMoreHelperForRecycler loadMoreHelper;

  @Inject
  public StockManagePresenter(Context context) {
    super(context);
  }

  public void loadStock(String keyword, int page, boolean showLoading) {
    this.keyword = keyword;
    showLoading(showLoading);

    othersRepo.getInventory(keyword, page).subscribe(new EMSubscriber<List<StockGoods>>(this) {
      @Override
      public void onNext(List<StockGoods> stockGoodsList) {
        handleStockList(stockGoodsList);
      }

      public void handleStockList(List<StockGoods> stockGoodsList) {
        view.setRefreshing(false);
        // An empty page ends paging. The empty view appears only for page 1, so an empty later
        // page keeps the rows already shown.
        if (!stockGoodsList.isEmpty()) {
          view.hideLoading();
          // a full page of 20 means more may follow
          loadMoreHelper.setHasMore(stockGoodsList.size() == 20);
          // isLoadMoreEnabled reads the helper's page when the reply arrives: on page 2 the rows
          // are appended, on page 1 they replace the list.
          if (isLoadMoreEnabled()) {
            ((InventoryManageAdapter) view.getAdapter()).addAll(stockGoodsList);
          } else {
            ((InventoryManageAdapter) view.getAdapter()).resetAll(stockGoodsList);
          }
        } else {
          loadMoreHelper.setHasMore(false);
          if (page == 1) {
            view.showEmptyView();
          }
        }

      }
    });
  }

  public void receiveGoods(StockGoods stockGoods) {
    othersRepo.confirmReceive(stockGoods.getId()).subscribe(new EMSubscriber<DataResultOther<Data>>(this) {
      @Override
      public void onNext(DataResultOther<Data> other) {
        handleReceiveResult(other);
      }

      public void handleReceiveResult(DataResultOther<Data> result) {
        // On code 0 the item is removed from the adapter directly, without reloading the list.
        if (result.getCode() == 0) {
          view.showErrorMessage("收货成功");
          ((InventoryManageAdapter) view.getAdapter()).removeItem(stockGoods);
        } else {
          view.showErrorMessage(result.getMsg());
        }
      }
    });
  }

  @Override
  public void refresh() {
    setLoadMoreEnabled(false);
  }

  @Override
  public void setLoadMoreEnabled(boolean showLoading) {
    // unsubscribeAll runs before the helper is reset and the helper's page is reloaded; the
    // boolean is passed through only as the loading flag.
    unsubscribeAll();
    loadMoreHelper.reset();
    loadPage(loadMoreHelper.getPage(), showLoading);
  }


  public void loadPage(int page, boolean showLoading) {
    loadStock(keyword, page, showLoading);
  }

  @Override
  public void loadMore() {
    // Once a short or empty page has cleared hasMore, further loadMore calls do nothing until a
    // reset.
    if (loadMoreHelper.isHasMore()) {
      loadPage(loadMoreHelper.nextPage(), false);
    }
  }

  @Override
  public boolean isLoadMoreEnabled() {
    // Page 1 marks a fresh load, and any other page marks an appending load.
    return loadMoreHelper.getPage() != 1;
  }

  public LoadMoreHelperForRecycler getLoadMoreHelper() {
    return loadMoreHelper;
  }

  public void setLoadMoreHelper(LoadMoreHelperForRecycler loadMoreHelper) {
    this.loadMoreHelper = loadMoreHelper;
  }
}
