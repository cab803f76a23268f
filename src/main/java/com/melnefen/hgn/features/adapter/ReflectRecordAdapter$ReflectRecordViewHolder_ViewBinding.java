/*
 * ButterKnife binding that looks up the amount, state and time TextViews in a row view and stores
 * them in a ReflectRecordViewHolder; unbind clears those fields again.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class ReflectRecordAdapter$ReflectRecordViewHolder_ViewBinding implements Unbinder {
  private ReflectRecordAdapter.ReflectRecordViewHolder target;

  @UiThread
  public ReflectRecordAdapter$ReflectRecordViewHolder_ViewBinding(
      ReflectRecordAdapter.ReflectRecordViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and the
    // quoted field name appears in the error message.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflectRecordAdapter.ReflectRecordViewHolder target = this.target;
    // unbind may run only once per binding, because target is nulled before the fields are cleared
    // and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.state = null;
    target.time = null;
  }
}
