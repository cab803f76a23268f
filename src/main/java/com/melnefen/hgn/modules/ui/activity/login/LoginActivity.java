/*
 * Login screen that serves as the LoginView for an injected LoginPresenter. A tap on the login
 * button validates phone and password, encrypts the password, and passes both to the presenter. A
 * tap on the WeChat icon starts an authorization through UMShareAPI. Its callbacks land in
 * onStart, then onComplete, onError or onCancel, and a completed authorization is forwarded to
 * presenter.thirdPartyLogin. The presenter answers through showUser, showAgent and showError, each
 * of which stores its value via LoginUtil, and through onLoginSuccess or openBindPhone, both of
 * which leave this screen.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.CheckParams;
import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.common.utils.MyUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.modules.presenter.login_presenter.LoginPresenter;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.view.login_view.LoginView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView, UMAuthListener {

    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R. id.pwd)
    EditText pwd;
    @BindView(R. id.bt_login)
    Button btLogon;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    @BindView(R.id.tv_forgetpwd)
    TextView tvForgetpwd;

    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.iv_weibo_login)
    ImageView ivWeiboLogin;

    @BindView(R.id.back_bar)
    ImageView backBar;

    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;

    @Inject
    LoginPresenter presenter;
    private String deviceId;

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because the generated binding searches the window's
        // decor view; initView then relies on backBar and tvPagetitle being set.
        ButterKnife.bind(this);
        // Turns off the swipe gesture of the base class's swipe-back layout for this screen.
        getSwipeBackLayout().setEnableGesture(false);
        initView();
    }


    private void initView() {
        backBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so the back bar opens MainActivity just as the back
                // key does.
                LoginActivity.this.onBackPressed();
            }
        });
        tvPagetitle.setText("登录");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so leaving by back still starts MainActivity and
        // finishes this screen.
        onLoginSuccess();
    }

    @Override
    public String getAccount() {
        return mobile.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return pwd.getText().toString().trim();
    }

    @Override
    public void onLoginSuccess() {
        // finish() removes login from the back stack, so back from MainActivity does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void openBindPhone() {
        Intent intent = new Intent();
        // Passes "from" = "login" as an extra and, as in onLoginSuccess, finishes this screen
        // afterwards.
        intent.setClass(LoginActivity.this, BindPhoneActivity.class).putExtra("from", "login");
        startActivity(intent);
        finish();
    }

    @Override
    public void showUser(User user) {
        // Each of these callbacks builds a fresh LoginUtil on the base class's context to persist
        // what the presenter sent.
        new LoginUtil(context).saveUser(user);
    }

    @Override
    public void showAgent(Agent agent) {
        new LoginUtil(context).saveAgent(agent);
    }

    @Override
    public void showError(String msg) {
        // The string is stored with saveToken; nothing is shown to the user.
        new LoginUtil(context).saveToken(msg);
    }

    @Override
    public boolean isRemembered() {
        // A non-empty result from CheckParams means rejection, and its text is toasted. The phone
        // is checked before the password, so only the first problem is reported.
        String msg = CheckParams.checkPhoneNumber(getAccount());
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
            return false;
        }

        msg = CheckParams.checkPassword(getPassword());
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
            return false;
        }

        return true;
    }

    @OnClick({R.id.bt_login, R.id.tv_register, R.id.tv_forgetpwd, R.id.iv_wechat_login})
    public void onClick(View view) {
        // Any click is dropped when the base class's isBackPressedTwice() returns true.
        if (isBackPressedTwice()) return;

        switch (view.getId()) {
            case R.id.bt_login:
                if (isRemembered()) {
                    // The presenter gets the raw, untrimmed field text instead of getAccount and
                    // getPassword, and the password only after EncryptUtil.encryptPassword.
                    presenter.login(mobile.getText().toString(), EncryptUtil.encryptPassword(pwd.getText().toString()));
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_forgetpwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.iv_wechat_login:
                // The config is set on the shared UMShareAPI before getPlatformInfo so that it
                // applies to this request.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(context).setShareConfig(config);
                // This activity is both the calling activity and the UMAuthListener, so the
                // outcome arrives in this class's callbacks.
                UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);//登录微信
                break;
        }
    }

    private void loadDeviceId() {
        deviceId = MyUtil.getDeviceId(context);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //友盟 第三方登录
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also hands every activity result to UMShareAPI, so the authorization started in onClick
        // can receive the platform's reply.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // onComplete, onError and onCancel each call hideLoadingDialog after this.
        showLoading();
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // type stays null for any platform other than WEIXIN, QQ and SINA; for example, WEIXIN
        // gives "weixin".
        String type = null;

        if (SHARE_MEDIA.WEIXIN == share_media) {
            type = "weixin";
        } else if (SHARE_MEDIA.QQ == share_media) {
            type = "QQ";
        } else if (SHARE_MEDIA.SINA == share_media) {
            type = "WEIBO";
        }

        hideLoadingDialog();
        //授权成功后返回的用户信息，包括 uid、昵称、头像等
        thirdPartyLogin(type, map.get("uid"), map.get("name"), map.get("iconurl"));
    }

    private void thirdPartyLogin(final String type, final String uid, String userName, final String iconUrl) {
        // The presenter takes uid first and type second, the reverse of this method's parameters.
        presenter.thirdPartyLogin(uid, type, userName, iconUrl);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        hideLoadingDialog();
        // Failure and cancel only clear the loading dialog and toast; the presenter is not called.
        showToast("登录失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        hideLoadingDialog();
        showToast("取消登录");
    }
}
