/*
 * Collects a refund reason for one order and submits it through the injected CommonPresenter.
 * onCreate binds the views, then initActivityComponent reads the "orderNo" and "price" extras,
 * sets up the toolbar and title, and adds a watcher that strips emoji from the free-text box.
 * Checking the other radio button shows that box, and checking any preset reason hides it. The
 * submit button builds the reason string and calls refundOrder with the stored order number.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import javax.inject.Inject;

public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.details_ly1)
    LinearLayout detailsLy1;
    @BindView(R.id.et_content)
    EditText etContent;
    @Inject
    CommonPresenter presenter;
    /**
     * Read once from the "orderNo" extra in initActivityComponent and sent unchanged with the
     * refund request. It is null if the extra is absent.
     */
    private String orderNo;
    @BindView(R.id.other)
    RadioButton other;
    @BindView(R.id.reason1)
    RadioButton reason1;
    @BindView(R.id.reason2)
    RadioButton reason2;
    @BindView(R.id.reason3)
    RadioButton reason3;
    @BindView(R.id.reason4)
    RadioButton reason4;
    @BindView(R.id.reason5)
    RadioButton reason5;
    @BindView(R.id.submit_apply)
    TextView submitApply;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        ButterKnife.bind(this);
        initActivityComponent();
    }

    @OnCheckedChanged({R.id.reason1, R.id.reason2, R.id.reason3, R.id.reason4, R.id.reason5, R.id.other})
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        // Events for a button being unchecked are ignored. Only the button being checked decides
        // whether the text box is shown.
        if (isChecked){
            switch (btn.getId()){
                case R.id.other:
                    etContent.setVisibility(View.VISIBLE);
                    break;
                default:
                    etContent.setVisibility(View.GONE);
                    break;
            }


        }
    }
    @OnClick(R.id.submit_apply)
    public void onClick(View view) {
        // When isBackPressedTwice returns true, the click is dropped and nothing is sent.
        if (isBackPressedTwice())
            return;
        switch (view.getId()) {
            case R.id.submit_apply:
                // Stays empty if no radio button is checked, and that empty string is then passed
                // to refundOrder.
                String reason = "";
                if (reason1.isChecked()){
                    reason = reason1.getText().toString().trim();
                }else if (reason2.isChecked()){
                    reason = reason2.getText().toString().trim();
                }else if (reason3.isChecked()){
                    reason = reason3.getText().toString().trim();
                }else if (reason4.isChecked()){
                    reason = reason4.getText().toString().trim();
                }else if (reason5.isChecked()){
                    reason = reason5.getText().toString().trim();
                }
                // Checked after the presets, so when other is on the typed text replaces any
                // preset text. This is the only path that rejects an empty reason: it shows a
                // toast and sends nothing.
                if (other.isChecked()){
                    reason = etContent.getText().toString().trim();
                    if (reason.isEmpty()){
                        showToast("请输入退款原因");
                        return;
                    }
                }
                presenter.refundOrder(orderNo, reason);
                break;

        }
    }



    private void initActivityComponent() {
        orderNo = getIntent().getStringExtra("orderNo");
        // The price extra is shown exactly as received, after a fixed label; it is not parsed or
        // formatted.
        tvMoney.setText("退款金额:"+getIntent().getStringExtra("price"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        tvPagetitle.setText("申请退款");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The index of the character just before the cursor. Example: a two-char surrogate
                // pair typed after "ab" leaves the cursor at 4, so editStart is 3. If
                // StringUtils.isEmoji accepts that char, delete(2, 4) removes both chars of the
                // pair. Because the test is > 0, a character at index 0 is never checked.
                int editStart = etContent.getSelectionStart()-1;
                if (editStart > 0 && StringUtils.isEmoji(s.charAt(editStart))) {
                    etContent.getText().delete(editStart - 1, editStart + 1);
                    ToastUtil.show(context, "不支持输入表情符号");
                }
            }
        });
    }
    @Override
    public void onNetworkReconnected() {
        // The result code is set before the base class handles the reconnect.
        setResult(1009);
        super.onNetworkReconnected();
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
