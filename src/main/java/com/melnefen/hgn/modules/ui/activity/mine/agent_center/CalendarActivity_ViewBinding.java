/*
 * Wires CalendarActivity's layout to its fields and click handler, and undoes that on unbind. The
 * constructor looks up each view by id under the given root and stores it in the activity's field.
 * For the four clickable views it also keeps the view here and routes its clicks to the activity's
 * onClick. unbind clears the activity's fields, detaches those four listeners, and may run only
 * once.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.squareup.timessquare.CalendarPickerView;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewWeek;

  private View viewOne;

  private View viewThree;

  private View viewTitleRight;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // The window's decor view serves as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup fail; the quoted text names the field in
    // that error.
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'week' and method 'onClick'");
    target.week = Utils.castView(view, R.id.tv_week, "field 'week'", TextView.class);
    viewWeek = view;
    // The debouncing listener drops clicks that repeat in quick succession, so one tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'one' and method 'onClick'");
    target.one = Utils.castView(view, R.id.tv_one, "field 'one'", TextView.class);
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'three' and method 'onClick'");
    target.three = Utils.castView(view, R.id.tv_three, "field 'three'", TextView.class);
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar'", CalendarPickerView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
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
    CalendarActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPagetitle = null;
    target.toolbar = null;
    target.week = null;
    target.one = null;
    target.three = null;
    target.calendar = null;
    target.titleRight = null;

    // Listeners are removed because each anonymous listener holds the activity.
    viewWeek.setOnClickListener(null);
    viewWeek = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
