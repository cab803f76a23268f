/*
 * Binds AgentApplyingActivity's view fields to views in its layout, and routes clicks on the
 * title-right icon, the apply button and the call button to the activity's onClick. The
 * constructor fills the fields and attaches the listeners, and unbind undoes both. unbind may run
 * only once and throws on a second call. The three click views are held here as well because
 * unbind nulls the activity's fields before it detaches their listeners.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class AgentApplyingActivity_ViewBinding implements Unbinder {
  private AgentApplyingActivity target;

  private View titleRightView;

  private View applyAgentView;

  private View btCallView;

  @UiThread
  public AgentApplyingActivity_ViewBinding(AgentApplyingActivity target) {
    // The window's decor view is the search root, so the lookups succeed only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentApplyingActivity_ViewBinding(final AgentApplyingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the field if the id is missing or the
    // view has the wrong type.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    titleRightView = view;
    // The debouncing listener filters rapid repeat clicks. It then passes the clicked view on, so
    // onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvApplying = Utils.findRequiredViewAsType(source, R.id.tv_applying, "field 'tvApplying'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applyAgent, "field 'applyAgent' and method 'onClick'");
    target.applyAgent = Utils.castView(view, R.id.applyAgent, "field 'applyAgent'", Button.class);
    applyAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_call, "field 'btCall' and method 'onClick'");
    target.btCall = Utils.castView(view, R.id.bt_call, "field 'btCall'", Button.class);
    btCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentApplyingActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.tvApplying = null;
    target.applyAgent = null;
    target.btCall = null;
    target.scrollview = null;

    // Detaching the listeners means the views no longer reach the activity through the anonymous
    // listener classes, which capture target.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    applyAgentView.setOnClickListener(null);
    applyAgentView = null;
    btCallView.setOnClickListener(null);
    btCallView = null;
  }
}
