/*
 * Connects MyIncomeActivity's view fields to views in its layout and sends clicks on four text
 * views to target.onClick; unbind reverses this. The one-argument constructor uses the window's
 * decor view as the root, so setContentView must run first, as it does before ButterKnife.bind in
 * onCreate. Every lookup is required: a missing id or a view of the wrong type throws when
 * binding. The four clickable views are kept in fields so that unbind can remove their listeners,
 * and unbind works only once per binding.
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

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * Kept only so that unbind can remove the click listeners it set.
   */
  private View viewTvReflectRecord;
  private View viewTvReflect;
  private View viewTvRebateType;
  private View viewTvSelectDate;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Searches from the decor view, so views in the whole window, including the toolbar, can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Uses findRequiredView and then castView, rather than one typed lookup, because the untyped
    // view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_reflect_record, "field 'tvReflectRecord' and method 'onClick'");
    target.tvReflectRecord = Utils.castView(view, R.id.tv_reflect_record, "field 'tvReflectRecord'", TextView.class);
    viewTvReflectRecord = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one is
    // reset, then forwards the click to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reflect, "field 'tvReflect' and method 'onClick'");
    target.tvReflect = Utils.castView(view, R.id.tv_reflect, "field 'tvReflect'", TextView.class);
    viewTvReflect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebate_type, "field 'tvRebateType' and method 'onClick'");
    target.tvRebateType = Utils.castView(view, R.id.tv_rebate_type, "field 'tvRebateType'", TextView.class);
    viewTvRebateType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onClick'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    viewTvSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no listener, so a single typed lookup is enough.
    target.llExpenseRoyalties = Utils.findRequiredViewAsType(source, R.id.ll_expense_royalties, "field 'llExpenseRoyalties'", LinearLayout.class);
    target.llAgentRoyalties = Utils.findRequiredViewAsType(source, R.id.ll_agent_royalties, "field 'llAgentRoyalties'", LinearLayout.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'stub'", ViewStub.class);
    target.stubNetwork = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'stubNetwork'", ViewStub.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    // Clearing target first means a second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.tvTotalIncome = null;
    target.tvBalance = null;
    target.tvReflectRecord = null;
    target.tvReflect = null;
    target.tvRebateType = null;
    target.tvSelectDate = null;
    target.llExpenseRoyalties = null;
    target.llAgentRoyalties = null;
    target.rvRecyclerview = null;
    target.stub = null;
    target.stubNetwork = null;
    target.ptrRefresh = null;

    // Removing the listeners keeps the views from holding the anonymous listeners that refer to
    // the activity.
    viewTvReflectRecord.setOnClickListener(null);
    viewTvReflectRecord = null;
    viewTvReflect.setOnClickListener(null);
    viewTvReflect = null;
    viewTvRebateType.setOnClickListener(null);
    viewTvRebateType = null;
    viewTvSelectDate.setOnClickListener(null);
    viewTvSelectDate = null;
  }
}
