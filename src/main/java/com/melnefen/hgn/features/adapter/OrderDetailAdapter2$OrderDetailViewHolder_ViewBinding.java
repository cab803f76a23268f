/*
 * Finds the eleven views the second order detail row holder uses inside its item view, assigns
 * each to the matching holder field, and nulls all eleven again on unbind. Every lookup carries a
 * field description that names the field in the exception raised when the id is absent or the view
 * has another type. A layout without any one of these ids therefore fails as soon as the holder is
 * created.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDetailAdapter2$OrderDetailViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter2.OrderDetailViewHolder target;

  @UiThread
  public OrderDetailAdapter2$OrderDetailViewHolder_ViewBinding(
      OrderDetailAdapter2.OrderDetailViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    // Both the nested goods list and its header must exist in the layout, even for items without
    // included goods, since bind only hides them.
    target.mIncludeGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_goods_recyclerView, "field 'mIncludeGoodsRecyclerView'", RecyclerView.class);
    target.mIncludeGoodsLayout = Utils.findRequiredViewAsType(source, R.id.layout_include_goods, "field 'mIncludeGoodsLayout'", LinearLayout.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.save_money, "field 'tvSaveMoney'", TextView.class);
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.icon_open, "field 'imgOpen'", ImageView.class);
    target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'tvStateTitle'", TextView.class);
    target.tvSecKillTip = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill_tip, "field 'tvSecKillTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter2.OrderDetailViewHolder target = this.target;
    // The first unbind nulls target, so any further call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here must match those set in the constructor one for one; any view left
    // out stays referenced after unbind.
    target.pic = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.tvJoin = null;
    target.mIncludeGoodsRecyclerView = null;
    target.mIncludeGoodsLayout = null;
    target.tvSaveMoney = null;
    target.imgOpen = null;
    target.tvStateTitle = null;
    target.tvSecKillTip = null;
  }
}
