/*
 * Connects MainActivity's layout views to its fields and routes check changes on the three tab
 * buttons to the activity's onCheckedChanged handler. The constructor finds each view under the
 * given root, casts it, stores it on the activity and keeps the radio buttons so that unbind can
 * detach their listeners. unbind then nulls every field it set, and it may be called only once.
 */
package com.melnefen.hgn.modules.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbHomeView;

  private View rbShopCartView;

  private View rbMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the whole window's decor view is searched, so setContentView must have
    // run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, with the quoted field name in the message, if the id is missing from the
    // layout or the view has a different type.
    target.tvShopcarNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_num, "field 'tvShopcarNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onCheckedChanged'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shop_cart, "field 'rbShopCart' and method 'onCheckedChanged'");
    target.rbShopCart = Utils.castView(view, R.id.rb_shop_cart, "field 'rbShopCart'", RadioButton.class);
    rbShopCartView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onCheckedChanged'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopcarNum = null;
    target.tvOrderNum = null;
    target.rbHome = null;
    target.rbShopCart = null;
    target.rbMine = null;

    ((CompoundButton) rbHomeView).setOnCheckedChangeListener(null);
    rbHomeView = null;
    ((CompoundButton) rbShopCartView).setOnCheckedChangeListener(null);
    rbShopCartView = null;
    ((CompoundButton) rbMineView).setOnCheckedChangeListener(null);
    rbMineView = null;
  }
}
