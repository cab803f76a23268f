/*
 * Shows either a pending-application notice or the join page, depending on the boolean
 * "isApplying" extra, which defaults to false. From the join page the user can open
 * ApplyAgentActivity. The call button opens the phone dialer with a fixed number filled in, and
 * the right toolbar icon opens ScanQrActivity. The injected EmptyPresenter is what createPresenter
 * returns.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;

import javax.inject.Inject;

/**
 * ================================================
 * 申请中页面
 * ================================================
 */
public class AgentApplyingActivity extends BaseActivity implements BaseUiView {
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.applyAgent)
    Button applyAgent;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.bt_call)
    Button btCall;
    @BindView(R.id.tv_applying)
    TextView tvApplying;

    @Inject
    EmptyPresenter emptyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_applying);

        ButterKnife.bind(this);
        initActivityComponent();
    }

    private void initActivityComponent() {
        boolean isApplying = getIntent().getBooleanExtra("isApplying", false);
        // Exactly one of the notice and the scroll view is visible: the notice for a pending
        // application, the scroll view otherwise.
        if (isApplying) {
            tvApplying.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
        } else {
            scrollview.setVisibility(View.VISIBLE);
            tvApplying.setVisibility(View.GONE);
        }
        // The apply button shows on the join page, and hides while an application is pending.
        applyAgent.setVisibility(isApplying ? View.GONE : View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("加入我们");
        setupToolbar(toolbar);
    }

    @OnClick({R.id.applyAgent, R.id.bt_call, R.id.title_right})
    public void onClick(View view) {
        // Clicks are ignored while isBackPressedTwice returns true.
        if (isBackPressedTwice())
            return;
        switch (view.getId()) {
            case R.id.applyAgent:
                startActivity(new Intent(this, ApplyAgentActivity.class));
                break;
            case R.id.bt_call:
                initLoadingDialog();
                break;
            case R.id.title_right:
                startActivity(new Intent(this, ScanQrActivity.class));
                break;
        }
    }

    private void initLoadingDialog() {
        // ACTION_DIAL only fills in the dialer, and the user still places the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
        // The new-task flag lets the dialer start even when context is not an activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the injected EmptyPresenter, since nothing on this screen loads data.
        return emptyPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
