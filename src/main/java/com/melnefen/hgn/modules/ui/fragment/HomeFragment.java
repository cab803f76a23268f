/*
 * Renders the home tab: a goods list under a header that holds an auto-playing banner, a notice
 * line, a horizontal goods strip and a timed promotion, plus a message badge, pull-to-refresh,
 * paging and a network-error panel. onCreateView binds the views and calls createModule, which
 * builds the header, places it above the list through SmartRecyclerAdapter and wires listeners,
 * most of which call the injected HomePresenter. The presenter answers through the HomeView
 * callbacks, several of which write into the shared viewHolder, so createModule must run before
 * them. The home advert dialog is limited to a number of shows per day, tracked in the "start_ad"
 * preferences.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseFragment;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.features.adapter.MainGoodsAdapter;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.features.di.component.FragmentComponent;
import com.melnefen.hgn.features.model.Advert;
import com.melnefen.hgn.features.model.Banner;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.model.IndexSeckill;
import com.melnefen.hgn.features.repo.data.MainGoodsData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.home_presenter.HomePresenter;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.home.AllGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.home.MessageCenterActivity;
import com.melnefen.hgn.modules.ui.activity.home.SearchActivity;
import com.melnefen.hgn.modules.view.home_view.HomeView;
import com.melnefen.hgn.others.widget.MaterialHeader;
import com.melnefen.hgn.others.widget.dialog.AdDialog;
import com.melnefen.hgn.others.widget.imagepicker.ShowImageDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class HomeFragment extends BaseFragment implements ProjectAdapter.OnImgResultListener, HomeView {
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.sd_empty)
    SimpleDraweeView sd_network_error;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @Inject
    HomePresenter homePresenter;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @Inject
    ProjectAdapter projectAdapter;
    @BindView(R.id.ll_network)
    LinearLayout llNetwork;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sysMsg)
    ImageView imgMsg;

    private ViewHolder viewHolder;
    /**
     * Set true in onCreateView and false on the first load-more; isErrorShown returns it.
     */
    private boolean isFirstPage;
    private RxPermissions permissions;
    @BindView(R.id.header)
    MaterialHeader header;
    @Inject
    MainGoodsAdapter goodsAdapter;
    private Badge msgBadge;
    private AdDialog adDialog;
    private Advert advert;
    /**
     * Last promotion received by showSeckill; the promotion image's click handler reads its
     * go-type and target from here.
     */
    private IndexSeckill seckill;
    /**
     * Header strip title, replaced by showMainGoods and passed to AllGoodsActivity when the
     * check-more text is tapped. It holds the default label until data arrives.
     */
    private String title = "全部";

    /**
     * Banner page loader that creates a SimpleDraweeView for each page and gives it the path as a
     * URI, so every image passed to the banner must be a String.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setImageURI(Uri.parse((String) path));
        }

        @Override
        public ImageView createImageView(Context context) {
            return new SimpleDraweeView(context);
        }
    }

    /**
     * Returns the same injected ProjectAdapter instance as initComponent.
     */
    @Override
    public ProjectAdapter getAdapter() {
        return initComponent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. ButterKnife then fills the @BindView
        // fields, which createModule uses, so binding must come before createModule.
        View v = inflater.inflate(R.layout.fragment_home_n, container, false);
        ButterKnife.bind(this, v);
        permissions = new RxPermissions(activity);
        isFirstPage = true;
        // The badge starts at 0. showUnreadCount, onResume and onHiddenChanged update it later.
        msgBadge = createBadge(imgMsg, 0, Gravity.END, Gravity.TOP);

        createModule();
        return v;
    }

    @OnClick({R.id.search, R.id.sysMsg, R.id.tv_request})
    public void onClick(View view) {
        // When isExitIntervalPassed() returns true, the tap is ignored entirely.
        if (isExitIntervalPassed())
            return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.search:
                intent.setClass(context, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.sysMsg:
                intent.setClass(context, MessageCenterActivity.class);
                startActivity(intent);
                break;
            // The retry text on the network-error panel reloads the page through the presenter.
            case R.id.tv_request:
                homePresenter.refresh();
                break;
        }
    }

    /**
     * 创建badge 注册badge拖拽回调
     */
    private Badge createBadge(View targetView, int count, int gravityH, int gravityV) {

        Badge badge = new QBadgeView(context).bindTarget(targetView);
        // The two gravities are OR-ed into one value; for example, END | TOP puts the badge at the
        // top end corner of the message icon.
        badge.setBadgeGravity(gravityH | gravityV);
        badge.setBadgeTextSize(10.0F, true);
        badge.setBadgePadding(3.0F, true);
        badge.setBadgeNumber(count);
        badge.setBadgeBackgroundColor(0xFF2FCFC1);
        badge.setExactMode(true);

        //拖拽监听
        badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {

            @Override
            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
            }
        });

        return badge;
    }

    /**
     * Holds the list header's views. createModule creates it once, its itemView becomes the list
     * adapter's header, and the show* callbacks that touch the header all write through it.
     */
    static class ViewHolder {
        View itemView;
        @BindView(R.id.banner)
        com.youth.banner.Banner banner;
        @BindView(R.id.recyclerView_h)
        RecyclerView recyclerView;
        @BindView(R.id.check_more)
        TextView tvCheckMore;
        @BindView(R.id.title_v)
        TextView tvTitleV;
        @BindView(R.id.title_h)
        TextView tvTitleH;
        @BindView(R.id.layout_mode1)
        LinearLayout layoutMode1;
        @BindView(R.id.layout_icon)
        SimpleDraweeView icon;
        @BindView(R.id.countdownview)
        CountdownView countdownView;
        @BindView(R.id.countdownview1)
        CountdownView countdownView1;
        @BindView(R.id.promotion_img)
        SimpleDraweeView img;
        @BindView(R.id.promotion_layout)
        LinearLayout llPromotion;
        @BindView(R.id.second_layout)
        LinearLayout llSec;

        ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    private void createModule() {
        // Inflated with a null parent because the view is handed to SmartRecyclerAdapter as a
        // header below, not added to a ViewGroup here.
        viewHolder = new ViewHolder(inflater.inflate(R.layout.header_list_home1, null));
        viewHolder.banner.isAutoPlay(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        viewHolder.recyclerView.setAdapter(goodsAdapter);
        // When the running timer reaches zero, the promotion and the page are both requested
        // again, so the promotion state is fetched anew once its time is up.
        viewHolder.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                Log.d(tag, "onEnd: ");
                homePresenter.loadSeckill();
                homePresenter.refresh();
            }
        });
        // Every time the header is attached to the window, for example when it scrolls back into
        // view, the promotion is reloaded. On detach the timer is stopped so it does not keep
        // running off-screen.
        viewHolder.countdownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                Log.d(tag, "onViewAttachedToWindow: ");
                homePresenter.loadSeckill();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                viewHolder.countdownView.stop();
            }
        });

        viewHolder.countdownView1.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                Log.d(tag, "onEnd: 1");
                homePresenter.loadSeckill();
                homePresenter.refresh();
            }
        });
        // Unlike the first timer, attaching this one only logs; it is still stopped on detach.
        viewHolder.countdownView1.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                Log.d(tag, "onViewAttachedToWindow: 1");
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                viewHolder.countdownView1.stop();
            }
        });

        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes by the promotion's go-type: "url" opens the web page, "goods" opens goods
                // detail, and any other value does nothing.
                if (seckill.getGoType().equals("url")) {
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", seckill.getUrl()));
                } else if (seckill.getGoType().equals("goods")) {
                    startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("goodsId", seckill.getGoodsId()));
                }
            }
        });

        srLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                homePresenter.refresh();
            }
        });

        viewHolder.tvCheckMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, AllGoodsActivity.class).putExtra("title", title));
            }
        });
        // The outer list wraps projectAdapter in SmartRecyclerAdapter so the header view sits
        // above the project items.
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(projectAdapter);
        smartRecyclerAdapter.setHeaderView(viewHolder.itemView);
        // The helper is given to the presenter and attached to the list before the wrapped adapter
        // is set on the RecyclerView at the end of this method.
        homePresenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, inflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // From the first load-more on, isErrorShown returns false until the view is
                // created again.
                isFirstPage = false;
                homePresenter.loadMore();
            }
        });
        projectAdapter.setListener(new AdapterOperator.InnerListener<Goods>() {
            @Override
            public void onClick(View v, Goods model, int position) {
                super.onClick(v, model, position);
                // Its return value is not checked here, so the detail page opens on every tap.
                isExitIntervalPassed();
                openGoodsDetail(model);
            }
        });
        goodsAdapter.setListener(new AdapterOperator.InnerListener<Goods>() {
            @Override
            public void onClick(View v, Goods model, int position) {
                super.onClick(v, model, position);
                isExitIntervalPassed();
                openGoodsDetail(model);
            }
        });
        projectAdapter.setImgResultListener(this);
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
    }

    private void openGoodsDetail(Goods goods) {
        startActivity(new Intent(activity, GoodsDetailActivity.class).putExtra("goodsId", goods.getGoodsId()));
    }

    @Override
    public void showBanners(final List<Banner> banners) {
        List images = new ArrayList<String>();
        // images is built in the same order as banners, so a click position indexes banners
        // directly. Banners with an empty link open nothing.
        for (int i = 0; i < banners.size(); i++) {
            images.add(banners.get(i).getImgUrl());
        }
        // The loader and the image list are set before start() builds the banner pages.
        viewHolder.banner.setImageLoader(new GlideImageLoader());
        viewHolder.banner.setImages(images);
        viewHolder.banner.start();
        viewHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!banners.get(position).getLinkUrl().equals("")) {
                    showTitle(banners.get(position).getLinkUrl());
                }
            }
        });
    }

    @Override
    public void onImageResult(int type, int position) {
        // type serves as the item index into projectAdapter and position as the image to open. For
        // example, (2, 1) shows the third item's assess images starting at the second one.
        ShowImageDialog dialog = new ShowImageDialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.showImages(projectAdapter.getItem(type).getAssessImages());
        dialog.showAtPosition(position);
    }

    @Override
    public boolean isErrorShown() {
        return isFirstPage;
    }

    @Override
    public void showTitle(String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // The badge shows unreadCount only while a user is logged in. Otherwise it is reset to 0.
        if (getUser().getId() > 0) {
            msgBadge.setBadgeNumber(unreadCount);
        } else {
            msgBadge.setBadgeNumber(0);
        }
    }

    @Override
    public void showMainGoods(MainGoodsData list) {
        // An empty goods list keeps the goods already shown, while the title, visibility, icon and
        // menu text below still update.
        if (!list.getGoodsList().isEmpty()) {
            goodsAdapter.resetAll(list.getGoodsList());
        }
        title = list.getTitle();
        viewHolder.tvTitleH.setText(title);
        // State "off" hides the strip and its title row; any other value shows them.
        if (list.getState().equals("off")) {
            viewHolder.layoutMode1.setVisibility(View.GONE);
            viewHolder.recyclerView.setVisibility(View.GONE);
        } else {
            viewHolder.layoutMode1.setVisibility(View.VISIBLE);
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
        }
        viewHolder.icon.setImageURI(list.getThumb());
        viewHolder.tvCheckMore.setText(list.getMenuName());
    }

    /****
     * 首页滚动条添加公告通知
     ****/
    @Override
    public void showNotice(String notice) {
        viewHolder.tvTitleV.setText(notice);
    }

    @Override
    public void showHomeAdvert(Advert advert) {
        this.advert = advert;
        // Nothing happens unless state is "on". With no saved time, the default is now, so the
        // first call counts as the same day and uses dayCount as the remaining count. With
        // dayCount 3, the dialog shows and 2 is saved, then 1, then 0, after which same-day calls
        // show nothing. On a later day the dialog shows and dayCount - 1 is saved again.
        if (advert.getState().equals("on")) {
            if (DateUtil.isSameDay(context.getSharedPreferences("start_ad", Context.MODE_PRIVATE).getLong("ad_home",
                    System.currentTimeMillis()), System.currentTimeMillis())) {
                // A saved count wins over dayCount; dayCount is used only when no count was ever
                // saved.
                int numbers = context.getSharedPreferences("start_ad", Context.MODE_PRIVATE).getInt("ad_numbers", advert.getDayCount());
                Log.d(tag, "setAdvert: "+numbers);
                if (numbers > 0) {
                    /****同一天但是还有剩余次数****/
                    showAdDialog(advert);
                    int num = numbers - 1;
                    saveAdCount(advert,num);
                    LogUtil.error("****第一次显示活动****",
                            "********************"+ advert.getId());
                }
                LogUtil.error("****每天只显示一次****",
                        "*********2222*********" + context.getSharedPreferences("start_ad", Context.MODE_PRIVATE).getLong("ad_home",
                                System.currentTimeMillis()));
            } else {
                /****不同日期显示一次****/
                showAdDialog(advert);
                int num = advert.getDayCount() - 1;
                saveAdCount(advert,num);
                LogUtil.error("****不同日期显示一次****",
                        "*********2222*********");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showSeckill(IndexSeckill seckill) {
        this.seckill = seckill;
        // Any state other than "on" hides the whole promotion block.
        if (seckill.getState().equals("on")) {
            viewHolder.llPromotion.setVisibility(View.VISIBLE);
            viewHolder.img.setImageURI(seckill.getImage());
            // An empty end time hides the countdown row but still shows the promotion image.
            if (!seckill.getEndTime().equals("")) {
                // Times arrive as numeric strings and are parsed as longs. Once now has reached
                // start, the main timer counts down end - now; before start, llSec is hidden and
                // countdownView1 counts down start - now. For example, now 1000, start 500 and end
                // 4000 run the main timer for 3000, and now 200 with start 500 runs the second
                // timer for 300.
                if (Long.parseLong(seckill.getNowDateTime()) >= Long.parseLong(seckill.getStartTime())) {
                    viewHolder.llSec.setVisibility(View.VISIBLE);
                    viewHolder.countdownView.start(Long.parseLong(seckill.getEndTime()) - Long.parseLong(seckill.getNowDateTime()));
                } else {
                    viewHolder.llSec.setVisibility(View.GONE);
                    viewHolder.countdownView1.start(Long.parseLong(seckill.getStartTime()) - Long.parseLong(seckill.getNowDateTime()));
                }
            } else {
                viewHolder.llSec.setVisibility(View.GONE);
            }
        } else {
            viewHolder.llPromotion.setVisibility(View.GONE);
        }
    }

    private void showAdDialog(final Advert advert) {
        // A new dialog replaces adDialog on every call. The advert's goods target is matched by
        // "goodsDetail", whereas the promotion uses "goods".
        adDialog = new AdDialog(context, advert.getImage());
        adDialog.show();
        adDialog.setListener(new AdDialog.OnListener() {
            @Override
            public void onAdClick() {
                if (advert.getGoType().equals("url")) {
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", advert.getUrl()));
                } else if (advert.getGoType().equals("goodsDetail")) {
                    startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("goodsId", advert.getGoodsId()));
                }
            }
        });
    }

    /**
     * Stores the current time as the last show, the remaining count and the advert id. commit
     * writes synchronously, so the next showHomeAdvert reads the new values.
     */
    public void saveAdCount(Advert advert,int adNumbers) {
        LogUtil.error("****缓存了日期****", "******************");
        SharedPreferences.Editor editor = context.getSharedPreferences("start_ad", Context.MODE_PRIVATE).edit();
        editor.putLong("ad_home", System.currentTimeMillis());
        editor.putInt("ad_numbers", adNumbers);
        editor.putInt("ad_id", advert.getId());
        editor.commit();
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        // Fills the @Inject fields, including the presenter, helper and both adapters that
        // createModule uses.
        fragmentComponent.injectHomeFragment(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // BaseFragment receives the same injected presenter that the callbacks here use.
        return homePresenter;
    }

    public ProjectAdapter initComponent() {
        return projectAdapter;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }

    @Override
    public void setRefreshing(boolean networkError) {
        // The pull-to-refresh animation always ends. networkError swaps the list for the error
        // panel and its image, and false swaps them back.
        if (srLayout != null) {
            srLayout.finishRefresh();
        }
        if (networkError) {
            llNetwork.setVisibility(View.VISIBLE);
            FrescoUtil.loadResControllerWithAspect(sd_network_error, R.mipmap.no_network, 1.6f);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            llNetwork.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean empty, CharSequence message) {
        // Only the empty flag decides visibility: the empty text replaces the list, or the list
        // replaces the text.
        if (empty) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        setRefreshState(false, "暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // While the presenter has load-more enabled, paging ends through the helper. Otherwise the
        // refresh layout's own load-more indicator is finished.
        if (homePresenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (srLayout != null) {
                srLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with banner.stopAutoPlay() in onStop.
        viewHolder.banner.startAutoPlay();
        homePresenter.refresh();

        if (getUser().getId() > 0) {
            homePresenter.loadUnreadCount();
        } else {
            msgBadge.setBadgeNumber(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        viewHolder.banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible again. It reloads the main goods with fixed
        // arguments and the unread count as onResume does, but it does not call refresh.
        if (!hidden) {
            homePresenter.loadMainGoodsByType(1, "vertical", "index", true);
            if (getUser().getId() > 0) {
                homePresenter.loadUnreadCount();
            } else {
                msgBadge.setBadgeNumber(0);
            }
        }
    }

    @Override
    public Toolbar getToolbar() {
        // Returns null; the bound toolbar field is not handed out through this method.
        return null;
    }
}
