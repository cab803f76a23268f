/*
 * Callbacks for a goods detail page. It fills in agent info, the goods, access data with the cart
 * badge count, included goods, sale count, coupons, favorite state and share text, and it sets up
 * a loading dialog.
 */
package com.melnefen.hgn.modules.view.home_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.Coupon;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.model.GoodsAccess;
import com.melnefen.hgn.features.repo.data.IncludeGoodsData;

import java.util.List;

public interface GoodsDetailView extends BaseUiView {


    void showAgentInfo(Agent agent, boolean b);

    void showGoods(Goods goods);

    void showAccess(GoodsAccess access, int cartBadge);

    void showIncludeGoods(IncludeGoodsData data);

    void showSaleCount(String saleCount);

    void showCoupons(List<Coupon> data);

    void setFavorite(boolean isFavorite);

    void showFavoriteState(String state);

    void showShareText(String text);

    void initLoadingDialog();
}
