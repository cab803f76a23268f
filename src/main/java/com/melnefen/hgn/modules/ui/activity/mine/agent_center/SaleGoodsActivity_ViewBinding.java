/*
 * Binds the activity's annotated view fields and its radio-button handler to views found in a
 * source view, and later undoes both. The constructor looks up each required id, checks its type
 * and assigns it to the target's field. For each of the four filter buttons it also keeps the view
 * and installs a listener that forwards to target.onCheckedChanged. unbind clears the same fields,
 * detaches those four listeners, and can run only once per binding.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SaleGoodsActivity_ViewBinding implements Unbinder {
  private SaleGoodsActivity target;

  private View rbAllView;
  private View rbNotReplenishmentView;
  private View rbNotReceiveGoodsView;
  private View rbReceiveGoodsView;

  @UiThread
  public SaleGoodsActivity_ViewBinding(SaleGoodsActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleGoodsActivity_ViewBinding(final SaleGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // error text names the field involved.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'stub'", ViewStub.class);
    target.stubNetwork = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'stubNetwork'", ViewStub.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // For the radio buttons, lookup and cast are separate steps so the uncast View can be kept for
    // removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onCheckedChanged'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_not_replenishment, "field 'rbNotReplenishment' and method 'onCheckedChanged'");
    target.rbNotReplenishment = Utils.castView(view, R.id.rb_not_replenishment, "field 'rbNotReplenishment'", RadioButton.class);
    rbNotReplenishmentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_not_receive_goods, "field 'rbNotReceiveGoods' and method 'onCheckedChanged'");
    target.rbNotReceiveGoods = Utils.castView(view, R.id.rb_not_receive_goods, "field 'rbNotReceiveGoods'", RadioButton.class);
    rbNotReceiveGoodsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_receive_goods, "field 'rbReceiveGoods' and method 'onCheckedChanged'");
    target.rbReceiveGoods = Utils.castView(view, R.id.rb_receive_goods, "field 'rbReceiveGoods'", RadioButton.class);
    rbReceiveGoodsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // tvType is bound last, after all four radio buttons are wired.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is set to null on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared, including the two ViewStub fields;
    // networkErrorView and emptyView are not bound here and so are left untouched.
    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.rvRecyclerview = null;
    target.stub = null;
    target.stubNetwork = null;
    target.ptrRefresh = null;
    target.tvNumber = null;
    target.time = null;
    target.rbAll = null;
    target.rbNotReplenishment = null;
    target.rbNotReceiveGoods = null;
    target.rbReceiveGoods = null;
    target.tvType = null;

    ((CompoundButton) rbAllView).setOnCheckedChangeListener(null);
    rbAllView = null;
    ((CompoundButton) rbNotReplenishmentView).setOnCheckedChangeListener(null);
    rbNotReplenishmentView = null;
    ((CompoundButton) rbNotReceiveGoodsView).setOnCheckedChangeListener(null);
    rbNotReceiveGoodsView = null;
    ((CompoundButton) rbReceiveGoodsView).setOnCheckedChangeListener(null);
    rbReceiveGoodsView = null;
  }
}
