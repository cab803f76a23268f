/*
 * Registration screen that serves as the RegistView for an injected RegistPresenter. A tap on the
 * SMS-code link checks the phone number and asks the presenter to send a code. When the presenter
 * reports success through setRegistEnabled(true), a 60-second CountDown disables the link and
 * shows the seconds left. A tap on register runs isPasswordValid and, if it passes, sends trimmed
 * phone, password, invitation code and SMS code to presenter.register. Other taps open the
 * agreement page, toggle password visibility, show a help dialog, or open the dialer with a
 * service number.
 */
package com.melnefen.hgn.modules.ui.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.view.login_view.RegistView;

import javax.inject.Inject;

public class RegistActivity extends BaseActivity implements RegistView {
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.tv_read)
    TextView tvRead;

    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.smsCode)
    EditText smsCode;
    @BindView(R.id.getSmsCode)
    TextView getSmsCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.agreement)
    CheckBox agreement;
    @BindView(R.id.mimaxs)
    ImageView imgEye;
    @BindView(R.id.inv_code)
    EditText invCode;

    @Inject
    RegistPresenter presenter;
    /**
     * Created in initView and cancelled in onDestroy, which therefore relies on initView having
     * run.
     */
    private CountDown countDown;
    /**
     * Set by showRegistError to the message string the presenter passes.
     */
    private String token;
    /**
     * True from the first tick until onFinish; only CountDown writes it.
     */
    private boolean counting;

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
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // initView uses the bound views, so it must come after ButterKnife.bind.
        initView();
    }

    public void initView() {
        // getSupportActionBar() returns the toolbar only after setSupportActionBar, so this order
        // is required.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        // 60000 ms in total with a tick every 1000 ms, so the link shows about 60 down to 1
        // second.
        countDown = new CountDown(60000, 1000);
        tvPagetitle.setText(R.string.regist);

        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callService();
            }
        });
        
        // 获取推荐码是否开启的状态
        final SharedPreferences recommon = getSharedPreferences("recommon_open", MODE_PRIVATE);
        // Defaults to true when the key was never written, so the invitation code is required
        // unless the preference says otherwise.
        invCodeRequired = recommon.getBoolean("is_open", true);
        if (invCodeRequired) {
            invCode.setHint("必填");
        } else {
            invCode.setHint("非必填");
        }
    }
    
    private void callService() {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops further onTick calls, which would otherwise keep updating getSmsCode after the
        // screen is destroyed.
        countDown.cancel();
    }
    
    /**
     * Set in initView from preferences and read in isPasswordValid.
     */
    private boolean invCodeRequired;

    @OnClick({R.id.bt_register, R.id.tv_read, R.id.getSmsCode, R.id.mimaxs, R.id.wenhao})
    public void onClick(View view) {
        if (isBackPressedTwice()) return;

        switch (view.getId()) {
            case R.id.getSmsCode:
                // isPhoneValid toasts its own message on failure. The countdown does not start
                // here; it starts only when the presenter calls setRegistEnabled(true).
                if (isPhoneValid()) sendSmsCode();
                break;
            case R.id.bt_register:
                if (isPasswordValid()) {
                    // The password is sent trimmed and unencrypted; the argument order is phone,
                    // password, invitation code, SMS code.
                    presenter.register(
                            getMobileText(),
                            password.getText().toString().trim(),
                            invCode.getText().toString().trim(),
                            getSmsCodeText());
                }
                break;
            case R.id.tv_read:
                openAgreement();
                break;
            case R.id.mimaxs:
                togglePasswordVisibility();
                break;
            case R.id.wenhao:
                showHelpDialog();
                break;
        }
    }

    public void togglePasswordVisibility() {
        // Compares the whole input type with text plus password. Any other value, including the
        // visible variant set below, counts as visible, so each tap flips between the two states
        // and swaps the eye icon.
        if (password.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            imgEye.setImageResource(R.mipmap.open_eyes);

            password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            imgEye.setImageResource(R.mipmap.close_eyes);

            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    private void openAgreement() {
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("url", "http://manager.example/app-manager/app_view/register_agreement.html")
                .putExtra("title", "用户协议"));
    }

    public void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tiwen, null);

        builder.setView(dialogView);

        // dialog is final so the tv_know listener can dismiss it.
        final AlertDialog dialog = builder.create();

        dialogView.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @NonNull
    private String getSmsCodeText() {
        return smsCode.getText().toString().trim();
    }

    @NonNull
    private String getMobileText() {
        return mobile.getText().toString().trim();
    }

    public void sendSmsCode() {
        // The second argument is the current time plus 50000 ms, for example 1000000 becomes
        // 1050000; "ZC" is passed as given.
        presenter.sendCode(getMobileText(), System.currentTimeMillis() + (50 * 1000), "ZC");
    }

    @Override
    public void setRegistEnabled(boolean result) {
        // On false the link stays enabled, so the user can ask again at once.
        if (result) countDown.start();
    }

    @Override
    public void showRegistError(String msg) {
        token = msg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this exact pair of request code and result code finishes the screen; any other
        // result is ignored.
        if (requestCode == 256 && resultCode == 100) {
            finish();
        }
    }

    @Override
    public boolean isPhoneValid() {
        String msg = CheckParams.checkPhoneNumber(getMobileText());
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
            return false;
        }

        return true;
    }

    @Override
    public boolean isPasswordValid() {
        // Rechecking the phone first means a bad number is reported before any code or password
        // error.
        if (!isPhoneValid()) return false;

        String msg = CheckParams.checkCode(getSmsCodeText());
        Log.d(tag, "validateCode: ---" + msg);
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
            return false;
        }

        String pwd = password.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return false;
        }

        // Length is counted after trimming, so " 12345 " counts as 5 characters and is rejected.
        if (pwd.length() < 6) {
            showToast("密码不得低于6位");
            return false;
        }

        // The confirmation is trimmed too, so "abc123" and "abc123 " count as a match.
        if (!pwd.equals(confirmPassword.getText().toString().trim())) {
            showToast("两次输入的密码不一致");
            return false;
        }

        if (!agreement.isChecked()) {
            showToast("请阅读并同意星河使用该协议");
            return false;
        }
        
        // 是否开启， 开启前提，但是当前未输入推荐码
        if (invCodeRequired && invCode.getText().toString().trim().isEmpty()) {
            // Only enforced when the preference read in initView left invCodeRequired true.
            showToast("请输入推荐码");
            return false;
        }
        
        return true;
    }

    /**
     * Inner class, not static, so it can write the activity's counting field and getSmsCode view.
     */
    class CountDown extends CountDownTimer {
        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick rather than once, so counting stays true for the whole run.
            counting = true;
            getSmsCode.setEnabled(false);
            // Integer division drops the remainder; for example, millisUntilFinished of 45300
            // shows 45.
            getSmsCode.setText((millisUntilFinished / 1000) + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            counting = false;
            // Re-enables the link so the user can request a new code.
            getSmsCode.setEnabled(true);
            getSmsCode.setText("重新获取");
        }
    }
}
