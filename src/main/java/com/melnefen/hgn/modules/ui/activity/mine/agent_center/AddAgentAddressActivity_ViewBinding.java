/*
 * ButterKnife binding for AddAgentAddressActivity. The constructor looks up each bound view in the
 * layout, stores it in the activity's fields and sends clicks on tvCity and btCommit to onClick;
 * unbind undoes all of it. It has to be built after the content view is set, because every lookup
 * is required.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class AddAgentAddressActivity_ViewBinding implements Unbinder {
  private AddAgentAddressActivity target;

  private View tvCityView;

  private View btCommitView;

  @UiThread
  public AddAgentAddressActivity_ViewBinding(AddAgentAddressActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentAddressActivity_ViewBinding(final AddAgentAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and names the field in the message.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", EditText.class);
    // The clickable view is kept so that unbind can remove its listener.
    tvCityView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.trSelectCity = Utils.findRequiredViewAsType(source, R.id.tr_select_city, "field 'trSelectCity'", TableRow.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentAddressActivity target = this.target;
    // target marks whether the binding is live; it is cleared on the first unbind, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.tvCity = null;
    target.trSelectCity = null;
    target.tvDetailAddress = null;
    target.btCommit = null;
    target.tvTip = null;

    // Removing the listeners leaves the views with no reference back to the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
