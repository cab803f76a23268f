/*
 * Connects AddAddressActivity's layout views to its fields and sends clicks from the city text,
 * the commit button and the default-address row to its onClick(View). The constructor looks up
 * every view and fails if any is missing. unbind clears the fields and listeners and may be called
 * only once. The view* fields keep the clickable views separately so their listeners can be
 * removed after the activity fields are nulled.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewDefaultLayout;

  private View viewTvCity;

  private View viewBtCommit;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run, as it does in onCreate before the bind call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linkman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    // The view is found once and then cast, so one instance backs the tvCity field, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    // The debouncing listener drops a rapid repeat tap, adding to the isBackPressedTwice check the
    // activity makes in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.trSelectCity = Utils.findRequiredViewAsType(source, R.id.tr_select_city, "field 'trSelectCity'", TableRow.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    viewBtCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    // The default_layout view is exposed as llDefault, the row the activity hides when adding a
    // first address.
    view = Utils.findRequiredView(source, R.id.default_layout, "field 'llDefault' and method 'onClick'");
    target.llDefault = Utils.castView(view, R.id.default_layout, "field 'llDefault'", LinearLayout.class);
    viewDefaultLayout = view;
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
    AddAddressActivity target = this.target;
    // Once target is null, a second unbind throws here instead of calling setOnClickListener on
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.linkman = null;
    target.tel = null;
    target.tvCity = null;
    target.trSelectCity = null;
    target.tvDetailAddress = null;
    target.btCommit = null;
    target.imgDefault = null;
    target.llDefault = null;

    // Listeners are detached through the saved references because the matching activity fields
    // were set to null just above.
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
    viewDefaultLayout.setOnClickListener(null);
    viewDefaultLayout = null;
  }
}
