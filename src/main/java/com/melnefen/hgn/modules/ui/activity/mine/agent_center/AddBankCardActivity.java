/*
 * Collects bank, branch, holder name, ID number, card number and reserved phone for a new bank
 * card. The bank name is picked in BankListActivity and comes back through onActivityResult under
 * code 1005; the other fields are typed. The commit button runs the validation method, which stops
 * with a toast at the first failing field. Only when every check passes does it call
 * commonPresenter.addBankCard with all six values.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.IdcardValidator;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import javax.inject.Inject;

/**
 * The form that adds a bank card. Every field is checked before commonPresenter.addBankCard is called.
 */
public class AddBankCardActivity extends BaseActivity implements BaseUiView {
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.select_bank)
    LinearLayout selectBank;
    @BindView(R.id.branchBankName)
    EditText branchBankName;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.idCard)
    EditText idCard;
    @BindView(R.id.bankCard)
    EditText bankCard;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @Inject
    CommonPresenter commonPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("添加银行卡");
        setupToolbar(toolbar);
    }

    @OnClick({R.id.select_bank, R.id.bt_commit})
    public void onClick(View view) {
        // Clicks are ignored while isBackPressedTwice returns true.
        if (isBackPressedTwice())
            return;
        switch (view.getId()) {
            case R.id.select_bank:
                Intent intnet = new Intent(this, BankListActivity.class);
                // Request code 1005 has to match the check in onActivityResult.
                startActivityForResult(intnet, 1005);
                break;
            case R.id.bt_commit:
                initActivityComponent();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1005, so a cancelled pick, which
        // returns RESULT_CANCELED, leaves bankName as it was.
        if (requestCode == 1005 && resultCode == 1005) {
            String name = data.getStringExtra("bankName");
            bankName.setText(name);
        }
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return commonPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The order of the checks decides which toast the user sees: bank, branch, name, ID, card
     * number, then phone.
     */
    private void initActivityComponent() {
        // validate
        String bank = bankName.getText().toString().trim();
        if (StringUtils.isEmpty(bank)) {
            showToast("请选择银行");
            return;
        }
        String branch = branchBankName.getText().toString().trim();
        if (StringUtils.isEmpty(branch)) {
            showToast("请输入支行名称");
            return;
        }
        String name = userName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showToast("请输入开户姓名");
            return;
        }
        String card = idCard.getText().toString().trim();
        if (StringUtils.isEmpty(card)) {
            showToast("请输入身份证号");
            return;
        }
        // Besides being non-empty, the ID number has to pass IdcardValidator.isValid.
        if (!IdcardValidator.isValid(card)){
            showToast("输入合法身份证号");
            return;
        }

        String number = bankCard.getText().toString().trim();
        // Accepts 9 to 21 characters inclusive, counted on the field's text as typed; 8 or 22 is
        // rejected. An empty card has length 0 and fails here, so there is no separate empty
        // check.
        if (bankCard.length() < 9 || bankCard.length() > 21) {
            showToast("请输入9-21位银行卡号");
            return;
        }
        String preTel = phone.getText().toString().trim();
        if (StringUtils.isEmpty(preTel)) {
            showToast("请输入银行预留手机号");
            return;
        }
        // Only exactly 11 characters pass; 10 or 12 shows the toast and nothing is sent.
        if (preTel.length()!=11){
            showToast("请输入正确的手机号");
        }else {
            // Every value sent is the trimmed text of its field, and the bank is the name returned
            // by the list screen.
            commonPresenter.addBankCard(bank,branch,name,card,number,preTel);
        }
    }
}
