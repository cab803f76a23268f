/*
 * Binds `PaySuccessActivity`'s views for ButterKnife. The constructor looks up each view field by
 * id under a root view, casts it to the field's type and stores it on the activity, then wires the
 * two clickable views to the activity's `onClick`. The one-argument constructor uses the window's
 * decor view as root, so `setContentView` must have run first. `unbind` clears every field and
 * listener, and a second call throws.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until `unbind`; null afterwards marks the bindings as cleared.
   */
  private PaySuccessActivity target;

  /**
   * Kept so `unbind` can detach the click listeners from these two views.
   */
  private View titleRightView;
  private View btSeeOrderView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with an exception whose message names the field.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    View view;
    // Looked up and cast in two steps because the same `View` is both stored in the field and
    // given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener drops a second click arriving before the first has been handled,
    // then passes the clicked view to `onClick`, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.bt_see_order, "field 'btSeeOrder' and method 'onClick'");
    target.btSeeOrder = Utils.castView(view, R.id.bt_see_order, "field 'btSeeOrder'", Button.class);
    btSeeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityPaySuccess = Utils.findRequiredViewAsType(source, R.id.activity_pay_success, "field 'activityPaySuccess'", LinearLayout.class);
    target.tvTakeCode = Utils.findRequiredViewAsType(source, R.id.tv_take_code, "field 'tvTakeCode'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, R.id.order_detail_p_title, "field 'tvPersonTitle'", TextView.class);
    target.imgPersonView = Utils.findRequiredViewAsType(source, R.id.order_detail_p_img, "field 'imgPersonView'", SimpleDraweeView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.order_detail_p_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_p_phone, "field 'tvPersonPhone'", TextView.class);
    target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_p_address, "field 'tvPersonAddress'", TextView.class);
    target.llTakeCode = Utils.findRequiredViewAsType(source, R.id.takeCode, "field 'llTakeCode'", LinearLayout.class);
    target.tvMailTip = Utils.findRequiredViewAsType(source, R.id.tv_mail_tip, "field 'tvMailTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second call throws `IllegalStateException` instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.btSeeOrder = null;
    target.activityPaySuccess = null;
    target.tvTakeCode = null;
    target.ivQrCode = null;
    target.tvPersonTitle = null;
    target.imgPersonView = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.tvPersonAddress = null;
    target.llTakeCode = null;
    target.tvMailTip = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    btSeeOrderView.setOnClickListener(null);
    btSeeOrderView = null;
  }
}
