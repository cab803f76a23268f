/*
 * Binds the order-detail screen's views onto MyOrderDetailActivity fields, wires click handling
 * for seven of them, and undoes both. The constructor looks up each view by id in a root view. For
 * cancelOrder, pay, comment, confirm, express, applyRefund and logistics_layout it also installs a
 * listener that forwards the click to target.onClick, and it keeps that view in a private field.
 * unbind() nulls every activity field, then removes those seven listeners through the kept views.
 * The binding must be built after the layout is set and unbound only once.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 类描述：  （订单详情）
 */
public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind(), which marks this binding as spent.
   */
  private MyOrderDetailActivity target;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // With no root given, the window decor view is searched, so setContentView must have run
    // before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, between its lookup, its cast and its
    // listener.
    View view;
    // Views with no click handler are found and type-checked in one step; a missing id or wrong
    // class throws an exception that quotes the field description.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTakeCode = Utils.findRequiredViewAsType(source, R.id.tv_take_code, "field 'tvTakeCode'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    target.takeCode = Utils.findRequiredViewAsType(source, R.id.takeCode, "field 'takeCode'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leaveMessage, "field 'tvLeaveMessage'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the plain View for the listener, and
    // castView checks and narrows it for the activity field, both failing with the given
    // description.
    view = Utils.findRequiredView(source, R.id.cancelOrder, "field 'cancelOrder' and method 'onClick'");
    target.cancelOrder = Utils.castView(view, R.id.cancelOrder, "field 'cancelOrder'", TextView.class);
    // The raw view is kept so unbind() can detach the listener; the listener holds target, so
    // leaving it attached would keep the activity reachable from the view.
    cancelOrderView = view;
    // Rapid repeat clicks are dropped by the debouncing listener, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views go to the same onClick, which receives the clicked view and
        // must tell them apart itself, for example by its id.
        target.onClick(p0);
      }
    });
    // The pay, comment, confirm, express and applyRefund views below repeat the cancelOrder
    // pattern: lookup, checked cast, kept view, forwarding listener.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express, "field 'express' and method 'onClick'");
    target.express = Utils.castView(view, R.id.express, "field 'express'", TextView.class);
    expressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If any lookup throws, fields set before it stay assigned and those after it stay unset.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.applyRefund, "field 'applyRefund' and method 'onClick'");
    target.applyRefund = Utils.castView(view, R.id.applyRefund, "field 'applyRefund'", TextView.class);
    applyRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRefund and the status, person, order, tip and mail views that follow are display-only,
    // with no listeners.
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.llRefund, "field 'llRefund'", LinearLayout.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTv'", TextView.class);
    target.statusTipTv = Utils.findRequiredViewAsType(source, R.id.status_tip_textview, "field 'statusTipTv'", TextView.class);
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, R.id.order_detail_p_title, "field 'tvPersonTitle'", TextView.class);
    // imgPersonView is checked against Fresco's SimpleDraweeView class, so the layout must use
    // that view type and not a plain ImageView.
    target.imgPersonView = Utils.findRequiredViewAsType(source, R.id.order_detail_p_img, "field 'imgPersonView'", SimpleDraweeView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.order_detail_p_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_p_phone, "field 'tvPersonPhone'", TextView.class);
    target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_p_address, "field 'tvPersonAddress'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'tvOrderNumber'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'llBottom'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tvTip'", TextView.class);
    target.imgTip = Utils.findRequiredViewAsType(source, R.id.tip_icon, "field 'imgTip'", SimpleDraweeView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'llTip'", LinearLayout.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
    target.llMail = Utils.findRequiredViewAsType(source, R.id.mail_layout, "field 'llMail'", LinearLayout.class);
    // logistics_layout is a LinearLayout, not a text view, yet it gets a click listener like the
    // buttons; its field is llLogistics, while its kept view is logisticsView.
    view = Utils.findRequiredView(source, R.id.logistics_layout, "field 'llLogistics' and method 'onClick'");
    target.llLogistics = Utils.castView(view, R.id.logistics_layout, "field 'llLogistics'", LinearLayout.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the buttons, so onClick must also handle the logistics_layout id.
        target.onClick(p0);
      }
    });
    target.tvLogisticsContent = Utils.findRequiredViewAsType(source, R.id.logistics_content, "field 'tvLogisticsContent'", TextView.class);
    target.tvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.logistics_date, "field 'tvLogisticsDate'", TextView.class);
    target.tvMailName = Utils.findRequiredViewAsType(source, R.id.mail_name, "field 'tvMailName'", TextView.class);
    target.tvMailPhone = Utils.findRequiredViewAsType(source, R.id.mail_phone, "field 'tvMailPhone'", TextView.class);
    target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.mail_address, "field 'tvMailAddress'", TextView.class);
    target.llOneself = Utils.findRequiredViewAsType(source, R.id.oneself_layout, "field 'llOneself'", LinearLayout.class);
    target.llLeaveMessage = Utils.findRequiredViewAsType(source, R.id.leaveMessage_layout, "field 'llLeaveMessage'", LinearLayout.class);
    target.llMailFare = Utils.findRequiredViewAsType(source, R.id.layout_mail_fare, "field 'llMailFare'", LinearLayout.class);
    target.tvMailFare = Utils.findRequiredViewAsType(source, R.id.tv_mail_fare, "field 'tvMailFare'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // Each field set here is nulled in unbind(); adding a binding needs a matching null line
    // there.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views; code that reads them
    // after unbind() gets null.
    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.tvTakeCode = null;
    target.layout1 = null;
    target.ivQrCode = null;
    target.takeCode = null;
    target.recyclerView = null;
    target.tvLeaveMessage = null;
    target.tvTotalPrice = null;
    target.cancelOrder = null;
    target.pay = null;
    target.comment = null;
    target.confirm = null;
    target.express = null;
    target.nestedScrollView = null;
    target.applyRefund = null;
    target.llRefund = null;
    target.statusImg = null;
    target.statusTv = null;
    target.statusTipTv = null;
    target.tvPersonTitle = null;
    target.imgPersonView = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.tvPersonAddress = null;
    target.tvOrderCreateTime = null;
    target.tvOrderNumber = null;
    target.llBottom = null;
    target.tvTip = null;
    target.imgTip = null;
    target.llTip = null;
    target.tvExpressCompany = null;
    target.tvExpressNumber = null;
    target.llMail = null;
    target.llLogistics = null;
    target.tvLogisticsContent = null;
    target.tvLogisticsDate = null;
    target.tvMailName = null;
    target.tvMailPhone = null;
    target.tvMailAddress = null;
    target.llOneself = null;
    target.llLeaveMessage = null;
    target.llMailFare = null;
    target.tvMailFare = null;
    target.tvPayPrice = null;
    target.tvPay = null;

    // Listeners are removed through the kept views, not the activity fields, because those fields
    // were nulled just above; this breaks the link from each view to the activity held by its
    // listener.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    payView.setOnClickListener(null);
    payView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    expressView.setOnClickListener(null);
    expressView = null;
    applyRefundView.setOnClickListener(null);
    applyRefundView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
  }

  /**
   * Raw references to the seven clickable views, kept only so unbind() can detach their listeners;
   * set in the constructor and nulled in unbind().
   */
  private View cancelOrderView;
  private View payView;
  private View commentView;
  private View confirmView;
  private View expressView;
  private View applyRefundView;
  private View logisticsView;
}
