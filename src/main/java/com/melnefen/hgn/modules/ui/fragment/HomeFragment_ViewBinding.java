/*
 * Connects a HomeFragment to the views of an inflated layout. The constructor looks up each view
 * by id in source, assigns it to a field of the target, and wires three views' clicks to the
 * target's onClick. unbind undoes this by clearing the fields and detaching the listeners, so it
 * must follow construction and may run only once. The clickable views are kept in their own fields
 * so that unbind can reach them, including search, which has no target field.
 */
package com.melnefen.hgn.modules.ui.fragment;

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
import com.melnefen.hgn.others.widget.MaterialHeader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here marks the binding as already released.
   */
  private HomeFragment target;

  private View tvRequestView;

  private View imgMsgView;

  private View searchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent from source or the view has another type. The quoted
    // text names the member in that error.
    target.srLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srLayout'", SmartRefreshLayout.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onClick'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    tvRequestView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled. All three clickable views call the same onClick, which has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sysMsg, "field 'imgMsg' and method 'onClick'");
    target.imgMsg = Utils.castView(view, R.id.sysMsg, "field 'imgMsg'", ImageView.class);
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sd_network_error = Utils.findRequiredViewAsType(source, R.id.sd_empty, "field 'sd_network_error'", SimpleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    // Only a click is bound for this view, so searchView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srLayout = null;
    target.rvRecyclerview = null;
    target.tvRequest = null;
    target.llNetwork = null;
    target.tvEmpty = null;
    target.imgMsg = null;
    target.sd_network_error = null;
    target.toolbar = null;
    target.header = null;

    // Detaching the listeners stops these views from calling back into the fragment after it is
    // unbound.
    tvRequestView.setOnClickListener(null);
    tvRequestView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
