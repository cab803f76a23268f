/*
 * Resolves the four views of a collected-goods row (a picture, name, price and state label) into
 * the holder's fields, and clears them again on unbind.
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

public class CollectGoodsAdapter$CollectGoodsViewHolder_ViewBinding implements Unbinder {
  private CollectGoodsAdapter.CollectGoodsViewHolder target;

  @UiThread
  public CollectGoodsAdapter$CollectGoodsViewHolder_ViewBinding(CollectGoodsAdapter.CollectGoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and class, so a layout whose view under an id has the wrong
    // type fails here rather than at first use in bind.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'tvStateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectGoodsAdapter.CollectGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a repeated unbind throw instead of clearing
    // twice.
    this.target = null;

    target.pic = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvStateTitle = null;
  }
}
