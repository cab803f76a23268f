/*
 * Connects RegistActivity's layout views to its fields and sends clicks from five views to the
 * activity's single onClick(View) method, which tells them apart by view id. The constructor looks
 * up every view and fails if any is missing. unbind clears the fields and detaches the listeners,
 * and may be called only once. The view* fields keep their own references to the clickable views
 * so unbind can still reach them after the activity's fields are nulled.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private RegistActivity target;

  private View viewGetSmsCode;

  private View viewBtRegister;

  private View viewImgEye;

  private View viewWenhao;

  private View viewTvRead;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so this form needs
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    // The view is found once and then cast, so the same instance backs the field, the stored
    // reference and the click listener.
    view = Utils.findRequiredView(source, R.id.getSmsCode, "field 'getSmsCode' and method 'onClick'");
    target.getSmsCode = Utils.castView(view, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
    viewGetSmsCode = view;
    // ButterKnife's debouncing listener drops a rapid repeat tap before it reaches onClick, which
    // receives the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onClick'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    viewBtRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", CheckBox.class);
    target.invCode = Utils.findRequiredViewAsType(source, R.id.inv_code, "field 'invCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    viewTvRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id mimaxs is exposed to the activity under the field name imgEye.
    view = Utils.findRequiredView(source, R.id.mimaxs, "field 'imgEye' and method 'onClick'");
    target.imgEye = Utils.castView(view, R.id.mimaxs, "field 'imgEye'", ImageView.class);
    viewImgEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a click listener and no activity field, so viewWenhao is the only
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.wenhao, "method 'onClick'");
    viewWenhao = view;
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
    RegistActivity target = this.target;
    // Reading target into a local first lets the field be nulled right away while the local is
    // still used below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.mobile = null;
    target.smsCode = null;
    target.getSmsCode = null;
    target.password = null;
    target.confirmPassword = null;
    target.btRegister = null;
    target.agreement = null;
    target.invCode = null;
    target.tvRead = null;
    target.imgEye = null;

    // Listeners are removed through the saved view references rather than the activity fields,
    // which were just nulled, and so that the wenhao view is covered.
    viewGetSmsCode.setOnClickListener(null);
    viewGetSmsCode = null;
    viewBtRegister.setOnClickListener(null);
    viewBtRegister = null;
    viewTvRead.setOnClickListener(null);
    viewTvRead = null;
    viewImgEye.setOnClickListener(null);
    viewImgEye = null;
    viewWenhao.setOnClickListener(null);
    viewWenhao = null;
  }
}
