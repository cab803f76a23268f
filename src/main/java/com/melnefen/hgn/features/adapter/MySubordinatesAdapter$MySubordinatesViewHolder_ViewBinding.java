/*
 * Finds the three views a subordinate row holder uses inside its item view, stores them in the
 * holder's fields, and clears those fields again on unbind. Each findRequired lookup gets a field
 * description, so a missing id or a view of the wrong type fails right away with that field named.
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

public class MySubordinatesAdapter$MySubordinatesViewHolder_ViewBinding implements Unbinder {
  private MySubordinatesAdapter.MySubordinatesViewHolder target;

  @UiThread
  public MySubordinatesAdapter$MySubordinatesViewHolder_ViewBinding(MySubordinatesAdapter.MySubordinatesViewHolder target,
      View source) {
    this.target = target;

    target.secondLevel = Utils.findRequiredViewAsType(source, R.id.secondLevel, "field 'secondLevel'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubordinatesAdapter.MySubordinatesViewHolder target = this.target;
    // On a second unbind, target is already null and the call throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondLevel = null;
    target.divider = null;
    target.llParent = null;
  }
}
