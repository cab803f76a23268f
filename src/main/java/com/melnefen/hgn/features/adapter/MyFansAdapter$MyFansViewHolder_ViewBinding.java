/*
 * Fills the avatar, mobile and name views of a MyFansViewHolder from the row when ButterKnife.bind
 * runs, and clears them in unbind. The holder reference is nulled too, so unbind works once per
 * binding.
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

public class MyFansAdapter$MyFansViewHolder_ViewBinding implements Unbinder {
  private MyFansAdapter.MyFansViewHolder holder;

  @UiThread
  public MyFansAdapter$MyFansViewHolder_ViewBinding(MyFansAdapter.MyFansViewHolder holder, View source) {
    this.holder = holder;

    // avatar must be a SimpleDraweeView in the layout, not a plain ImageView, or this typed lookup
    // throws IllegalStateException.
    holder.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    holder.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansAdapter.MyFansViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.avatar = null;
    holder.mobile = null;
    holder.name = null;
  }
}
