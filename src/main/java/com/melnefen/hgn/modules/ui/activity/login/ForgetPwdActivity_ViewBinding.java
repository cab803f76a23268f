/*
 * Binds ForgetPwdActivity's views from a root view and sends clicks on the SMS-code link and the
 * commit button to the activity's single onClick. The constructor looks up each required view by
 * id and stores it in the matching activity field. It also keeps the two clickable views in its
 * own fields so unbind can detach their listeners. unbind nulls every field it set. It can run
 * only once, because the target reference it checks is cleared first.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View viewGetSmsCode;

  private View viewBtCommit;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // window before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used only in that error message.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    // getSmsCode is both a field and a click target, so the raw view is fetched once, cast for the
    // field, and kept in viewGetSmsCode for unbind.
    view = Utils.findRequiredView(source, R.id.getSmsCode, "field 'getSmsCode' and method 'onClick'");
    target.getSmsCode = Utils.castView(view, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
    viewGetSmsCode = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
    // bt_commit has no field in the activity, only a click handler, so viewBtCommit is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    viewBtCommit = view;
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
    ForgetPwdActivity target = this.target;
    // target doubles as the bound flag: the check plus the clearing on the next line make a second
    // unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.mobile = null;
    target.smsCode = null;
    target.getSmsCode = null;
    target.password = null;
    target.confirmPassword = null;

    // Removing the listeners drops their hidden reference to the activity, so a view that outlives
    // the screen does not keep it alive.
    viewGetSmsCode.setOnClickListener(null);
    viewGetSmsCode = null;
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
  }
}
