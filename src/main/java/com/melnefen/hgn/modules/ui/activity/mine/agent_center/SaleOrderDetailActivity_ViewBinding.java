/*
 * Binds the order-detail screen's views to fields of a SaleOrderDetailActivity, wires three of
 * them to the activity's onClick, and undoes all of it in unbind. The two-argument constructor
 * does the work. Each lookup goes through ButterKnife's Utils, which throws if a view with that ID
 * is missing or has the wrong type, and names the field in the message. The delivery, express and
 * logistics views are also kept in this object's own fields, so unbind can still detach their
 * listeners after it has cleared the activity's references. unbind may run only once.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class SaleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private SaleOrderDetailActivity target;

  /**
   * Kept here so unbind can remove the delivery view's click listener after target.delivery has
   * been nulled.
   */
  private View viewDelivery;

  /**
   * Same role as viewDelivery, for the express view.
   */
  private View viewExpress;

  /**
   * Same role as viewDelivery, for the logistics row.
   */
  private View viewLogistics;

  @UiThread
  public SaleOrderDetailActivity_ViewBinding(SaleOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every ID below is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleOrderDetailActivity_ViewBinding(final SaleOrderDetailActivity target, View source) {
    this.target = target;

    // Reused by each view that needs both a field and a click listener.
    View view;
    target.mBackBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'mBackBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvTatolPrice = Utils.findRequiredViewAsType(source, R.id.tv_tatol_price, "field 'tvTatolPrice'", TextView.class);
    target.tvDivide = Utils.findRequiredViewAsType(source, R.id.tv_divide, "field 'tvDivide'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leaveMessage, "field 'tvLeaveMessage'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llTakeGoodsAddress = Utils.findRequiredViewAsType(source, R.id.ll_take_goods_address, "field 'llTakeGoodsAddress'", LinearLayout.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.myRebate = Utils.findRequiredViewAsType(source, R.id.my_rebate, "field 'myRebate'", LinearLayout.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTv'", TextView.class);
    target.statusTipTv = Utils.findRequiredViewAsType(source, R.id.status_tip_textview, "field 'statusTipTv'", TextView.class);
    target.mMailLayout = Utils.findRequiredViewAsType(source, R.id.mailLayout, "field 'mMailLayout'", LinearLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.order_detail_p_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_p_phone, "field 'tvPersonPhone'", TextView.class);
    target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_p_address, "field 'tvPersonAddress'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    // Looked up as a plain View first so that one object can receive the listener and be stored in
    // viewDelivery. The TextView cast is only for the activity's field.
    view = Utils.findRequiredView(source, R.id.delivery, "field 'delivery' and method 'onClick'");
    target.delivery = Utils.castView(view, R.id.delivery, "field 'delivery'", TextView.class);
    viewDelivery = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable runs on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click views call the activity's single onClick, which has to tell them apart
        // by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express, "field 'express' and method 'onClick'");
    target.express = Utils.castView(view, R.id.express, "field 'express'", TextView.class);
    viewExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLogisticsContent = Utils.findRequiredViewAsType(source, R.id.logistics_content, "field 'tvLogisticsContent'", TextView.class);
    target.tvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.logistics_date, "field 'tvLogisticsDate'", TextView.class);
    // The field name llLogistics differs from the layout ID logistics_layout. Both appear in the
    // error text if the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.logistics_layout, "field 'llLogistics' and method 'onClick'");
    target.llLogistics = Utils.castView(view, R.id.logistics_layout, "field 'llLogistics'", LinearLayout.class);
    viewLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLeaveMessage = Utils.findRequiredViewAsType(source, R.id.layout_leaveMessage, "field 'llLeaveMessage'", LinearLayout.class);
    target.llMailFare = Utils.findRequiredViewAsType(source, R.id.layout_mail_fare, "field 'llMailFare'", LinearLayout.class);
    target.tvMailFare = Utils.findRequiredViewAsType(source, R.id.tv_mail_fare, "field 'tvMailFare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even an exception partway through leaves this binding
    // marked as unbound.
    this.target = null;

    target.mBackBar = null;
    target.tvPagetitle = null;
    target.mTitleRight = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.tvGoodsTotalPrice = null;
    target.tvCouponMoney = null;
    target.tvTatolPrice = null;
    target.tvDivide = null;
    target.tvLeaveMessage = null;
    target.tvUserName = null;
    target.llTakeGoodsAddress = null;
    target.tvUserPhone = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvExpressCompany = null;
    target.tvExpressNumber = null;
    target.nestedScrollView = null;
    target.myRebate = null;
    target.statusImg = null;
    target.statusTv = null;
    target.statusTipTv = null;
    target.mMailLayout = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.tvPersonAddress = null;
    target.mBottomLayout = null;
    target.delivery = null;
    target.express = null;
    target.tvLogisticsContent = null;
    target.tvLogisticsDate = null;
    target.llLogistics = null;
    target.llLeaveMessage = null;
    target.llMailFare = null;
    target.tvMailFare = null;

    // These View references belong to this binding and not to the activity, so they are still
    // valid here even though target.delivery and the others are now null.
    viewDelivery.setOnClickListener(null);
    viewDelivery = null;
    viewExpress.setOnClickListener(null);
    viewExpress = null;
    viewLogistics.setOnClickListener(null);
    viewLogistics = null;
  }
}
