/*
 * Home screen contract that adds the paged ProjectAdapter list and pull-to-refresh. It also shows
 * the unread count, an advert, a seckill section, main goods, the merchant title, banners and a
 * notice message.
 */
package com.melnefen.hgn.modules.view.home_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.features.model.Advert;
import com.melnefen.hgn.features.model.Banner;
import com.melnefen.hgn.features.model.IndexSeckill;
import com.melnefen.hgn.features.repo.data.MainGoodsData;
import com.melnefen.hgn.helper.LoadMoreView;
import com.melnefen.hgn.helper.PullToRefreshView;

import java.util.List;

public interface HomeView extends BaseUiView, LoadMoreView<ProjectAdapter>, PullToRefreshView {

    void showUnreadCount(int unreadCount);

    void showHomeAdvert(Advert advert);

    void showSeckill(IndexSeckill seckill);

    void showMainGoods(MainGoodsData mainGoodsData);

    void showTitle(String merchantName);

    void showBanners(List<Banner> mainBanner);

    void showNotice(String randomMessage);
}
