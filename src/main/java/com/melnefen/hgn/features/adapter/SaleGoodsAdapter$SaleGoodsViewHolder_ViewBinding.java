/*
 * ButterKnife binding for SaleGoodsViewHolder. The constructor finds eight views in the row (four
 * TextViews, two LinearLayouts and two Buttons) and assigns them to the holder's fields. unbind
 * nulls them all and drops its own target reference.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class SaleGoodsAdapter$SaleGoodsViewHolder_ViewBinding implements Unbinder {
  private SaleGoodsAdapter.SaleGoodsViewHolder target;

  @UiThread
  public SaleGoodsAdapter$SaleGoodsViewHolder_ViewBinding(SaleGoodsAdapter.SaleGoodsViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or has a different view
    // class, naming the field, so a layout edit that drops an id fails as soon as the holder is
    // built.
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The field names differ from their ids: btnDelivery comes from R.id.delivery and btnExpress
    // from R.id.express.
    target.btnDelivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'btnDelivery'", Button.class);
    target.btnExpress = Utils.findRequiredViewAsType(source, R.id.express, "field 'btnExpress'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleGoodsAdapter.SaleGoodsViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgentName = null;
    target.status = null;
    target.time = null;
    target.llParent = null;
    target.orderNo = null;
    target.bottomLayout = null;
    target.btnDelivery = null;
    target.btnExpress = null;
  }
}
