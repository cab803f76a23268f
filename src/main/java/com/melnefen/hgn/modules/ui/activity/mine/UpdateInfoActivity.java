/*
 * Nickname edit screen: the user types a name and presses commit, which checks it locally before
 * passing it to the injected CommonPresenter's updateNickName. A TextWatcher on the name field
 * removes an emoji typed just before the cursor and shows a toast. commit rejects an empty name,
 * then any name containing one of the listed ASCII or full-width punctuation marks; isValidName
 * shows its own toast for that second case.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class UpdateInfoActivity extends BaseActivity{

    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name)
    EditText tvName;
    /**
     * Injected in setupActivityComponent and handed to the base class from createPresenter.
     */
    @Inject
    CommonPresenter presenter;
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
        setContentView(R.layout.activity_update_info);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("昵称");
        setupToolbar(toolbar);
        tvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // reject an emoji typed just before the cursor
                int index = tvName.getSelectionStart() - 1;
                // index > 0 keeps index - 1 in range for the delete below; with the cursor at
                // position 0 or 1 the text is left untouched.
                if (index > 0) {
                    char c = s.charAt(index);
                    if (StringUtils.isEmoji(c)) {
                        // Deletes the two chars just before the cursor.
                        tvName.getText().delete(index - 1, index + 1);
                        ToastUtil.show(context, "不支持输入表情符号");
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetworkReconnected() {
        // Result code 100 tells the profile screen to reload before the base class closes this one.
        setResult(100);
        super.onNetworkReconnected();
    }

    @OnClick({R.id.commit})
    public void onClick(View view) {
        // Clicks are ignored while isBackPressedTwice() returns true.
        if (isBackPressedTwice()) {
            return;
        }
        switch (view.getId()) {
            case R.id.commit:
                commit();
                break;
        }
    }

    private boolean isValidName(String names){
        // A single find() anywhere in the name rejects it, so "ab#c" fails on #, while letters,
        // digits and spaces are not in the class and pass.
        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher m = p.matcher(names);
        if(m.find()){
            Toast.makeText(this, "不允许输入特殊符号！", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void commit(){
        // Empty text gets a prompt toast; no trimming is done, so a name of only spaces passes
        // both checks.
        if (tvName.getText().toString().isEmpty()){
            showToast("请输入昵称");
        } else if(!isValidName(tvName.getText().toString())){
        } else{
            presenter.updateNickName(tvName.getText().toString(),"");
        }
    }

}
