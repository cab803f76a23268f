/*
 * Connects BindPhoneActivity's annotated fields to layout views by id and wires four clickable
 * views (title_right, get_code, next, mimaxs) to its onClick. The constructor looks up every view
 * under a source root and fails if a required id is missing or has the wrong type. It keeps each
 * clickable view so unbind can detach its listener. unbind nulls every field and listener and can
 * succeed only once.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View titleRightView;
  private View getCodeView;
  private View nextView;
  private View mimaxsView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The one-argument form searches from the window's decor view, so it needs the content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    // Lookup and cast are split because the same View is also kept in titleRightView for unbind;
    // the description text names both the field and the method for the failure message.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.title_right, "field 'tvRight'", TextView.class);
    titleRightView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous handled click is
    // re-enabled on the next main-loop pass. Its flag is shared, so a quick tap on another bound
    // view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llBindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_layout, "field 'llBindPhone'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tvTip'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getSmsCode' and method 'onClick'");
    target.getSmsCode = Utils.castView(view, R.id.get_code, "field 'getSmsCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSetPassword = Utils.findRequiredViewAsType(source, R.id.bind_phone_set_password_layout, "field 'llSetPassword'", LinearLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mimaxs, "field 'mimaxs' and method 'onClick'");
    target.mimaxs = Utils.castView(view, R.id.mimaxs, "field 'mimaxs'", ImageView.class);
    mimaxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.bind_phone_success_layout, "field 'llSuccess'", LinearLayout.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.bind_phone_success_text, "field 'tvSuccess'", TextView.class);
    target.tvPhoneNow = Utils.findRequiredViewAsType(source, R.id.phone_now, "field 'tvPhoneNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target is cleared first, so a second unbind hits this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llBindPhone = null;
    target.tvTip = null;
    target.mobile = null;
    target.smsCode = null;
    target.getSmsCode = null;
    target.tvNext = null;
    target.llSetPassword = null;
    target.password = null;
    target.mimaxs = null;
    target.llSuccess = null;
    target.tvSuccess = null;
    target.tvPhoneNow = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    mimaxsView.setOnClickListener(null);
    mimaxsView = null;
  }
}
