/*
 * Connects an agent row's holder to the views in its item layout and later releases them. The
 * constructor looks up four child views by id and stores them directly into the holder's fields.
 * Unbind clears those fields and the stored target, so it may run only once per binding.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AgentAdapter$AgentViewHolder_ViewBinding implements Unbinder {
  private AgentAdapter.AgentViewHolder target;

  @UiThread
  public AgentAdapter$AgentViewHolder_ViewBinding(AgentAdapter.AgentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is of another type; the quoted
    // field name only labels that error.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentAdapter.AgentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.tvName = null;
    target.tvAddress = null;
    target.cbSelect = null;
  }
}
