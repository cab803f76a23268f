/*
 * Looks up each view the goods-detail screen uses inside a source view tree and writes it into the
 * matching field of a GoodsDetailActivity, then clears those fields again in unbind. The
 * constructor is the only place the fields are filled. Nine clickable views also get a
 * DebouncingOnClickListener that forwards to target.onClick. The binding keeps its own reference
 * to each of those nine views, so unbind can still detach their listeners after the activity's
 * fields are nulled. unbind is meant to run once after construction; a second call throws
 * IllegalStateException.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.others.widget.MaterialHeader;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private GoodsDetailActivity target;

  /**
   * This field and the eight below it hold the clickable views apart from the target's fields, so
   * unbind can remove their listeners without reading the activity.
   */
  private View llCouponView;

  private View tvAllCommentView;

  private View flCollectView;

  private View flShareView;

  private View tvAddShopCarView;

  private View tvBuyNowView;

  private View backView;

  private View llPromotionView;

  private View tvSecKillCallView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Binds against the window's decor view, so the lookups search the activity's whole content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Scratch variable for each clickable view. It is found once with findRequiredView, whose
    // message names both the field and the onClick method, and then cast with castView.
    View view;
    // Each required lookup fails with an exception carrying the quoted description if the id is
    // absent or the view is of another class, so the layout must provide every id below.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
    target.tvRebatePrice = Utils.findRequiredViewAsType(source, R.id.tv_rebate_price, "field 'tvRebatePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClick'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    // The debouncing listener drops clicks that arrive before its reset runs, so a quick double
    // tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views share this one target.onClick, which must tell them apart by
        // v's id.
        target.onClick(v);
      }
    });
    target.customerAvatar = Utils.findRequiredViewAsType(source, R.id.customer_avatar, "field 'customerAvatar'", ImageView.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customerPhone'", TextView.class);
    target.accessLayout = Utils.findRequiredViewAsType(source, R.id.accessLayout, "field 'accessLayout'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onClick'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field type is the Tencent SDK WebView, so the layout must declare that class here, not
    // the platform WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fl_collect, "field 'flCollect' and method 'onClick'");
    target.flCollect = Utils.castView(view, R.id.fl_collect, "field 'flCollect'", LinearLayout.class);
    flCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_share, "field 'flShare' and method 'onClick'");
    target.flShare = Utils.castView(view, R.id.fl_share, "field 'flShare'", FrameLayout.class);
    flShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "field 'tvAddShopCar' and method 'onClick'");
    target.tvAddShopCar = Utils.castView(view, R.id.tv_add_shop_car, "field 'tvAddShopCar'", TextView.class);
    tvAddShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Several field names differ from their ids (oneself, mail, img_ry, tv_pictureInfo, the tv_p_*
    // ids), so a rename in the layout must be traced by id, not by field name.
    target.tvOneself = Utils.findRequiredViewAsType(source, R.id.oneself, "field 'tvOneself'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.mail, "field 'tvMail'", TextView.class);
    target.tvBookCount = Utils.findRequiredViewAsType(source, R.id.tv_book_count, "field 'tvBookCount'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
    target.mPromotionFlowLayout = Utils.findRequiredViewAsType(source, R.id.promotion_flow_layout, "field 'mPromotionFlowLayout'", FlowLayout.class);
    // The id promotion_layout is bound to llPromotion and is also one of the click targets.
    view = Utils.findRequiredView(source, R.id.promotion_layout, "field 'llPromotion' and method 'onClick'");
    target.llPromotion = Utils.castView(view, R.id.promotion_layout, "field 'llPromotion'", LinearLayout.class);
    llPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.img_ry, "field 'recyclerView'", RecyclerView.class);
    target.mIncludeGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_goods_recyclerView, "field 'mIncludeGoodsRecyclerView'", RecyclerView.class);
    target.mIncludeGoodsLayout = Utils.findRequiredViewAsType(source, R.id.layout_include_goods, "field 'mIncludeGoodsLayout'", LinearLayout.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.save_money, "field 'tvSaveMoney'", TextView.class);
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.icon_open, "field 'imgOpen'", ImageView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_pictureInfo, "field 'tvPageNum'", TextView.class);
    // srLayout and header are bound separately, so code that configures the refresh layout can
    // reach its header directly.
    target.srLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'llPrice'", LinearLayout.class);
    // llSecKill holds the two state layouts below, rlSecKillS and rlSecKillW, which the activity
    // can switch between.
    target.llSecKill = Utils.findRequiredViewAsType(source, R.id.layout_s_kill, "field 'llSecKill'", LinearLayout.class);
    target.rlSecKillS = Utils.findRequiredViewAsType(source, R.id.layout_s_kill_start, "field 'rlSecKillS'", RelativeLayout.class);
    target.rlSecKillW = Utils.findRequiredViewAsType(source, R.id.layout_s_kill_wait, "field 'rlSecKillW'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_p_call, "field 'tvSecKillCall' and method 'onClick'");
    target.tvSecKillCall = Utils.castView(view, R.id.tv_p_call, "field 'tvSecKillCall'", TextView.class);
    tvSecKillCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSecKillTitle = Utils.findRequiredViewAsType(source, R.id.tv_p_title, "field 'tvSecKillTitle'", TextView.class);
    target.tvSecKillPrice = Utils.findRequiredViewAsType(source, R.id.tv_p_k_price, "field 'tvSecKillPrice'", TextView.class);
    target.tvSecKillOPrice = Utils.findRequiredViewAsType(source, R.id.tv_p_price, "field 'tvSecKillOPrice'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvSecKillNumber = Utils.findRequiredViewAsType(source, R.id.tv_p_number, "field 'tvSecKillNumber'", TextView.class);
    // There are two countdown views, one per state layout id above; both must exist in the layout
    // even if only one is shown.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownview, "field 'countdownView'", CountdownView.class);
    target.countdownView1 = Utils.findRequiredViewAsType(source, R.id.countdownview1, "field 'countdownView1'", CountdownView.class);
    target.tvSecKillContent = Utils.findRequiredViewAsType(source, R.id.tv_p_content, "field 'tvSecKillContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any other work means a repeated
    // unbind throws, rather than silently running twice.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields all read null, so any code in the activity that
    // runs after unbind must not touch them.
    target.banner = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvOriginPrice = null;
    target.tvSellCount = null;
    target.tvRebatePrice = null;
    target.llCoupon = null;
    target.customerAvatar = null;
    target.customerPhone = null;
    target.accessLayout = null;
    target.tvContent = null;
    target.tvAllComment = null;
    target.webView = null;
    target.flCollect = null;
    target.tvShare = null;
    target.flShare = null;
    target.tvAddShopCar = null;
    target.tvBuyNow = null;
    target.back = null;
    target.rootView = null;
    target.commentNum = null;
    target.star = null;
    target.tvEmpty = null;
    target.tvOneself = null;
    target.tvMail = null;
    target.tvBookCount = null;
    target.mFlowLayout = null;
    target.mPromotionFlowLayout = null;
    target.llPromotion = null;
    target.recyclerView = null;
    target.mIncludeGoodsRecyclerView = null;
    target.mIncludeGoodsLayout = null;
    target.tvSaveMoney = null;
    target.imgOpen = null;
    target.tvPageNum = null;
    target.srLayout = null;
    target.header = null;
    target.llPrice = null;
    target.llSecKill = null;
    target.rlSecKillS = null;
    target.rlSecKillW = null;
    target.tvSecKillCall = null;
    target.tvSecKillTitle = null;
    target.tvSecKillPrice = null;
    target.tvSecKillOPrice = null;
    target.progressBar = null;
    target.tvSecKillNumber = null;
    target.countdownView = null;
    target.countdownView1 = null;
    target.tvSecKillContent = null;

    // Clearing each listener drops the anonymous class that holds target, so the detached views no
    // longer keep the activity reachable.
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    flCollectView.setOnClickListener(null);
    flCollectView = null;
    flShareView.setOnClickListener(null);
    flShareView = null;
    tvAddShopCarView.setOnClickListener(null);
    tvAddShopCarView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    backView.setOnClickListener(null);
    backView = null;
    llPromotionView.setOnClickListener(null);
    llPromotionView = null;
    tvSecKillCallView.setOnClickListener(null);
    tvSecKillCallView = null;
  }
}
