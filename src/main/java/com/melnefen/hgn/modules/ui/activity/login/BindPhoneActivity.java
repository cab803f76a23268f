/*
 * Runs a phone-binding screen as a three-step flow held in step: 0 collects a phone number and SMS
 * code, 1 sets a login password, and 2 shows success. The from intent extra ("login", "info_r",
 * "info" or "mine") picks the titles and which toolbar buttons show. It also picks the mode string
 * sent to presenter.bind and the screen opened at the end. Clicks go through onClick to handleNext
 * or the code request. The BindPhoneView callbacks setCodeEnabled, submitBind and requestCode
 * start the resend countdown or move step and redraw it through updateStep. Reaching step 2 also
 * writes the entered phone into the stored User.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.CheckParams;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.modules.presenter.login_presenter.BindPhonePresenter;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.view.login_view.BindPhoneView;

import javax.inject.Inject;

public class BindPhoneActivity extends BaseActivity implements BindPhoneView {
    @BindView(R.id.back_bar) ImageView backBar;
    @BindView(R.id.tv_pagetitle) TextView tvPagetitle;//标题
    @BindView(R.id.title_right) TextView tvRight;//右上角跳过按钮
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.bind_phone_layout) LinearLayout llBindPhone;//绑定手机号
    @BindView(R.id.tip) TextView tvTip;//提示文本
    @BindView(R.id.mobile) EditText mobile;//手机号
    @BindView(R.id.sms_code) EditText smsCode;//验证码
    @BindView(R.id.get_code) TextView getSmsCode;//获取验证码
    @BindView(R.id.next) TextView tvNext;//下一步
    @BindView(R.id.bind_phone_set_password_layout) LinearLayout llSetPassword;//设置密码
    @BindView(R.id.password) EditText password;//密码
    @BindView(R.id.mimaxs) ImageView mimaxs;//密码显示切换
    @BindView(R.id.bind_phone_success_layout) LinearLayout llSuccess;//修改/关联成功
    @BindView(R.id.bind_phone_success_text) TextView tvSuccess;//成功提示文本
    @BindView(R.id.phone_now) TextView tvPhoneNow;//当前手机号


    @Inject BindPhonePresenter presenter;
    /**
     * True from the first countdown tick until onFinish.
     */
    private boolean countingDown;
    private  CountDown countDown;

    /**
     * Step index 0, 1 or 2; after startup only submitBind and requestCode change it, and each
     * change is followed by updateStep.
     */
    private int step = 0;
    /**
     * Overwritten in initViews by the "from" extra; every branch below tests it with equals, so a
     * value outside the four known ones matches no branch.
     */
    private String from = "login";
    /**
     * Keeps the last string passed to showPhoneError.
     */
    private String phoneError;

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick cannot touch the button after the activity is
        // destroyed.
        countDown.cancel();
    }

    /**
     * Only the exact text-plus-password input type counts as hidden; any other type, including
     * visible-password, falls to the else branch and becomes hidden again.
     */
    public void togglePasswordVisibility(){
        if(password.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)){
            mimaxs.setImageResource(R.mipmap.open_eyes);
            password.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mimaxs.setImageResource(R.mipmap.close_eyes);
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        // 60 seconds in 1-second ticks; it is created here but only setCodeEnabled(true) starts
        // it.
        countDown = new CountDown(60000, 1000);
        tvRight.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        tvRight.setText("跳过");
        // from must be set before updateStep, because the step-0 layout is chosen from it.
        from = getIntent().getStringExtra("from");

        updateStep(step);
    }

    @OnClick({R.id.get_code, R.id.next, R.id.mimaxs, R.id.title_right})
    public void onClick(View view) {
        // The whole click is dropped when isBackPressedTwice returns true.
        if(isBackPressedTwice()){
            return;
        }
        switch (view.getId()) {
            case R.id.get_code:
                // On a bad number isPhoneValid has already shown the toast, so nothing is sent.
                if (isPhoneValid()) {
                    sendCode();
                }
                break;
            case R.id.next:
                handleNext();
                break;
            case R.id.title_right:
                // The underlined skip button leaves through the same exit routing as the finished
                // step 2.
                startCountdown();
                break;
            case R.id.mimaxs:
                togglePasswordVisibility();
                break;
        }
    }

    /**
     * Step 0 validates phone and code, then binds with an empty password in mode "verify" (login,
     * info_r), "update" (info) or "create" (mine). Step 1 resends the same phone and code with the
     * password: "create" for login/info_r, "update" for info. The password must be non-empty and
     * at least 6 characters after trimming, so "  abc12 " becomes "abc12" (5) and is rejected.
     * Step 2 exits.
     */
    private void handleNext() {
        if(step == 0) {
            if(isCodeValid()){
                if(from.equals("login") || from.equals("info_r")){
                    presenter.bind(getPhone(), getCode(), "verify", "");
                } else if(from.equals("info")) {
                    presenter.bind(getPhone(), getCode(), "update", "");
                } else if(from.equals("mine")) {
                    presenter.bind(getPhone(), getCode(), "create", "");
                }
            }
        } else if(step == 1) {
            if (from.equals("login") || from.equals("info_r")) {
                if (password.getText().toString().trim().equals("")) {
                    showToast("请输入密码");
                    return;
                }

                if (password.getText().toString().trim().length() < 6) {
                    showToast("密码不能低于6位");
                    return;
                }
                // The code typed in step 0 is still in smsCode, so it is sent again together with
                // the password.
                presenter.bind(getPhone(), getCode(), "create", password.getText().toString().trim());
            } else if(from.equals("info")) {
                if (password.getText().toString().trim().equals("")) {
                    showToast("请输入密码");
                    return;
                }

                if (password.getText().toString().trim().length() < 6) {
                    showToast("密码不能低于6位");
                    return;
                }
                presenter.bind(getPhone(), getCode(), "update", password.getText().toString().trim());
            }

        } else if(step == 2) {
            startCountdown();
        }
    }

    /**
     * Each case shows exactly one of the three layouts and hides the other two.
     */
    private void updateStep(int step) {
        switch (step) {
            case 0:
                llBindPhone.setVisibility(View.VISIBLE);
                llSetPassword.setVisibility(View.GONE);
                llSuccess.setVisibility(View.GONE);

                // Both sources get the same texts; only login shows the skip button.
                if(from.equals("login") || from.equals("info_r")) {
                    if(from.equals("info_r")) {
                        tvRight.setVisibility(View.GONE);
                    } else {
                        tvRight.setVisibility(View.VISIBLE);
                    }
                    tvPhoneNow.setVisibility(View.GONE);
                    tvPagetitle.setText("关联手机号");
                    tvTip.setVisibility(View.VISIBLE);
                    // Red asterisk followed by the tip text in dark grey, rendered through
                    // Html.fromHtml.
                    String tip = "<font color = '#FF0000'>*</font><font color = '#1E1E1E'>" + getString(R.string.activity_bind_phone_tip1) + "</font>";
                    tvTip.setText(Html.fromHtml(tip));
                    tvNext.setText("下一步");
                } else if (from.equals("info")) {
                    // The current number comes from the "phone" extra, not from the mobile field.
                    String phone = getIntent().getStringExtra("phone");
                    tvRight.setVisibility(View.GONE);
                    tvPhoneNow.setVisibility(View.VISIBLE);
                    tvPhoneNow.setText("当前手机号" + phone);
                    tvPagetitle.setText("更换手机号");
                    tvTip.setVisibility(View.GONE);
                    tvNext.setText("完成");
                } else if (from.equals("mine")) {
                    tvRight.setVisibility(View.GONE);
                    tvPhoneNow.setVisibility(View.GONE);
                    tvPagetitle.setText("关联手机号");
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setText(Html.fromHtml("<font color = '#FF0000'>*</font><font color = '#1E1E1E'>为了您的资金安全，请关联手机号</font>"));
                    tvNext.setText("下一步");
                }
                backBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                llBindPhone.setVisibility(View.GONE);
                llSetPassword.setVisibility(View.VISIBLE);
                llSuccess.setVisibility(View.GONE);

                tvTip.setVisibility(View.VISIBLE);
                String tip = "<font color = '#FF0000'>*</font><font color = '#1E1E1E'>" + getString(R.string.activity_bind_phone_tip2) + "</font>";
                tvTip.setText(Html.fromHtml(tip));
                tvPagetitle.setText("设置登录密码");

                // Back arrow and skip are hidden here, and onKeyDown ignores the back key at step
                // 1, so the password step can only be left through confirm.
                backBar.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvNext.setText("确认");
                break;
            case 2:
                llBindPhone.setVisibility(View.GONE);
                llSetPassword.setVisibility(View.GONE);
                llSuccess.setVisibility(View.VISIBLE);
                if(from.equals("login") || from.equals("info_r")) {
                    tvPagetitle.setText("关联成功");
                    tvSuccess.setText("已成功关联" + getPhone() + "\n" + "可使用手机和密码登录账号！");
                } else if (from.equals("info")) {
                    tvPagetitle.setText("更换成功");
                    tvSuccess.setText("已更换为" + getPhone() + "\n\n下次登录请使用此新号码\n登录密码不变");
                } else if (from.equals("mine")) {
                    tvPagetitle.setText("关联成功");
                    tvSuccess.setText("已成功关联" + getPhone());
                }

                //更换和关联成功后更新user信息
                tvTip.setVisibility(View.GONE);
                backBar.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                tvPhoneNow.setVisibility(View.GONE);
                tvNext.setText("完成");
                // Builds a copy of the current user with the phone replaced by the field value,
                // sets it on the activity and saves it through LoginUtil; this runs on every
                // redraw of step 2.
                User user = getUser();
                user = user.toBuilder().setPhone(getPhone()).build();
                setUser(user);
                new LoginUtil(context).saveUser(user);
                break;
        }
    }

    @Override
    public void setCodeEnabled(boolean enabled) {
        // false does nothing, so the button keeps its current state.
        if (enabled) countDown.start();
    }


    /**
     * Each tick disables the button and shows whole seconds left by integer division, e.g. 42700
     * ms / 1000 = 42 gives "42秒后重新发送"; onFinish re-enables it with the retry label.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen unless step is 1, and returns false without calling
        // super, so default back handling does not start from here.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            System.out.println("按下了back键   onKeyDown()");
            if(step != 1) {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showPhoneError(String error) {
        this.phoneError = error;
    }

    @Override
    public boolean isPhoneValid() {
        // A null or empty message from CheckParams means valid; any other message is shown as a
        // toast and the check fails.
        String message = CheckParams.checkPhoneNumber(getPhone());
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
            return false;
        }
        return true;
    }

    @Override
    public boolean isCodeValid() {
        // The phone is checked first and returns early, so at most one toast appears per tap.
        boolean valid = isPhoneValid();
        if (!valid) return valid;
        String message;
        message = CheckParams.checkCode(getCode());
        Log.d(tag, "validateCode: ---" + message);
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
            return false;
        }
        return valid;
    }

    @Override
    public void submitBind() {
        // For login/info_r each success moves one step: 0 to 1 after "verify", 1 to 2 after
        // "create". info and mine skip the password step and jump straight to 2.
        if(from.equals("login") || from.equals("info_r")) {
            step++;
            updateStep(step);
        } else if (from.equals("info")) {
            step = 2;
            updateStep(step);
        } else if (from.equals("mine")) {
            step = 2;
            updateStep(step);
        }
    }

    @Override
    public void requestCode() {
        // Returns the screen to the phone-and-code step.
        step = 0;
        updateStep(step);
    }

    @Override
    public void startCountdown() {
        if(from.equals("info")) {
            finish();
        } else if(from.equals("login")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (from.equals("mine")) {
            startActivity(new Intent(this, AgentCenterActivity.class));
            finish();
        } else if (from.equals("info_r")) {
            finish();
        }
    }

    @NonNull
    private String getCode() {
        smsCode.getText().toString();
        return smsCode.getText().toString().trim();
    }

    @NonNull
    private String getPhone() {
        // Read live, so the step-2 success text shows whatever the field holds at that moment.
        return mobile.getText().toString().trim();
    }

    public void sendCode(){
        // Sends the phone, the current time plus 50000 ms and the "BD" tag; ForgetPwdActivity uses
        // "WJ" in the same slot.
        presenter.sendCode(getPhone(), System.currentTimeMillis() + 50000, "BD");
    }
}
