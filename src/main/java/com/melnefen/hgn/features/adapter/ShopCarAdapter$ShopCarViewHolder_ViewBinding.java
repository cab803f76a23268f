/*
 * Fills the nine view fields of ShopCarAdapter.ShopCarViewHolder from one cart row when
 * constructed, and nulls them again in unbind. ShopCarViewHolder's constructor creates it through
 * ButterKnife.bind. Unbinding a second time throws.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopCarAdapter$ShopCarViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.ShopCarViewHolder target;

  @UiThread
  public ShopCarAdapter$ShopCarViewHolder_ViewBinding(ShopCarAdapter.ShopCarViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a row layout missing any of these nine ids, or holding a view of
    // another type, throws here with the quoted field name.
    target.tvOfflineTitle = Utils.findRequiredViewAsType(source, R.id.tv_offline_title, "field 'tvOfflineTitle'", TextView.class);
    target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cbSelected'", CheckBox.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // ivJian and ivJia are the two image views that ShopCarViewHolder registers for clicks next to
    // the count.
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.ShopCarViewHolder target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding stops referencing the
    // holder.
    this.target = null;

    target.tvOfflineTitle = null;
    target.cbSelected = null;
    target.pic = null;
    target.goodsName = null;
    target.price = null;
    target.ivJian = null;
    target.count = null;
    target.ivJia = null;
    target.ivDelete = null;
  }
}
