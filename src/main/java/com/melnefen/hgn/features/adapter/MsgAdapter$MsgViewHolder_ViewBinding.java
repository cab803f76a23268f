/*
 * Looks up the five row views of a MsgAdapter.MsgViewHolder by id in the given root view and
 * stores them on the holder. unbind later drops those references and can run only once.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class MsgAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.MsgViewHolder target;

  @UiThread
  public MsgAdapter$MsgViewHolder_ViewBinding(MsgAdapter.MsgViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the requested type.
    // The quoted text names the field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.MsgViewHolder target = this.target;
    // The next line nulls target, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.date = null;
    target.check = null;
    target.layout = null;
  }
}
