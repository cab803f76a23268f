/*
 * Connects LoginActivity's annotated fields to views under a root view. Clicks on the login
 * button, register link, forgot-password link and WeChat icon go to the activity's single onClick,
 * which switches on the view id. Each view that is both a field and a click target is looked up
 * once, cast for its field, and kept here so unbind can detach its listener. The QQ, Weibo, back
 * bar and title views get fields only. unbind nulls every field and listener it set, and it may
 * run once.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtLogin;

  private View viewTvRegister;

  private View viewTvForgetpwd;

  private View viewIvWechatLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up in the window's decor view, so setContentView must already have run, as it
    // does in LoginActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    // The description names both the field and the method because this view serves both; it
    // appears only in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogon' and method 'onClick'");
    target.btLogon = Utils.castView(view, R.id.bt_login, "field 'btLogon'", Button.class);
    viewBtLogin = view;
    // Every listener here forwards to the same onClick. DebouncingOnClickListener ignores a click
    // that follows too closely on one it has just handled, which keeps a double tap from sending
    // two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'tvForgetpwd' and method 'onClick'");
    target.tvForgetpwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
    viewTvForgetpwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onClick'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    viewIvWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener is set on the QQ and Weibo icons because the activity's @OnClick list names only
    // bt_login, tv_register, tv_forgetpwd and iv_wechat_login.
    target.ivQqLogin = Utils.findRequiredViewAsType(source, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    target.ivWeiboLogin = Utils.findRequiredViewAsType(source, R.id.iv_weibo_login, "field 'ivWeiboLogin'", ImageView.class);
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before touching the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile = null;
    target.pwd = null;
    target.btLogon = null;
    target.tvRegister = null;
    target.tvForgetpwd = null;
    target.ivWechatLogin = null;
    target.ivQqLogin = null;
    target.ivWeiboLogin = null;
    target.backBar = null;
    target.tvPagetitle = null;

    // Detaching each listener drops its reference to the activity, so a view that lives longer
    // does not keep the activity in memory.
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForgetpwd.setOnClickListener(null);
    viewTvForgetpwd = null;
    viewIvWechatLogin.setOnClickListener(null);
    viewIvWechatLogin = null;
  }
}
