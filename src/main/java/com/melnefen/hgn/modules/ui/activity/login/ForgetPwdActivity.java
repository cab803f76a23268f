/*
 * Runs a forgot-password screen: the user enters a phone, requests an SMS code, then submits a new
 * password with a confirmation. getSmsCode sends the phone to RegistPresenter.sendCode with the
 * "WJ" tag after a phone check, and bt_commit runs isPasswordValid and then resetPassword. Through
 * the RegistView callbacks, setRegistEnabled(true) starts the 60-second resend countdown and
 * showRegistError stores the string it receives in sessionId.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.login_presenter.RegistPresenter;
import com.melnefen.hgn.modules.view.login_view.RegistView;

import javax.inject.Inject;

public class ForgetPwdActivity extends BaseActivity implements RegistView {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_pagetitle) TextView tvPagetitle;    //标题
    @BindView(R.id.title_right) TextView titleRight;        //右边的文字
    @BindView(R.id.mobile) EditText mobile;
    @BindView(R.id.getSmsCode) TextView getSmsCode;
    @BindView(R.id.smsCode) EditText smsCode;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.confirmPassword) EditText confirmPassword;
    /**
     * Injected in setupActivityComponent and handed to the base class through createPresenter.
     */
    @Inject RegistPresenter registPresenter;
    private String sessionId;
    private boolean countingDown;
    private CountDown countDown;
    @BindView(R.id.back_bar) ImageView backBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        tvPagetitle.setText("忘记密码");
        // 60 seconds in 1-second ticks; only setRegistEnabled(true) starts it.
        countDown = new CountDown(60000, 1000);
    }

    @OnClick({R.id.getSmsCode, R.id.bt_commit})
    public void onClick(View view) {
        if(isBackPressedTwice()){
            return;
        }
        switch (view.getId()) {
            case R.id.getSmsCode: //获取验证码
                if (isPhoneValid()) {
                    registPresenter.sendCode(getPhoneInput(), System.currentTimeMillis() + 50000, "WJ");
                }
                break;
            case R.id.bt_commit:// 提交点击事件
                // isPasswordValid acts as the validator here. Phone, code, a non-empty password
                // and a matching confirmation must all pass before submitting.
                if (isPasswordValid()) {
                    // The confirmation field is sent; after isPasswordValid its trimmed text
                    // equals the trimmed password. The code is trimmed here, though validation saw
                    // it untrimmed.
                    registPresenter.resetPassword(getPhoneInput(), confirmPassword.getText().toString().trim(),
                        getSmsCodeInput().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return registPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they cannot update the button after destruction.
        countDown.cancel();
    }

    /**
     * Same countdown as in BindPhoneActivity: 42700 ms left shows "42秒后重新发送", and finishing
     * re-enables the button with the retry label.
     */
    class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countingDown = true;
            getSmsCode.setEnabled(false);
            getSmsCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            countingDown = false;
            getSmsCode.setEnabled(true);
            getSmsCode.setText("重新获取");
        }
    }

    /**
     * false does nothing; the button is left as it is.
     */
    @Override
    public void setRegistEnabled(boolean enabled) {
        if (enabled) countDown.start();
    }

    @Override
    public void showRegistError(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean isPhoneValid() {
        String message = CheckParams.checkPhoneNumber(getPhoneInput());
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
            return false;
        }
        return true;
    }

    private String getPhoneInput() {
        return mobile.getText().toString().trim();
    }

    @Override
    public boolean isPasswordValid() {
        boolean valid = isPhoneValid();
        if (!valid) return valid;
        String message;
        message = CheckParams.checkCode(getSmsCodeInput());
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
            return false;
        }
        String passwordStr = password.getText().toString().trim();
        if (TextUtils.isEmpty(passwordStr)) {
            showToast("请输入密码");
            return false;
        }
        if (!passwordStr.equals(confirmPassword.getText().toString().trim())) {
            showToast("两次输入的密码不一致");
            return false;
        }
        return valid;
    }

    @NonNull private String getSmsCodeInput() {
        // Returned untrimmed, so CheckParams.checkCode sees any surrounding spaces.
        return smsCode.getText().toString();
    }
}
