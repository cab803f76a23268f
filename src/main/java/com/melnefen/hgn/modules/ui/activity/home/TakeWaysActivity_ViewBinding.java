/*
 * Binds the seven view fields of TakeWaysActivity and routes clicks on both radio buttons to its
 * onClick. The two radio button views are kept in their own fields, so unbind can remove the
 * listeners it installed before nulling the references. Lookups throw when an id is missing or the
 * view has another type.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class TakeWaysActivity_ViewBinding implements Unbinder {
  private TakeWaysActivity target;

  /**
   * Held only so unbind can detach the click listeners from these exact views.
   */
  private View takeWay1View;
  private View takeWay2View;

  @UiThread
  public TakeWaysActivity_ViewBinding(TakeWaysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeWaysActivity_ViewBinding(final TakeWaysActivity target, View source) {
    this.target = target;

    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This one view serves both the field and the onClick binding, so the error text names both;
    // the cast then checks the RadioButton type.
    view = Utils.findRequiredView(source, R.id.takeWay1, "field 'takeWay1' and method 'onClick'");
    target.takeWay1 = Utils.castView(view, R.id.takeWay1, "field 'takeWay1'", RadioButton.class);
    takeWay1View = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one until the
    // main thread re-enables it, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeWay2, "field 'takeWay2' and method 'onClick'");
    target.takeWay2 = Utils.castView(view, R.id.takeWay2, "field 'takeWay2'", RadioButton.class);
    takeWay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeWaysActivity target = this.target;
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.takeWay1 = null;
    target.takeWay2 = null;
    target.radio = null;

    // Clearing the listeners stops the views from calling into the released activity.
    takeWay1View.setOnClickListener(null);
    takeWay1View = null;
    takeWay2View.setOnClickListener(null);
    takeWay2View = null;
  }
}
