/*
 * Binds OrderTabActivity's four views and routes clicks on title_right to its onClick, then undoes
 * both in unbind(). The constructor looks each view up by id in a root view. Only title_right gets
 * a listener and a kept reference, which unbind() uses to detach it after nulling the fields.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

/**
 * 类描述：  （订单列表）
 */
public class OrderTabActivity_ViewBinding implements Unbinder {
  private OrderTabActivity target;

  @UiThread
  public OrderTabActivity_ViewBinding(OrderTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTabActivity_ViewBinding(OrderTabActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the listener can be attached, then cast to TextView for the
    // field; either step throws with the quoted description if the id is missing or the type
    // differs.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTabActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }

  private View titleRightView;
}
