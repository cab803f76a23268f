/*
 * Screen for checking an order by a typed pick-up code. A tap on the commit button trims the field
 * and refuses an empty code with a toast; otherwise it asks the injected CheckOrderPrensenter to
 * check the code. Whatever later reaches onDataReceived is posted on and opens the result screen.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CheckOrderPrensenter;

import javax.inject.Inject;

/**
 * 输入验单: the agent types the customer's pick-up code. A matching order is posted on the bus
 * for CheckOrderResuActivity, as ScanQrActivity does for a scanned code.
 */
public class InputCheckOrderActivity extends BaseActivity implements BaseUiView {

    /**
     * Set by activityComponent.inject in setupActivityComponent. createPresenter hands this same
     * field back, so it is null if createPresenter runs before injection.
     */
    @Inject
    CheckOrderPrensenter presenter;

    private TextView tvPagetitle;
    private EditText takeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_check_order);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvPagetitle = (TextView) findViewById(R.id.tv_pagetitle);
        takeCode = (EditText) findViewById(R.id.takeCode);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("输入验单");
        setupToolbar(toolbar);
        findViewById(R.id.bt_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isBackPressedTwice() reports true the tap does nothing, and the presenter
                // is not called.
                if (isBackPressedTwice()) {
                    return;
                }
                // Trimming makes a code of only spaces count as empty, so "  " gets the prompt
                // rather than a request.
                String code = takeCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    showToast("请输入领取码");
                    return;
                }
                presenter.checkOrder(code);
            }
        });
    }

    @Override
    public void onDataReceived(Object obj) {
        // The base class handles the object first. Every object received, whatever it holds, is
        // then posted and opens the result screen.
        super.onDataReceived(obj);
        // CheckOrderResuActivity reads the order from the bus and uses the type as its title; any
        // type but "扫码验单" brings the agent back here to check the next code.
        postEvent(obj);
        Intent intent = new Intent(InputCheckOrderActivity.this, CheckOrderResuActivity.class);
        intent.putExtra("type", "输入验单");
        startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }
}
