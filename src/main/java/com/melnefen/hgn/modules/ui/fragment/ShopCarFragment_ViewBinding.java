/*
 * Binds the views of the shopping-cart fragment's layout by resource id into the fragment's
 * fields, and connects its click and checked-change events to the fragment's own methods. The
 * constructor finds every view, stores it on the target and attaches the listeners. unbind then
 * clears the same fields, detaches the listeners and ends the binding. A second unbind throws
 * IllegalStateException, because target is set to null on the first call.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private ShopCarFragment target;

  /**
   * The listener views are kept only so unbind can detach the listeners set on them; selectAllView
   * is cast back to CompoundButton for that.
   */
  private View requestView;

  private View selectAllView;

  private View toAccountView;

  private View bookView;

  /**
   * Each findRequiredViewAsType or castView call fails with an IllegalStateException quoting the
   * description string when the id is missing from source or has an incompatible type, so the
   * layout must contain every id used here.
   */
  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ly, "field 'relativeLayout'", RelativeLayout.class);
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ryShopCart = Utils.findRequiredViewAsType(source, R.id.ry_shop_cart, "field 'ryShopCart'", RecyclerView.class);
    // Lookup and cast are split for views that also get a listener, because the untyped view is
    // both stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'click'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    requestView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The request, to-account and book views all call the same click method, which has to tell
        // them apart by the view passed in.
        target.click(v);
      }
    });
    target.llNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
    // The field name and the id differ here; the layout must supply tv_empty as a
    // SimpleDraweeView.
    target.sd_network_error = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'sd_network_error'", SimpleDraweeView.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onCheckedChanged'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    selectAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_account, "field 'tvToAccount' and method 'click'");
    target.tvToAccount = Utils.castView(view, R.id.tv_to_account, "field 'tvToAccount'", TextView.class);
    toAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'click'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    bookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.empLy = Utils.findRequiredViewAsType(source, R.id.emp_ly, "field 'empLy'", LinearLayout.class);
    target.imgTip = Utils.findRequiredViewAsType(source, R.id.tip_icon, "field 'imgTip'", SimpleDraweeView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'llTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and nulling the field before any clearing makes a repeated call fail fast
    // instead of clearing twice.
    ShopCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.ryShopCart = null;
    target.tvRequest = null;
    target.llNetwork = null;
    target.sd_network_error = null;
    target.ptrRefresh = null;
    target.cbSelectAll = null;
    target.tvAccount = null;
    target.tvToAccount = null;
    target.llBottom = null;
    target.tvHint = null;
    target.tvBook = null;
    target.empLy = null;
    target.imgTip = null;
    target.tvTip = null;
    target.llTip = null;

    // The anonymous listeners capture target, so removing them stops views that outlive the
    // binding from keeping the fragment reachable.
    requestView.setOnClickListener(null);
    requestView = null;
    ((CompoundButton) selectAllView).setOnCheckedChangeListener(null);
    selectAllView = null;
    toAccountView.setOnClickListener(null);
    toAccountView = null;
    bookView.setOnClickListener(null);
    bookView = null;
  }
}
