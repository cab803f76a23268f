/*
 * Binds ReflectActivity's views into the activity's fields and sends clicks on three of them to
 * the activity's onClick, and unbind undoes both. The constructor finds each required view by id
 * inside the source view and casts it to the field's type. It also keeps the three clickable views
 * in its own fields, so unbind can still detach their listeners after it has nulled the activity's
 * fields. The bound ids must already be in the source when the binding is built, and unbind may
 * run only once, because a second call throws.
 */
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

public class ReflectActivity_ViewBinding implements Unbinder {
  private ReflectActivity target;

  private View tvAllReflectView;
  private View bankCardView;
  private View tvReflectView;

  @UiThread
  public ReflectActivity_ViewBinding(ReflectActivity target) {
    // This form searches from the window's decor view, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReflectActivity_ViewBinding(final ReflectActivity target, View source) {
    this.target = target;

    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    // Each required lookup throws IllegalStateException with this description if the id is absent,
    // and castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.tv_all_reflect, "field 'tvAllReflect' and method 'onClick'");
    target.tvAllReflect = Utils.castView(view, R.id.tv_all_reflect, "field 'tvAllReflect'", TextView.class);
    // Kept apart from target.tvAllReflect because unbind clears the activity field first and then
    // still needs this reference to remove the listener.
    tvAllReflectView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same target.onClick, which must tell the views apart by v's
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCard, "field 'bankCard' and method 'onClick'");
    target.bankCard = Utils.castView(view, R.id.bankCard, "field 'bankCard'", TextView.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reflect, "field 'tvReflect' and method 'onClick'");
    target.tvReflect = Utils.castView(view, R.id.tv_reflect, "field 'tvReflect'", Button.class);
    tvReflectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityRecharge = Utils.findRequiredViewAsType(source, R.id.activity_recharge, "field 'activityRecharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflectActivity target = this.target;
    // Clearing target first makes any later unbind fail here rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.tvMoney = null;
    target.amount = null;
    target.tvAllReflect = null;
    target.bankCard = null;
    target.tvReflect = null;
    target.activityRecharge = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity from
    // views that may outlive it.
    tvAllReflectView.setOnClickListener(null);
    tvAllReflectView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    tvReflectView.setOnClickListener(null);
    tvReflectView = null;
  }
}
