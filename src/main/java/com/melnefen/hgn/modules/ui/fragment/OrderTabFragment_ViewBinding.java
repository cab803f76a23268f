/*
 * Binds four views from an OrderTabFragment's layout onto its fields and clears them again. The
 * constructor finds each view by id under source and requires its type. unbind sets the same four
 * fields to null and works only once per binding.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderTabFragment_ViewBinding implements Unbinder {
  private OrderTabFragment target;

  @UiThread
  public OrderTabFragment_ViewBinding(OrderTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is of another
    // class, naming the quoted field in the error.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    target.noDataNetworkStub = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'noDataNetworkStub'", ViewStub.class);
    target.noDataViewStub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'noDataViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTabFragment target = this.target;
    // target is nulled below, so a second unbind call ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.ptrRefresh = null;
    target.noDataNetworkStub = null;
    target.noDataViewStub = null;
  }
}
