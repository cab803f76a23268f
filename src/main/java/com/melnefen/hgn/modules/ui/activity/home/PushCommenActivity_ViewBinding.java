/*
 * A Butter Knife binder that looks up PushCommenActivity's five @BindView views by id, assigns
 * them to the activity's fields, and nulls those fields again in unbind.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class PushCommenActivity_ViewBinding implements Unbinder {
  private PushCommenActivity target;

  @UiThread
  public PushCommenActivity_ViewBinding(PushCommenActivity target) {
    // Uses the window's decor view as the root, so the lookups only succeed after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushCommenActivity_ViewBinding(PushCommenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushCommenActivity target = this.target;
    // Unbinding works once. A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
