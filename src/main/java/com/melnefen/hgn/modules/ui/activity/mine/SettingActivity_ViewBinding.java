/*
 * Wires SettingActivity's fields and click handler to the views of its layout, and undoes that in
 * unbind. The constructor looks up each id in the given root view. The five clickable views are
 * kept in fields so that unbind can detach their listeners, and each listener forwards to
 * target.onClick. unbind clears the target's fields and may run once only; a second call throws
 * IllegalStateException.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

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
import com.melnefen.hgn.others.widget.GroupViewItem;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, which doubles as the already-cleared marker.
   */
  private SettingActivity target;

  /**
   * Held so unbind can remove the click listener; the five fields follow binding order:
   * new_version, tv_login_out, tv_change_pwd, about_we, clear_cache.
   */
  private View viewNew;
  private View viewTwo;
  private View viewThree;
  private View viewFoure;
  private View viewFive;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, the window's decor view is searched, which contains the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw, naming the field, when an id is missing or of the wrong
    // type, so the layout must contain all nine ids bound here.
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.new_version, "field 'newVersion' and method 'onClick'");
    target.newVersion = Utils.castView(view, R.id.new_version, "field 'newVersion'", GroupViewItem.class);
    viewNew = view;
    // Each clickable view gets its own DebouncingOnClickListener that passes the clicked view to
    // onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // backBar and titleRight are bound as fields only; no click listener is attached to them.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onClick'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
      viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
            target.onClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.about_we, "field 'aboutWe' and method 'onClick'");
      target.aboutWe = Utils.castView(view, R.id.about_we, "field 'aboutWe'", TextView.class);
      viewFoure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
            target.onClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onClick'");
      target.clearCache = Utils.castView(view, R.id.clear_cache, "field 'clearCache'", GroupViewItem.class);
      viewFive = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a repeated call fails the check above.
    this.target = null;

    target.tvPagetitle = null;
    target.toolbar = null;
    target.newVersion = null;
    target.tvLoginOut = null;
    target.backBar = null;
    target.titleRight = null;
      target.tvChangePwd = null;
      target.aboutWe = null;
      target.clearCache = null;

    // Each listener captures target, so the listeners are detached as well as the references
    // nulled.
    viewNew.setOnClickListener(null);
    viewNew = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
      viewThree.setOnClickListener(null);
      viewThree = null;
      viewFoure.setOnClickListener(null);
      viewFoure = null;
      viewFive.setOnClickListener(null);
      viewFive = null;
  }
}
