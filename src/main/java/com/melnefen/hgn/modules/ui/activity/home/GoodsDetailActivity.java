/*
 * Shows one product's detail page and its purchase actions. Taps can add the product to the cart,
 * start an order, toggle a favorite, share, claim coupons or set a flash-sale reminder. The
 * injected presenter does the loading: onCreate, onResume and pull-to-refresh call it, and it
 * answers through the view callbacks (showGoods, showAccess, showCoupons, showAgentInfo,
 * setFavorite, showFavoriteState, onDataReceived, showSaleCount). Those callbacks fill the widgets
 * and store state in fields (goods, favoriteState, bindState, orderable, couponList, unit) that
 * the click handlers read later. Until a callback has run, its field keeps its default, and the
 * handlers check for that. For example, they return early while goods is null or favoriteState is
 * null.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.OnInnerViewClickListener;
import com.melnefen.hgn.common.image.GlideCircleTransform;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.features.adapter.BottomSheetAdapter;
import com.melnefen.hgn.features.adapter.CommentImgAdapter;
import com.melnefen.hgn.features.adapter.IncludeGoodsAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.Coupon;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.model.GoodsAccess;
import com.melnefen.hgn.features.model.IncludeGoods;
import com.melnefen.hgn.features.model.ShopCarGoods;
import com.melnefen.hgn.features.repo.data.GoodsDetailData;
import com.melnefen.hgn.features.repo.data.IncludeGoodsData;
import com.melnefen.hgn.modules.presenter.home_presenter.GoodsDetailPresenter;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity;
import com.melnefen.hgn.modules.view.home_view.GoodsDetailView;
import com.melnefen.hgn.others.widget.MaterialHeader;
import com.melnefen.hgn.others.widget.MyBottomSheetDialog;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.melnefen.hgn.others.widget.imagepicker.ShowImageDialog;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.gyf.barlibrary.ImmersionBar;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class GoodsDetailActivity extends BaseActivity implements GoodsDetailView {

    /**
     * Filled by setupActivityComponent and handed back from createPresenter, so the base class and
     * this activity use the same presenter instance.
     */
    @Inject
    GoodsDetailPresenter presenter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_pictureInfo)
    TextView tvPageNum;
    @BindView(R.id.star)
    TextView star;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_add_shop_car)
    TextView tvAddShopCar;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.img_ry)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.customer_phone)
    TextView customerPhone;
    @BindView(R.id.customer_avatar)
    ImageView customerAvatar;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.countdownview)
    CountdownView countdownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srLayout;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.accessLayout)
    LinearLayout accessLayout;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.tv_rebate_price)
    TextView tvRebatePrice;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_price)
    LinearLayout llPrice;
    @BindView(R.id.layout_s_kill)
    LinearLayout llSecKill;
    @BindView(R.id.layout_s_kill_start)
    RelativeLayout rlSecKillS;
    @BindView(R.id.layout_s_kill_wait)
    RelativeLayout rlSecKillW;
    @BindView(R.id.tv_p_title)
    TextView tvSecKillTitle;
    @BindView(R.id.tv_p_content)
    TextView tvSecKillContent;
    @BindView(R.id.tv_p_k_price)
    TextView tvSecKillPrice;
    @BindView(R.id.tv_p_price)
    TextView tvSecKillOPrice;
    @BindView(R.id.tv_p_number)
    TextView tvSecKillNumber;
    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;
    @BindView(R.id.promotion_flow_layout)
    FlowLayout mPromotionFlowLayout;
    @BindView(R.id.root_view)
    FrameLayout rootView;

    @BindView(R.id.fl_collect)
    LinearLayout flCollect;
    @BindView(R.id.fl_share)
    FrameLayout flShare;

    @BindView(R.id.mail)
    TextView tvMail;
    @BindView(R.id.oneself)
    TextView tvOneself;
    @BindView(R.id.tv_book_count)
    TextView tvBookCount;
    @BindView(R.id.tv_sell_count)
    TextView tvSellCount;
    /**
     * initViews replaces this injected instance with a freshly built adapter before attaching it,
     * so the review image grid and showAccess both use that new object.
     */
    @Inject
    CommentImgAdapter commentImgAdapter;
    @BindView(R.id.countdownview1)
    CountdownView countdownView1;
    @BindView(R.id.tv_p_call)
    TextView tvSecKillCall;
    @BindView(R.id.layout_include_goods)
    LinearLayout mIncludeGoodsLayout;
    @BindView(R.id.icon_open)
    ImageView imgOpen;
    @BindView(R.id.include_goods_recyclerView)
    RecyclerView mIncludeGoodsRecyclerView;
    /**
     * Filled by showGoods with the bundled items whenever the product carries any.
     */
    @Inject
    IncludeGoodsAdapter includeGoodsAdapter;

    @BindView(R.id.promotion_layout)
    LinearLayout llPromotion;
    /**
     * Receives the promotion list in onDataReceived; showPromotionDialog attaches this same
     * adapter, so the sheet shows whatever list arrived last.
     */
    @Inject
    BottomSheetAdapter bottomSheetAdapter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.save_money)
    TextView tvSaveMoney;

    /**
     * Stays null until showCoupons runs, which only happens for a logged-in user; openCouponList
     * passes it on unchanged, null included.
     */
    private ArrayList<Coupon> couponList;
    private RxPermissions rxPermissions;
    private SureDialog sureDialog;
    private IncludeGoodsData includeGoodsData;
    /**
     * Set only at the very end of showGoods; share and goToConfirmOrder return without doing
     * anything while it is still null.
     */
    private Goods goods;
    /**
     * Kept so the banner image views created by GlideImageLoader can open the full-screen viewer
     * on the current list.
     */
    private List<String> bannerUrls;
    /**
     * goodsId comes from the "goodsId" intent extra (0 when absent). couponId is only assigned in
     * goToConfirmOrder when a coupon was passed in, otherwise it stays 0.
     */
    private int goodsId, couponId;
    /**
     * Null until showFavoriteState; the favorite tap treats "0" as not yet favorited and any other
     * value as favorited.
     */
    private String favoriteState;
    private boolean loaded = true;
    /**
     * Written by setFavorite. When false, the buy tap skips the binding check and goes straight to
     * order confirmation.
     */
    private boolean orderable = true;
    /**
     * Set by applyCouponInfo from the intent; when present its value and id are attached to the
     * order in goToConfirmOrder.
     */
    private Coupon coupon = null;
    /**
     * Stored only by showAgentInfo when its bind flag is false.
     */
    private Agent agent = null;
    private ImmersionBar immersionBar;
    //0:无状态,1:未绑定,2:已绑定
    private int bindState = 0;
    /**
     * Tracks whether the bundled-goods list is shown; it starts true, matching showGoods making
     * the list visible.
     */
    private boolean expanded = true;
    /**
     * Filled by showGoods and appended by showSaleCount, so a sale count shown before the first
     * showGoods has no unit.
     */
    private String unit = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Adds the strike-through flag to the paint so the original price reads as crossed out.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        rxPermissions = new RxPermissions(this);
        // initViews reads goodsId from the intent, so it must run here, before onResume issues the
        // loads that use it.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopAutoPlay in onStop so the banner only cycles while the page is visible.
        banner.startAutoPlay();
        // Runs on every resume, so coming back from login, binding or the order screen reloads the
        // product and config.
        presenter.loadGoodsDetail(goodsId);
        presenter.loadAppConfig();
        // Guests (user id 0) skip the agent and coupon loads, so bindState keeps its previous
        // value; with the initial 0, a buy tap while orderable is true does nothing.
        if (getUser().getId() == 0) {
            return;
        }
        presenter.loadSuperAgent();
        presenter.loadCoupons(goodsId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    private void initViews() {
        // Pull-to-refresh repeats the resume loads and adds the review load for logged-in users;
        // the spinner is stopped by setRefreshing or hideLoadingDialog.
        srLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadAppConfig();
                presenter.loadGoodsDetail(goodsId);
                if (getUser().getId() != 0) {
                    presenter.loadAssess(goodsId);
                    presenter.loadSuperAgent();
                    presenter.loadCoupons(goodsId);
                }
            }
        });
        // The WebView shows the product's HTML description; wide viewport plus overview mode scale
        // the page to the screen width, and JavaScript stays enabled for the page's scripts.
        WebSettings webSetting = webView.getSettings();
        webView.setScrollContainer(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAllowFileAccess(true);
        // Replaces the default user-agent string with this fixed value for every request the
        // description page makes.
        webSetting.setUserAgent("androidhgn");
        //沉浸式
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.transparentStatusBar().transparentNavigationBar().statusBarDarkFont(true).init();
        goodsId = getIntent().getIntExtra("goodsId", 0);
        if (getUser().getId() != 0) {
            // The featured review is loaded once here for logged-in users; onResume does not
            // reload it, only a pull-to-refresh does.
            presenter.loadAssess(goodsId);
        }

        // Must run after the intent is available; it may disable the coupon row if a coupon was
        // handed in.
        applyCouponInfo();
        // Review images are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        commentImgAdapter = new CommentImgAdapter(context, LayoutInflater.from(context));
        commentImgAdapter.setInnerViewClickListener(new OnInnerViewClickListener<String>() {
            @Override
            public void onInnerViewClick(View v, String s, int position) {
                ShowImageDialog dialog = new ShowImageDialog(GoodsDetailActivity.this);
                dialog.setCanceledOnTouchOutside(true);
                dialog.showImages(commentImgAdapter.getItems());
                // The viewer is given position + 1, the same one-based offset the banner click
                // uses.
                dialog.showAtPosition(position + 1);
            }
        });
        recyclerView.setAdapter(commentImgAdapter);
        mIncludeGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIncludeGoodsRecyclerView.setAdapter(includeGoodsAdapter);
        // Tapping the bundled-goods header toggles the list. With expanded true the list is hidden
        // and the icon turns; otherwise it is shown and the icon turns back. The flag is flipped
        // after the branch, so each tap reads the state left by the previous one.
        mIncludeGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expanded) {
                    mIncludeGoodsRecyclerView.setVisibility(View.GONE);
                    expandIcon();
                } else {
                    mIncludeGoodsRecyclerView.setVisibility(View.VISIBLE);
                    collapseIcon();

                }
                expanded = !expanded;
            }
        });
    }

    //旋转
    private void expandIcon() {
        // Plays the rotate animation and then sets the view's rotation to 180, because a tween
        // animation only draws the motion and does not change the view's own rotation property.
        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.anim_round_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        if (rotate != null) {
            imgOpen.startAnimation(rotate);
        }
        imgOpen.setRotation(180);
    }

    //旋转
    private void collapseIcon() {
        // Mirror of expandIcon, ending with the rotation reset to 0 so the icon rests in its
        // original orientation.
        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.anim_round_rotate_d);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        if (rotate != null) {
            imgOpen.startAnimation(rotate);
        }
        imgOpen.setRotation(0);
    }

    /**
     * Appends one styled label per tag without clearing the layout first, so callers remove old
     * views beforehand; padding is in pixels and text size in scaled pixels.
     */
    private void addFlowTags(List<String> tags) {
        for (String tag : tags) {
            TextView textView = new TextView(this);
            textView.setPadding(10, 2, 10, 2);
            textView.setText(tag);
            textView.setTextSize(10);
            textView.setTextColor(Color.parseColor("#FF7373"));
            textView.setBackgroundResource(R.drawable.bg_flow_item);
            mFlowLayout.addView(textView);
        }
    }

    /**
     * Same pattern as addFlowTags for the promotion row; onDataReceived clears the layout before
     * calling it.
     */
    private void addPromotionTags(List<String> tags) {
        for (String tag : tags) {
            TextView textView = new TextView(this);
            textView.setPadding(5, 2, 5, 2);
            textView.setText(tag);
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.bg_promotion_tag);
            mPromotionFlowLayout.addView(textView);
        }
    }

    /**
     * Only acts when the intent's "type" extra equals "useCoupon"; putting the literal first makes
     * a missing extra simply fail the test.
     */
    private void applyCouponInfo() {
        if ("useCoupon".equals(getIntent().getStringExtra("type"))) {
            // getExtras cannot be null here because the string extra above was found in it.
            coupon = (Coupon) getIntent().getExtras().getSerializable("coupon");
            if (coupon != null) {
                // A disabled view no longer performs clicks, so the coupon list cannot be opened
                // while a coupon is already fixed for this purchase.
                llCoupon.setEnabled(false);
                // The coupon type must be a numeric string or parseInt throws
                // NumberFormatException. Types 1 and 3 show only the discount, 2 also shows the
                // minimum order amount, and any other number leaves the label unchanged.
                switch (Integer.parseInt(coupon.getType())) {
                    case 1:
                        tvRebatePrice.setText("优惠" + coupon.getValue() + "元");
                        break;
                    case 2:
                        tvRebatePrice.setText("优惠" + coupon.getValue() + "元／订单金额满" + coupon.getMinAmount() + "元可使用");
                        break;
                    case 3:
                        tvRebatePrice.setText("优惠" + coupon.getValue() + "元");
                        break;
                }
            }
        }
    }

    /**
     * One handler serves all nine listed views and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.tv_add_shop_car, R.id.tv_buy_now, R.id.fl_share, R.id.ll_coupon, R.id.fl_collect, R.id.tv_p_call, R.id.tv_all_comment, R.id.promotion_layout})
    public void onClick(View view) {

        // Every listed view goes through this base-class check first, and the tap is dropped
        // whenever it returns true.
        if (isBackPressedTwice()) {//限制被点击
            return;
        }

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Requires login. A null favoriteState means the state has not arrived yet, so the tap
            // is ignored; "0" adds the favorite, any other value removes it.
            case R.id.fl_collect:
                if (checkLogin()) {
                    if (favoriteState == null) break;
                    if (favoriteState.equals("0")) presenter.addFavorite(goodsId);
                    else presenter.removeFavorite(goodsId);
                } else showWarning("您还没登录呢");
                break;
            // Sharing goes through the storage permission request first and only shares if it is
            // granted.
            case R.id.fl_share:
                initActivityComponent();
                break;

            case R.id.ll_coupon:
                openCouponList();
                break;
            case R.id.promotion_layout:
                showPromotionDialog();
                break;
            // Adds one unit and disables the button so repeated taps cannot queue several adds;
            // initLoadingDialog enables it again.
            case R.id.tv_add_shop_car:
                if (checkLogin()) {
                    presenter.addToCart(goodsId, 1);
                    tvAddShopCar.setEnabled(false);
                } else {
                    showWarning("您还没登录呢");
                }
                break;
            case R.id.tv_all_comment:
                // Opens the full review list for this goodsId.
                Intent intent = new Intent();
                intent.setClass(context, CommentActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            // Decision for buying. Without login only a warning is written. If orderable is false,
            // it goes straight to confirmation. If orderable is true: bindState 1 shows the
            // binding dialog, 0 does nothing, and 2 goes to confirmation. Example: logged in,
            // orderable true, bindState 2 leads to goToConfirmOrder.
            case R.id.tv_buy_now:
                if (checkLogin()) {
                    if (orderable) {
                        if (bindState == 1) {
                            sureDialog = new SureDialog(this, "您还未绑定推荐人，无法下单哦~", "", new OnSureOrCancelListener() {
                                @Override
                                public void onSure() {
                                    // The result of this request is not read; onActivityResult
                                    // only forwards to super, and the reload after returning comes
                                    // from onResume.
                                    startActivityForResult(new Intent(GoodsDetailActivity.this, BindRecommenActivity.class), 100);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            sureDialog.setCancelText("返回");
                            sureDialog.setSureText("去绑定");
                            sureDialog.setCancelable(true);
                            if (sureDialog != null) {
                                sureDialog.show();
                            }
                        } else if (bindState == 0) {
                            break;
                        } else {
                            goToConfirmOrder();
                        }
                    } else {
                        goToConfirmOrder();
                    }
                } else {
                    showWarning("您还没登录呢");
                }
                break;
            // Unlike the other actions, this checks the user id directly. Guests get a dialog
            // whose confirm button opens login, and logged-in users get a reminder request for
            // this product.
            case R.id.tv_p_call:
                if (getUser().getId() > 0) {
                    presenter.setReminder(goodsId);
                } else {
                    sureDialog = new SureDialog(this, "主人，您还未登录账号呢！", "", new OnSureOrCancelListener() {
                        @Override
                        public void onSure() {
                            startActivityForResult(new Intent(GoodsDetailActivity.this, LoginActivity.class), 100);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    sureDialog.setCancelText("取消");
                    sureDialog.setSureText("去登录");
                    sureDialog.setCancelable(true);
                    if (sureDialog != null) {
                        sureDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * 跳转到优惠券列表页面
     */
    private void openCouponList() {
        // The coupon list goes in under "couponList", together with a fixed page title.
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponList", couponList);
        startActivity(new Intent(this, MyCouponActivity.class)
                .putExtra("title", "领取优惠券")
                .putExtras(bundle));
    }

    /**
     * 去确认订单
     */
    private void goToConfirmOrder() {
        // Builds a one-line order with quantity 1 for the current product.
        ArrayList<ShopCarGoods> orderList = new ArrayList<>();
        double postage = 0.0;
        // The coupon's value becomes the line's coupon money. Example: value 5 gives "5.0" via
        // String.valueOf(double); with no coupon it is "0.0" and couponId keeps its current value.
        if (coupon != null) {
            postage = coupon.getValue();
            couponId = coupon.getId();
        }

        // Nothing is ordered before showGoods has stored the product.
        if (goods == null) {
            return;
        }
        // The price string must parse as a double, otherwise parseDouble throws and no order
        // screen opens.
        orderList.add(ShopCarGoods.defaultBuilder()
                .setGoodsPrice(Double.parseDouble(goods.getPrice()))
                .setGoodsName(goods.getName())
                .setGoodsNum(1)
                .setCover(goods.getImage())
                .setGoodsId(goodsId)
                .setCouponMoney(String.valueOf(postage))
                .setIsCheck(false)
                .setCouponId(couponId)
                .setSeckillAccountLimit(goods.getSeckillAccountLimit())
                .setIncludeGoods(goods.getIncludeGoods())
                .setState(goods.getState())
                .build());
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderList", orderList);
        bundle.putString("goodsType", goods.getGoodsType());
        // The order screen receives the list, the goods type and a fixed "fromPage" marker.
        startActivity(new Intent(this, ConfirmOrderActivity.class).putExtras(bundle).putExtra("fromPage", "orderDetail"));
    }

    /**
     * 申请存储权限，通过后分享
     */
    public void initActivityComponent() {

        // Asks for write and read storage together; RxPermissions emits a single true only when
        // every requested permission is granted, otherwise false.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        rxPermissions.request(permissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                handlePermission(aBoolean);
            }

            public void handlePermission(Boolean aBoolean) {
                if (aBoolean) {
                    share();
                } else {
                    showToast("请打开写入sd卡权限");
                }

            }
        });

    }

    @Override
    public void showFavoriteState(String state) {
        this.favoriteState = state;
        if (state.equals("0")) star.setBackgroundResource(R.mipmap.star);
        else star.setBackgroundResource(R.mipmap.ic_star2);
    }

    /**
     * 分享监听器
     */
    private class ShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(">>>>>>>>>>>>>>>>", t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }

    /**
     * Returns early until showGoods has stored the product, because the link and text are built
     * from it.
     */
    private void share() {
        if (goods == null) {
            return;
        }
        // The shared link carries the product id and the current user's id as the recommender, or
        // an empty value when there is no user.
        UMWeb web = new UMWeb("http://shop.example/index/goodDetail.html?id=" + goodsId + "&recommondId=" + (getUser() == null ? "" : getUser().getId()));
        // The title shows the price and the saving, original minus price. Example: price "19.9"
        // and original "29.9" give a saving of 10.0 before formatting; both strings must parse as
        // doubles.
        web.setTitle("仅需¥" + StringUtils.formatMoney(Double.parseDouble(goods.getPrice())) + ",立省" + StringUtils.formatMoney(Double.parseDouble(goods.getOriginalPrice()) - Double.parseDouble(goods.getPrice())) + "元！" + goods.getName());
        web.setDescription(goods.getEffect());
        UMImage image = new UMImage(this, goods.getImage());
        web.setThumb(image);
        // Opens the share panel with exactly four platforms, and ShareListener receives the
        // outcome.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new ShareListener())
                .open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled here; the screens started for results only affect this page
        // through the reload in onResume.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        // Fills the four @Inject fields: the presenter and the three adapters.
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }


    @Override
    public void showAccess(GoodsAccess access, int count) {
        // With no review, or a review with empty content, the review block is hidden and the empty
        // label shown; a review with null content would throw on isEmpty.
        if (access == null || access.getContent().isEmpty()) {
            tvContent.setVisibility(View.GONE);
            accessLayout.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            tvAllComment.setVisibility(View.GONE);
        } else {
            accessLayout.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            // The reviewer avatar is cropped to a circle, with the default avatar both while
            // loading and on error.
            Glide.with(this).load(access.getImage()).centerCrop().transform(new GlideCircleTransform(this)).placeholder(R.mipmap.avatar_default_picture).error(R.mipmap.avatar_default_picture).into(customerAvatar);
            tvContent.setText(access.getContent());
            customerPhone.setText(access.getPhone());
            // Images are only replaced when the new review has some, so an image-less review
            // leaves the previous images in the grid.
            if (access.getAssessImages() != null && !access.getAssessImages().isEmpty()) {
                commentImgAdapter.setAll(access.getAssessImages());
            }
        }
        // The total count has the last word on the link and empty label. Example: a review with
        // content but count 0 still shows that review, yet hides the link and shows the empty
        // label.
        if (count > 0) {
            tvAllComment.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvAllComment.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a Fresco request resized to width × height, so a smaller bitmap is decoded. It passes
     * the view's old controller so Fresco can reuse it, and animated images play automatically.
     */
    public static void loadImage(SimpleDraweeView draweeView, String path, int width, int height) {
        Uri uri = Uri.parse(path);
        //压缩
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setLocalThumbnailPreviewsEnabled(true)
                .setAutoRotateEnabled(true)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(controller);
    }

    @Override
    public void showWarning(String warning) {
        // Wraps the given text in the review header's parentheses; with "12" the label becomes
        // 评价(12):. The login warnings from onClick are also written here.
        commentNum.setText("评价(" + warning + "):");
    }

    @Override
    public void onDataReceived(Object dataObject) {
        // The presenter's data must be a GoodsDetailData, as it is cast without a check.
        GoodsDetailData data = (GoodsDetailData) dataObject;
        // The promotion string is comma-separated. Example: "A,B" becomes two tags and the row is
        // shown; a null or empty string hides the whole row.
        if (data.getPromotion() != null && !data.getPromotion().equals("")) {
            llPromotion.setVisibility(View.VISIBLE);
            mPromotionFlowLayout.removeAllViews();
            addPromotionTags(Arrays.asList(data.getPromotion().split(",")));
            bottomSheetAdapter.resetAll(data.getPromotionList());
        } else {
            llPromotion.setVisibility(View.GONE);
        }
    }

    /**
     * Banner image loader. Paths must be strings, and they are handed to setImageURI on the
     * SimpleDraweeView created below, which loads them through Fresco.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setImageURI(Uri.parse((String) path));
        }

        @Override
        public ImageView createImageView(Context context) {
            SimpleDraweeView draweeView = new SimpleDraweeView(context);

            // A tap on any banner image view opens the viewer at position 1 with the stored banner
            // list, whatever page is showing.
            draweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowImageDialog dialog = new ShowImageDialog(GoodsDetailActivity.this);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.showImages(bannerUrls);
                    dialog.showAtPosition(1);
                }
            });

            return draweeView;
        }
    }

    /**
     * Rebuilds the banner from the given list each time the product is shown, with autoplay
     * switched off on the banner itself.
     */
    private void initBanner(final List<String> urls) {
        bannerUrls = urls;
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(0);
        banner.setImages(urls);
        banner.isAutoPlay(false);
        banner.start();


        // The page counter appears only with two or more images and starts at 1.
        if (urls.size() > 1) {
            tvPageNum.setText("1/" + urls.size());
            tvPageNum.setVisibility(View.VISIBLE);
        } else {
            tvPageNum.setVisibility(View.GONE);
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Banner page positions run past the list size when it loops, so the number is
                // mapped back to the range 1 to size. Example with 3 images: position 3 gives 3 %
                // 3 = 0 and shows 3, position 4 shows 1, and position 0 shows 3.
                int pagerPosition = position % urls.size() == 0 ? urls.size() : position % urls.size();
                tvPageNum.setText(pagerPosition + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The tapped position is shifted by one before being passed to the viewer, like
                // the review grid does.
                ShowImageDialog dialog = new ShowImageDialog(GoodsDetailActivity.this);
                dialog.setCanceledOnTouchOutside(true);
                dialog.showImages(urls);
                dialog.showAtPosition(position + 1);
            }
        });

    }

    @Override
    public void showGoods(Goods goods) {
        // Chooses the layout from the product state: "offline", "seckill", "presale", or anything
        // else as a normal product. The state must be non-null, since equals is called on it.
        if (goods.getState().equals("offline")) {
            llSecKill.setVisibility(View.GONE);
            llPrice.setVisibility(View.VISIBLE);
            tvGoodsPrice.setText("¥" + goods.getPrice());
            tvOriginPrice.setText("原价：¥" + goods.getOriginalPrice());
            tvSellCount.setVisibility(View.VISIBLE);
            // An offline product still shows its prices, then a confirm-only dialog whose button
            // closes this page.
            sureDialog = new SureDialog(GoodsDetailActivity.this, "商品已下架，为您刷新数据", "", new OnSureOrCancelListener() {
                @Override
                public void onSure() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
            sureDialog.showSureOnly();
            sureDialog.setSureText("确认");
            if (sureDialog != null) {
                sureDialog.show();
            }
        } else if (goods.getState().equals("seckill")) {
            //普通秒杀商品详情
            llSecKill.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            rlSecKillS.setVisibility(View.VISIBLE);
            rlSecKillW.setVisibility(View.GONE);
            tvGoodsPrice.setText("¥" + goods.getPrice());
            tvOriginPrice.setText("原价：¥" + goods.getOriginalPrice());
            tvSellCount.setVisibility(View.VISIBLE);
            tvSecKillPrice.setText("¥" + goods.getPrice());
            tvSecKillOPrice.setText("原价：" + "¥" + goods.getOriginalPrice());
            // Remaining stock is total minus sold. Example: 100 and 37 show 63 followed by the
            // product unit.
            tvSecKillNumber.setText("仅剩" + (goods.getSeckillCount() - goods.getSeckillSoldCount()) + goods.getGoodsUnit());
            // The sold percentage arrives as a string and must be a whole number, or parseInt
            // throws.
            progressBar.setProgress(Integer.parseInt(goods.getSeckillSoldPercentage()));
            // The countdown runs for the end time minus the server's current time, in
            // milliseconds. Example: 1,000,000 and 940,000 run a 60,000 ms countdown. When it ends
            // the detail is reloaded, so the page picks up the next state.
            countdownView.start(Long.parseLong(goods.getSeckillEndTime()) - goods.getNowDateTime());
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    presenter.loadGoodsDetail(goodsId);
                }
            });


        } else if (goods.getState().equals("presale")) {
            //预约商品
            llSecKill.setVisibility(View.GONE);
            llPrice.setVisibility(View.VISIBLE);
            // For presale the price texts are fixed placeholders and both purchase buttons are
            // disabled.
            tvGoodsPrice.setText("xxx");
            tvOriginPrice.setText("原价：¥xxx");
            tvSellCount.setVisibility(View.GONE);
            tvAddShopCar.setEnabled(false);
            tvBuyNow.setEnabled(false);
        } else {
            tvGoodsPrice.setText("¥" + goods.getPrice());
            tvOriginPrice.setText("原价：¥" + goods.getOriginalPrice());
            tvSellCount.setVisibility(View.VISIBLE);

            // For a normal product with an upcoming flash sale, the waiting panel and the reminder
            // button are shown. The text depends on two flags: whether the next sale price may be
            // shown, and whether the current sale is sold out. Every branch formats the next start
            // time.
            if (goods.getNextPreSeckillState().equals("on")) {
                tvSecKillTitle.setText("秒杀预告");
                llSecKill.setVisibility(View.VISIBLE);
                llPrice.setVisibility(View.VISIBLE);
                rlSecKillS.setVisibility(View.GONE);
                rlSecKillW.setVisibility(View.VISIBLE);
                tvSecKillCall.setVisibility(View.VISIBLE);
                if (goods.getNextPreSeckillPriceShow().equals("on")) {
                    if (goods.getThisSeckillSoldOver().equals("on")) {
                        tvSecKillTitle.setText("限量秒杀");
                        tvSecKillContent.setText("已抢光，下一场:" + DateUtil.formatMonthDayTime(Long.parseLong(goods.getNextPreSeckillStartTime())));
                    } else {
                        tvSecKillContent.setText("降至¥" + goods.getNextPreSeckillPrice() + "，" + DateUtil.formatMonthDayTime(Long.parseLong(goods.getNextPreSeckillStartTime())));
                    }
                } else {
                    if (goods.getThisSeckillSoldOver().equals("on")) {
                        tvSecKillTitle.setText("限量秒杀");
                        tvSecKillContent.setText("已抢光，下一场:" + DateUtil.formatMonthDayTime(Long.parseLong(goods.getNextPreSeckillStartTime())));
                    } else {
                        tvSecKillContent.setText(DateUtil.formatMonthDayTime(Long.parseLong(goods.getNextPreSeckillStartTime())));
                    }
                }

                // Counts down to the next sale's start against server time and reloads the detail
                // when it reaches zero.
                countdownView1.start(Long.parseLong(goods.getNextPreSeckillStartTime()) - goods.getNowDateTime());
                countdownView1.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        presenter.loadGoodsDetail(goodsId);
                    }
                });
            } else {
                // With no upcoming sale, the panel stays only to show a sold-out notice, without
                // the reminder button; otherwise the flash-sale block is hidden.
                tvSecKillTitle.setText("秒杀预告");
                if (goods.getThisSeckillSoldOver().equals("on")) {
                    tvSecKillTitle.setText("限量秒杀");
                    tvSecKillContent.setText("本商品已被抢光");
                    llSecKill.setVisibility(View.VISIBLE);
                    rlSecKillS.setVisibility(View.GONE);
                    rlSecKillW.setVisibility(View.VISIBLE);
                    tvSecKillCall.setVisibility(View.GONE);
                } else {
                    llSecKill.setVisibility(View.GONE);
                }
                llPrice.setVisibility(View.VISIBLE);
            }
        }

        // These steps run for every state, including offline, after the state-specific layout.
        initBanner(goods.getImageWheels());
        tvGoodsName.setText(goods.getName());

        // Effects are split on the ideographic comma, so "a、b" becomes two tags; a null effect
        // leaves the previous tags in place.
        if (goods.getEffect() != null) {
            mFlowLayout.removeAllViews();
            addFlowTags(Arrays.asList(goods.getEffect().split("、")));
        }

        // getIncludeGoods must be non-null; its isNull result decides whether the bundle section
        // and its list are shown.
        if (!goods.getIncludeGoods().isNull()) {
            IncludeGoods includeGoods = goods.getIncludeGoods();
            includeGoodsAdapter.setAll(includeGoods.getAll());
            tvSaveMoney.setText("已省：" + includeGoods.getSaveMoney() + "元");
            mIncludeGoodsLayout.setVisibility(View.VISIBLE);
            mIncludeGoodsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mIncludeGoodsLayout.setVisibility(View.GONE);
            mIncludeGoodsRecyclerView.setVisibility(View.GONE);
        }

        // Saved for showSaleCount, which appends it to the sold figure.
        unit = goods.getGoodsUnit();
        // Goods type picks the delivery labels: "oneself" shows only pickup, "mail" shows only
        // mail and swaps the sold count for the booking count, and "common" shows both. Other
        // values leave the labels as they were.
        if (goods.getGoodsType().equals("oneself")) {
            tvOneself.setVisibility(View.VISIBLE);
            tvMail.setVisibility(View.GONE);
        } else if (goods.getGoodsType().equals("mail")) {
            tvBookCount.setVisibility(View.VISIBLE);
            tvSellCount.setVisibility(View.GONE);
            tvOneself.setVisibility(View.GONE);
            tvMail.setVisibility(View.VISIBLE);
        } else if (goods.getGoodsType().equals("common")) {
            tvOneself.setVisibility(View.VISIBLE);
            tvMail.setVisibility(View.VISIBLE);
        }

        // Stored only after everything above has run, so share and ordering see a product whose
        // page finished rendering; if a parse above throws, the previous product stays.
        this.goods = goods;
        // The description HTML is loaded with no base URL, so relative links in it have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, goods.getDetail(), "text/html", "utf-8", null);
    }


    @Override
    public void showIncludeGoods(IncludeGoodsData includeGoods) {
    }


    @Override
    public void initLoadingDialog() {
        // Re-enables the cart button that the cart tap disabled.
        tvAddShopCar.setEnabled(true);
    }

    @Override
    public void setFavorite(boolean favorite) {
        // The presenter's flag is stored as orderable, which the buy tap reads.
        orderable = favorite;
    }

    @Override
    public void showAgentInfo(Agent agent, boolean bind) {
        // A true flag stores 1 and a false flag stores 2, and only the false case keeps the agent;
        // the buy tap compares against these numbers.
        if (bind) {
            bindState = 1;
        } else {
            bindState = 2;
        }
        if (!bind) {
            this.agent = agent;
        }

    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        // The list must really be an ArrayList, since it is cast and later put in a Bundle as a
        // Serializable.
        couponList = (ArrayList) coupons;
    }

    @Override
    public void showShareText(String state) {
        // "0" makes the reminder button tappable with its prompt. Any other value makes it
        // non-clickable, so taps no longer reach onClick, and shows the followed text.
        if (state.equals("0")) {
            tvSecKillCall.setClickable(true);
            tvSecKillCall.setText("提醒我");
        } else {
            tvSecKillCall.setClickable(false);
            tvSecKillCall.setText("已关注");
        }
    }

    @Override
    public void showSaleCount(String msg) {
        // The same count feeds both labels. Example: "15" with unit U gives "15人已预定" and "已售：15U";
        // showGoods decides which of the two is visible.
        tvBookCount.setText(msg + "人已预定");
        tvSellCount.setText("已售：" + msg + unit);
    }

    private void showPromotionDialog() {
        // A new sheet view is inflated on each tap, but it reuses the shared adapter filled in
        // onDataReceived.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_promotion, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView button = (TextView) view.findViewById(R.id.button);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bottomSheetAdapter);

        // Declared final so the button's listener can dismiss this dialog.
        final MyBottomSheetDialog dialog = new MyBottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Any refresh state change from the base class also stops the pull-to-refresh spinner; the
        // null check covers calls made before the views are bound.
        super.setRefreshing(refreshing);
        if (srLayout != null) {
            srLayout.finishRefresh();
        }

    }

    @Override
    public void hideLoadingDialog() {
        // Stops the pull-to-refresh spinner as well, so it is cleared by whichever of these two
        // callbacks arrives.
        super.hideLoadingDialog();
        if (srLayout != null) {
            srLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before being destroyed and the field set to
        // null, so a second pass skips this block; the parent must exist for the cast and
        // removeView call.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        // The immersion bar handle is released after the base class has finished its own teardown.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

}
