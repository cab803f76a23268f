/*
 * Shopping cart screen contract: besides paging over a ShopCarAdapter and pull-to-refresh, it
 * receives agent and app config data, the badge and item counts and the selected total price, and
 * it gets switches for select-all, edit mode and the offline footer.
 */
package com.melnefen.hgn.modules.view.shop_car_view;

import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.ShopCarAdapter;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.AppConfig;
import com.melnefen.hgn.helper.LoadMoreView;
import com.melnefen.hgn.helper.PullToRefreshView;

public interface ShopCarView extends BaseUiView, LoadMoreView<ShopCarAdapter>,
        PullToRefreshView {

    /*
    * 代理词
    * */
    void showAgent(Agent agent, boolean noAgentBound);

    void showAppConfig(AppConfig appConfig);

    /*
    * 显示徽章
    * */
    void showBadgeCount(int count);

    //    显示数量价格
    void showPriceAndCount(double total, int totalCount);

    void showTotalCount(int count);

    void setSelectAll(boolean isSelectAll);

    void setEditMode(boolean isEditMode);


    void setOfflineFooterHidden(boolean hidden);

    void initComponent();
}
