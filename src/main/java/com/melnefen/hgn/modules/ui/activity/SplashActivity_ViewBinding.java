/*
 * Wires a SplashActivity to its views. The constructor looks up the ad image, the relative layout
 * and the skip text by id, casts each into the activity's field, and sends clicks on the ad and
 * skip views to the activity's click method through debouncing listeners. unbind undoes this once:
 * it clears the fields and detaches both listeners. The two view references kept here exist so
 * those listeners can be removed later.
 */
package com.melnefen.hgn.modules.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View sdvAdView;

  private View tvSkipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have set its
    // content view; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sdv_ad, "field 'simpleDraweeView' and method 'click'");
    target.simpleDraweeView = Utils.castView(view, R.id.sdv_ad, "field 'simpleDraweeView'", SimpleDraweeView.class);
    // Kept only so unbind can detach this listener.
    sdvAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'click'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second call to unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeView = null;
    target.relativeLayout = null;
    target.tvSkip = null;

    sdvAdView.setOnClickListener(null);
    sdvAdView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
