package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

/**
 * Binds DeliveryActivity's views under a root and wires logistics_layout, bt_delivery and img_scan
 * to the activity's single onClick(View), so that method must tell them apart by the view it
 * receives. The clickable views are kept in fields so unbind can remove their listeners; img_scan
 * has no activity field.
 */
public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View viewLogistics;

  private View viewDelivery;

  private View viewScan;

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // Searches the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView checks only that the view exists, and castView then checks its type, so the
    // same view serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.logistics_layout, "field 'llLogistics' and method 'onClick'");
    target.llLogistics = Utils.castView(view, R.id.logistics_layout, "field 'llLogistics'", LinearLayout.class);
    viewLogistics = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its pending
    // work, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExpressCompany = Utils.findRequiredViewAsType(source, R.id.express_company, "field 'mExpressCompany'", TextView.class);
    target.mExpressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'mExpressNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_delivery, "field 'mDelivery' and method 'onClick'");
    target.mDelivery = Utils.castView(view, R.id.bt_delivery, "field 'mDelivery'", Button.class);
    viewDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // Bound for the click only; the activity has no field for the scan image.
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPagetitle = null;
    target.toolbar = null;
    target.llLogistics = null;
    target.mExpressCompany = null;
    target.mExpressNumber = null;
    target.mDelivery = null;
    target.icon = null;

    // The listeners are removed as well as the fields cleared; otherwise the views would still
    // call into the released activity.
    viewLogistics.setOnClickListener(null);
    viewLogistics = null;
    viewDelivery.setOnClickListener(null);
    viewDelivery = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
