/*
 * Fills MainGoodsAdapter.ProjectViewHolder's four view fields by id from the row view when
 * constructed, and nulls them in unbind. ButterKnife.bind on the holder creates this object, and
 * one instance can be unbound only once.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MainGoodsAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
  private MainGoodsAdapter.ProjectViewHolder target;

  @UiThread
  public MainGoodsAdapter$ProjectViewHolder_ViewBinding(MainGoodsAdapter.ProjectViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type. The
    // quoted field name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGoodsAdapter.ProjectViewHolder target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer reaches the holder even
    // while it clears its views.
    this.target = null;

    target.image = null;
    target.tvGoodName = null;
    target.tvGoodPrice = null;
    target.tvOriginPrice = null;
  }
}
