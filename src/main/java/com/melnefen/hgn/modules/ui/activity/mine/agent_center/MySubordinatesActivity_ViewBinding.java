/*
 * Binds MySubordinatesActivity's annotated view fields to views in its layout, wires the
 * title_right click to the activity's onClick, and undoes all of it in unbind. The constructor
 * looks up each view by id under a root view and fails if one is missing or has the wrong type. It
 * keeps the title_right view so unbind can detach its listener later. unbind may run only once per
 * binding.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MySubordinatesActivity_ViewBinding implements Unbinder {
  private MySubordinatesActivity target;

  private View titleRightView;

  @UiThread
  public MySubordinatesActivity_ViewBinding(MySubordinatesActivity target) {
    // When only the activity is given, the window's decor view is the root searched for ids, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubordinatesActivity_ViewBinding(final MySubordinatesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    // title_right is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    // Kept separately because unbind nulls the field before it removes the listener.
    titleRightView = view;
    // Clicks go through a debouncing listener, so a rapid repeat click is dropped before it
    // reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'stub'", ViewStub.class);
    target.stubNetwork = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'stubNetwork'", ViewStub.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    target.tvSecondLevel = Utils.findRequiredViewAsType(source, R.id.tv_second_level, "field 'tvSecondLevel'", TextView.class);
    target.tvThirdLevel = Utils.findRequiredViewAsType(source, R.id.tv_third_level, "field 'tvThirdLevel'", TextView.class);
    target.llSecondLevel = Utils.findRequiredViewAsType(source, R.id.ll_second_level, "field 'llSecondLevel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubordinatesActivity target = this.target;
    // A second call finds target null and throws IllegalStateException instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.rvRecyclerview = null;
    target.stub = null;
    target.stubNetwork = null;
    target.ptrRefresh = null;
    target.tvSecondLevel = null;
    target.tvThirdLevel = null;
    target.llSecondLevel = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
