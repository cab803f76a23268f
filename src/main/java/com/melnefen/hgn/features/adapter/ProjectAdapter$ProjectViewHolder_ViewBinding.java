/*
 * Butter Knife binding for ProjectAdapter.ProjectViewHolder. The constructor looks up each
 * annotated view in the row layout and stores it in the holder's fields. unbind() nulls those
 * fields again, so the holder stops referencing the views. A binding object serves one holder and
 * can be unbound only once.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nex3z.flowlayout.FlowLayout;

public class ProjectAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.ProjectViewHolder target;

  @UiThread
  public ProjectAdapter$ProjectViewHolder_ViewBinding(ProjectAdapter.ProjectViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.accessLayout = Utils.findRequiredViewAsType(source, R.id.accessLayout, "field 'accessLayout'", LinearLayout.class);
    // The flow layout and the nested RecyclerView are bound like plain views;
    // ProjectViewHolder.bind fills their contents later.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.img_ry, "field 'recyclerView'", RecyclerView.class);
    target.tvSecKillTip = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill_tip, "field 'tvSecKillTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.ProjectViewHolder target = this.target;
    // A second unbind call fails here, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvGoodName = null;
    target.tvGoodPrice = null;
    target.tvOriginPrice = null;
    target.tvSellNum = null;
    target.avatar = null;
    target.phone = null;
    target.comment = null;
    target.accessLayout = null;
    target.mFlowLayout = null;
    target.recyclerView = null;
    target.tvSecKillTip = null;
  }
}
