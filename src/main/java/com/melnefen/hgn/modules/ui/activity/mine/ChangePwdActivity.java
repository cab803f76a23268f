/*
 * Lets the signed-in user change their password. The screen shows the user's phone number, and the
 * commit button checks the three input fields before passing the old and new values to
 * OthersPrensenter.changePassword. The checks run in a fixed order: old password present, new
 * password present, new password at least six characters, confirmation equal. The first check that
 * fails shows a toast and stops. Every value is trimmed before it is checked.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter;

import javax.inject.Inject;

public class ChangePwdActivity extends BaseActivity implements BaseUiView {


    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.oldPwd)
    EditText oldPwd;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @Inject
    OthersPrensenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it writes to toolbar, tvPagetitle and mobile.
        initActivityComponent();
    }
    private void initActivityComponent() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("修改密码");
        setupToolbar(toolbar);
        // Concatenating with an empty string turns the phone value into text; a null phone appears
        // as "null".
        mobile.setText(getUser().getPhone()+"");
    }
    @OnClick({R.id.bt_commit})
    public void onClick(View view) {
        // Clicks are ignored whenever isBackPressedTwice returns true.
        if (isBackPressedTwice())
            return;
        switch (view.getId()) {
            case R.id.bt_commit:
                initLoadingDialog();
                break;
        }
    }
    /**
     * For example, the input "abc12" passes the empty check but has length 5, so the length toast
     * appears and nothing is sent.
     */
    private void initLoadingDialog() {

        String oldpwd=oldPwd.getText().toString().trim();
        if(StringUtils.isEmpty(oldpwd)){
            showToast("输入原密码");
            return;
        }

        String newpwd=newPassword.getText().toString().trim();

        if(StringUtils.isEmpty(newpwd)){
            showToast("输入新密码");
            return;
        }
        if(newpwd.length()<6){
            showToast("密码长度不能小于6位");
            return;
        }

        // Both sides are trimmed, so trailing spaces in the confirmation do not cause a mismatch.
        if(!newpwd.equals(confirmPassword.getText().toString().trim())){
            showToast("确认密码是否正确");
            return ;
        }

        // Reached only after all four checks pass; the presenter receives the trimmed values.
        presenter.changePassword(oldpwd,newpwd);


    }
    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
