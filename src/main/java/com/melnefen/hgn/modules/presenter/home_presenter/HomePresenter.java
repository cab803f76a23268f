/*
 * Drives the home screen. When a view attaches, four separate repository requests start: banners,
 * the horizontal main-goods block, the advert and the seckill block. Each result is pushed to
 * HomeView when it arrives. A second, paged vertical goods list is driven by a
 * LoadMoreHelperForRecycler whose current page is shared state. On page 1 the adapter's contents
 * are replaced, and on any other page new results are appended. Each request subscribes with an
 * EMSubscriber built from this presenter, and several handlers act only when the response code is
 * 0.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import android.content.Context;
import android.os.Bundle;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.features.model.Banner;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.data.AdvertData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.IndexSeckillData;
import com.melnefen.hgn.features.repo.data.MainGoodsData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.home_view.HomeView;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeView> implements LoadMorePresenter {

    /**
     * Filled in by the members injector after the constructor has run, so it is still null inside
     * the constructor.
     */
    @Inject
    HomeRepo repo;

    /**
     * Stays null until setLoadMoreHelper is called. refresh, setLoadMoreEnabled, loadMore,
     * isLoadMoreEnabled and the paged result handlers all dereference it, so it must be set before
     * any of them runs.
     */
    private LoadMoreHelperForRecycler loadMoreHelper;

    @Inject
    public HomePresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(Bundle savedInstanceState, HomeView view) {
        // The base attach runs before the four loads start. The loads then complete independently,
        // and this code does not fix the order in which their results reach the view.
        super.attachView(savedInstanceState, view);
        loadBanners();
        // Page 1 with the loading indicator hidden. The vertical paged list is not loaded here.
        loadMainGoods(1, false);
        // "adindex" is passed to fetchAdvert as the advert position.
        loadAdvert("adindex");
        loadSeckill();
    }

    public void loadBanners() {
        repo.fetchBanners().subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                // The cast only checks that the payload is a List. The element type is unchecked,
                // so a list of something else fails later, where a Banner is actually used.
                handleBanners((List<Banner>) data);
            }

            public void handleBanners(List<Banner> banners) {
                view.showBanners(banners);
            }
        });
    }

    public void loadAdvert(String position) {
        repo.fetchAdvert(position).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleAdvert((DataResult<AdvertData>) data);
            }

            public void handleAdvert(DataResult<AdvertData> result) {
                // With any nonzero code the advert is dropped silently and the view is not told.
                if (result.getCode() == 0) {
                    view.showHomeAdvert(result.getResult().AdvertWrapper());
                }
            }
        });
    }

    /**
     * Another paged list loader, keyed only by page number. It follows the same append/replace and
     * hasMore rules as loadMainGoodsByType.
     */
    public void loadGoods(int page, boolean indicatorVisible) {
        showLoading(indicatorVisible);

        repo.fetchHomeGoods(page).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleGoods((List<Goods>) data);
            }

            public void handleGoods(List<Goods> goods) {
                // The pull-to-refresh spinner is stopped for every delivered result, empty or not.
                view.setRefreshing(false);
                if (!goods.isEmpty()) {
                    view.hideLoading();
                    /** 当加载成功且返回列表数据不为空,假如服务器每页最多20条,如果返回数据少于20条,则认为后面没有更多数据了 */
                    loadMoreHelper.setHasMore(goods.size() == 20);
                    // This decision reads the helper's current page, not the page argument. For
                    // example, with the helper on page 2 the goods are appended, and on page 1
                    // they replace the list.
                    if (isLoadMoreEnabled()) {
                        ((ProjectAdapter) view.getAdapter()).addAll(goods);
                    } else {
                        ((ProjectAdapter) view.getAdapter()).resetAll(goods);
                    }
                } else {
                    loadMoreHelper.setHasMore(false); //当加载数据成功,但是服务器返回列表数据为空时,我们认为没有更多数据了
                    // The empty view is tied to the page argument, so an empty later page only
                    // stops paging and leaves the existing items shown.
                    if (page == 1) { //无数据,且第一页,显示空视图
                        view.showEmptyView();
                    }
                }
            }
        });
    }

    /**
     * Loads the fixed "horizontal"/"index" block. It does not touch the load-more helper or the
     * adapter; it only hands the result to showMainGoods.
     */
    public void loadMainGoods(int page, boolean indicatorVisible) {
        showLoading(indicatorVisible);

        repo.fetchMainGoodsByType(page, "horizontal", "index").subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleMainGoods((DataResult<MainGoodsData>) data);
            }

            public void handleMainGoods(DataResult<MainGoodsData> result) {
                view.setRefreshing(false);
                // A nonzero code leaves the view unchanged, apart from the spinner stopped above.
                if (result.getCode() == 0) {
                    view.showMainGoods(result.getResult());
                }
            }
        });
    }

    /**
     * The caller chooses the page. The paging methods below pass the helper's page with type
     * "vertical" and position "index".
     */
    public void loadMainGoodsByType(int page, String type, String position, boolean indicatorVisible) {
        showLoading(indicatorVisible);

        repo.fetchMainGoodsByType(page, type, position).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleMainGoodsByType((DataResult<MainGoodsData>) data);
            }

            public void handleMainGoodsByType(DataResult<MainGoodsData> result) {
                view.setRefreshing(false);
                if (result.getCode() == 0) {
                    // The title is shown whenever the code is 0, even if the goods list turns out
                    // to be empty.
                    view.showNotice(result.getResult().getTitle());//显示标题
                    if (!result.getResult().getGoodsList().isEmpty()) {
                        view.hideLoading();
                        /** 当加载成功且返回列表数据不为空,假如服务器每页最多20条,如果返回数据少于20条,则认为后面没有更多数据了 */
                        loadMoreHelper.setHasMore(result.getResult().getGoodsList().size() == 20);
                        // As in loadGoods, the helper's current page decides between appending and
                        // replacing.
                        if (isLoadMoreEnabled()) {
                            ((ProjectAdapter) view.getAdapter()).addAll(result.getResult().getGoodsList());
                        } else {
                            ((ProjectAdapter) view.getAdapter()).resetAll(result.getResult().getGoodsList());
                        }
                    } else {
                        loadMoreHelper.setHasMore(false); //当加载数据成功,但是服务器返回列表数据为空时,我们认为没有更多数据了
                        if (page == 1) { //无数据,且第一页,显示空视图
                            view.showEmptyView();
                        }
                    }
                }
            }
        });
    }


    /**
     * Fetches the unread message count. The count is parsed from the result string only when the
     * code is 0.
     */
    public void loadUnreadCount() {
        repo.fetchUnreadMessageCount().subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleUnreadCount((DataResultOther<Data>) data);
            }

            public void handleUnreadCount(DataResultOther<Data> result) {
                if (result.getCode() == 0) {
                    // A result that is not a decimal integer makes parseInt throw
                    // NumberFormatException inside onNext.
                    view.showUnreadCount(Integer.parseInt(result.getResult()));
                }
            }
        });
    }

    /**
     * No response code is checked here. The payload's wrapper output goes straight to showSeckill.
     */
    public void loadSeckill() {
        repo.fetchIndexSeckill().subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleSeckill((IndexSeckillData) data);
            }

            public void handleSeckill(IndexSeckillData data) {
                view.showSeckill(data.indexSeckillWrapper());
            }
        });
    }

    @Override
    public void refresh() {
        // Reloads the banners and the horizontal block. It then resets paging and reloads the
        // vertical list with no loading indicator. The advert and seckill are not reloaded.
        loadBanners();
        loadMainGoods(1,false);
        setLoadMoreEnabled(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // The helper is reset before its page is read, so the reload starts from the reset page.
        // The boolean is passed on only as the indicatorVisible flag.
        loadMoreHelper.reset();
        loadMainGoodsByType(loadMoreHelper.getPage(), "vertical", "index", enabled);
    }

    @Override
    public void loadMore() {
        // When the helper reports no more data, nothing is requested. Otherwise the page returned
        // by nextPage is fetched without an indicator.
        if (loadMoreHelper.isHasMore()) {
            loadMainGoodsByType(loadMoreHelper.nextPage(), "vertical", "index",false);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // True for any page other than 1, including 0 or negative values.
        return loadMoreHelper.getPage() != 1;
    }

    public LoadMoreHelperForRecycler getLoadMoreHelper() {
        return loadMoreHelper;
    }

    /**
     * Must be called before any paging method, because the presenter never creates a helper
     * itself.
     */
    public void setLoadMoreHelper(LoadMoreHelperForRecycler loadMoreHelper) {
        this.loadMoreHelper = loadMoreHelper;
    }
}
