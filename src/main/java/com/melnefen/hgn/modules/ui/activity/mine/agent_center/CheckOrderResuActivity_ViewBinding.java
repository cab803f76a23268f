/*
 * Wires CheckOrderResuActivity's layout to its eleven view fields and its click handler, and
 * undoes that on unbind. Three views are kept here and send their clicks to the activity's
 * onClick: the back arrow, the continue row and the back-to-manage row. The others are only looked
 * up and stored. unbind clears every field, removes those three listeners and throws if it is
 * called twice.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CheckOrderResuActivity_ViewBinding implements Unbinder {
  private CheckOrderResuActivity target;

  /**
   * Kept so unbind can detach the listeners it set.
   */
  private View viewBackBar;

  private View viewContinueCheck;

  private View viewBackManage;

  @UiThread
  public CheckOrderResuActivity_ViewBinding(CheckOrderResuActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOrderResuActivity_ViewBinding(final CheckOrderResuActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable view, the lookup, the cast and the listener are separate steps, so the same
    // view can be both stored and wired. A missing id or a wrong type fails with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.back_bar, "field 'backBar' and method 'onClick'");
    target.backBar = Utils.castView(view, R.id.back_bar, "field 'backBar'", ImageView.class);
    viewBackBar = view;
    // Debouncing keeps a fast double tap from reaching onClick twice, which matters because
    // onClick starts an activity and finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only read by the activity, so no listener is attached to them.
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_continue_check, "field 'rlContinueCheck' and method 'onClick'");
    target.rlContinueCheck = Utils.castView(view, R.id.rl_continue_check, "field 'rlContinueCheck'", LinearLayout.class);
    viewContinueCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_manage, "field 'rlBackManage' and method 'onClick'");
    target.rlBackManage = Utils.castView(view, R.id.rl_back_manage, "field 'rlBackManage'", LinearLayout.class);
    viewBackManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOrderResuActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.tvCustomerName = null;
    target.tvPhone = null;
    target.tvOrderNo = null;
    target.rlContinueCheck = null;
    target.rlBackManage = null;
    target.llBottom = null;

    // Listeners are set to null because each anonymous listener refers back to the activity.
    viewBackBar.setOnClickListener(null);
    viewBackBar = null;
    viewContinueCheck.setOnClickListener(null);
    viewContinueCheck = null;
    viewBackManage.setOnClickListener(null);
    viewBackManage = null;
  }
}
