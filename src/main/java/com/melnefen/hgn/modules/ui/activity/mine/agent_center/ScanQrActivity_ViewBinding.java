/*
 * Binds the scan activity's toolbar views and two flashlight text views into its fields, and sends
 * taps on both flashlight views to the activity's single onClick. The one-argument constructor
 * binds against the window's decor view, so the activity's content must already be set. unbind
 * clears every field and both click listeners, and may be called only once.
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

public class ScanQrActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there uses this to reject a second unbind.
   */
  private ScanQrActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewOpenFlashlight;

  private View viewCloseFlashlight;

  @UiThread
  public ScanQrActivity_ViewBinding(ScanQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQrActivity_ViewBinding(final ScanQrActivity target, View source) {
    this.target = target;

    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws if the id is missing from the source view, with the quoted field name in
    // the message, so a layout without the id fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.open_flashlight, "field 'openFlashlight' and method 'onClick'");
    target.openFlashlight = Utils.castView(view, R.id.open_flashlight, "field 'openFlashlight'", TextView.class);
    viewOpenFlashlight = view;
    // A debounced listener drops a tap that arrives right after another handled click. Both
    // flashlight views pass the tapped view to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_flashlight, "field 'closeFlashlight' and method 'onClick'");
    target.closeFlashlight = Utils.castView(view, R.id.close_flashlight, "field 'closeFlashlight'", TextView.class);
    viewCloseFlashlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.openFlashlight = null;
    target.closeFlashlight = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners after unbind.
    viewOpenFlashlight.setOnClickListener(null);
    viewOpenFlashlight = null;
    viewCloseFlashlight.setOnClickListener(null);
    viewCloseFlashlight = null;
  }
}
