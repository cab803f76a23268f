/*
 * Fills WelcomeActivity's bound views from a view tree. The constructor finds the picture pager,
 * the last-page button and four indicator images by id and casts each to its declared type,
 * throwing if one is missing or of another class. It routes button clicks to the activity's
 * onClick through a debouncing listener. unbind clears the fields, detaches that listener and
 * drops the target, and may run only once.
 */
package com.melnefen.hgn.modules.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View tvStudyView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.vpPictures = Utils.findRequiredViewAsType(source, R.id.vp_pictures, "field 'vpPictures'", ViewPager.class);
    // The button needs both a field and a click handler, so it is found once and then cast, and
    // the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_study, "field 'tvStudy' and method 'onClick'");
    target.tvStudy = Utils.castView(view, R.id.tv_study, "field 'tvStudy'", TextView.class);
    // Kept only so unbind can detach the listener.
    tvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIndicator1 = Utils.findRequiredViewAsType(source, R.id.iv_indicator1, "field 'ivIndicator1'", ImageView.class);
    target.ivIndicator2 = Utils.findRequiredViewAsType(source, R.id.iv_indicator2, "field 'ivIndicator2'", ImageView.class);
    target.ivIndicator3 = Utils.findRequiredViewAsType(source, R.id.iv_indicator3, "field 'ivIndicator3'", ImageView.class);
    target.ivIndicator4 = Utils.findRequiredViewAsType(source, R.id.iv_indicator4, "field 'ivIndicator4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPictures = null;
    target.tvStudy = null;
    target.ivIndicator1 = null;
    target.ivIndicator2 = null;
    target.ivIndicator3 = null;
    target.ivIndicator4 = null;

    // Detaches the listener so the button no longer calls into the activity after unbinding.
    tvStudyView.setOnClickListener(null);
    tvStudyView = null;
  }
}
