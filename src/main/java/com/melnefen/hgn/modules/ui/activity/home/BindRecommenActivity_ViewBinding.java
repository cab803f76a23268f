/*
 * Finds each bound view of BindRecommenActivity by id, stores it in the matching activity field,
 * and clears those fields again on unbind. It must be built after the layout is inflated, because
 * the lookups search the existing view tree.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class BindRecommenActivity_ViewBinding implements Unbinder {
  private BindRecommenActivity target;

  @UiThread
  public BindRecommenActivity_ViewBinding(BindRecommenActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindRecommenActivity_ViewBinding(BindRecommenActivity target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or its view has another class, so the layout must
    // provide all six ids with these types.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.invCode = Utils.findRequiredViewAsType(source, R.id.inv_code, "field 'invCode'", EditText.class);
    target.btRegister = Utils.findRequiredViewAsType(source, R.id.bt_register, "field 'btRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindRecommenActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the activity.
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.invCode = null;
    target.btRegister = null;
  }
}
