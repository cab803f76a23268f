/*
 * Binds InventoryManageActivity's views by id and sends the checked changes of four radio buttons
 * to its onCheckedChanged; unbind undoes both. Each lookup throws if a required id is missing or
 * has the wrong type, and the message names the field or method involved. Two of the buttons have
 * no activity field, so their views are held only here, which lets unbind detach every listener.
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

public class InventoryManageActivity_ViewBinding implements Unbinder {
  private InventoryManageActivity target;

  /**
   * Raw view references kept only so that unbind can remove their listeners.
   */
  private View rbAllView;
  private View rbDshView;
  private View rbReplenishmentView;
  private View rbReceiveView;

  @UiThread
  public InventoryManageActivity_ViewBinding(InventoryManageActivity target) {
    // This form searches the window's decor view, so setContentView must already have run; the
    // activity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryManageActivity_ViewBinding(final InventoryManageActivity target, View source) {
    this.target = target;

    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'stub'", ViewStub.class);
    target.stubNetwork = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'stubNetwork'", ViewStub.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    View view;
    // Each of the four listeners forwards to the same activity method, which tells the buttons
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onCheckedChanged'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_not_receive_goods, "field 'rbDsh' and method 'onCheckedChanged'");
    target.rbDsh = Utils.castView(view, R.id.rb_not_receive_goods, "field 'rbDsh'", RadioButton.class);
    rbDshView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // rb_not_replenishment and rb_receive_goods have no field in the activity; only their
    // listeners are wired.
    view = Utils.findRequiredView(source, R.id.rb_not_replenishment, "method 'onCheckedChanged'");
    rbReplenishmentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_receive_goods, "method 'onCheckedChanged'");
    rbReceiveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryManageActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that runs after this point sees null views, which is why hideLoadingDialog checks
    // ptrRefresh.
    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.rvRecyclerview = null;
    target.stub = null;
    target.stubNetwork = null;
    target.ptrRefresh = null;
    target.rbAll = null;
    target.rbDsh = null;

    ((CompoundButton) rbAllView).setOnCheckedChangeListener(null);
    rbAllView = null;
    ((CompoundButton) rbDshView).setOnCheckedChangeListener(null);
    rbDshView = null;
    ((CompoundButton) rbReplenishmentView).setOnCheckedChangeListener(null);
    rbReplenishmentView = null;
    ((CompoundButton) rbReceiveView).setOnCheckedChangeListener(null);
    rbReceiveView = null;
  }
}
