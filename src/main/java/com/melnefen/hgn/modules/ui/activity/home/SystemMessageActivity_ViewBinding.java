/*
 * Binds the eight view fields of SystemMessageActivity to views found by id, and clears them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given root. unbind nulls its target reference first and then every field, so a
 * second call fails instead of working on a cleared activity.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // The window must already hold the content view, so this runs after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    // The two stubs stay referenced here even after the activity has inflated them.
    target.noDataNetworkStub = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'noDataNetworkStub'", ViewStub.class);
    target.noDataViewStub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'noDataViewStub'", ViewStub.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    // A second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.rvRecyclerview = null;
    target.noDataNetworkStub = null;
    target.noDataViewStub = null;
    target.ptrRefresh = null;
  }
}
