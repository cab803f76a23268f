/*
 * Binds ScanExpActivity's toolbar views and its two flashlight buttons, routes both buttons to the
 * activity's onClick, and clears everything again in unbind. A lookup throws if its ID is missing
 * from the layout or has the wrong type. The ZXingView is not bound here; the activity finds it
 * itself.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class ScanExpActivity_ViewBinding implements Unbinder {
  private ScanExpActivity target;

  /**
   * Held so unbind can detach this button's listener after target.openFlashlight has been cleared.
   */
  private View viewOpenFlashlight;

  private View viewCloseFlashlight;

  @UiThread
  public ScanExpActivity_ViewBinding(ScanExpActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanExpActivity_ViewBinding(final ScanExpActivity target, View source) {
    this.target = target;

    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.open_flashlight, "field 'openFlashlight' and method 'onClick'");
    target.openFlashlight = Utils.castView(view, R.id.open_flashlight, "field 'openFlashlight'", TextView.class);
    viewOpenFlashlight = view;
    // The debounced listener lets only one of rapid repeat taps through to onClick, so open and
    // close cannot both fire in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_flashlight, "field 'closeFlashlight' and method 'onClick'");
    target.closeFlashlight = Utils.castView(view, R.id.close_flashlight, "field 'closeFlashlight'", TextView.class);
    viewCloseFlashlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanExpActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.openFlashlight = null;
    target.closeFlashlight = null;

    // Listeners are removed through this binding's own references, because the activity's fields
    // were nulled just above.
    viewOpenFlashlight.setOnClickListener(null);
    viewOpenFlashlight = null;
    viewCloseFlashlight.setOnClickListener(null);
    viewCloseFlashlight = null;
  }
}
