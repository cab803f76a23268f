/*
 * Screen where a user enters a name, a phone number and an area, then submits them to the injected
 * OthersPrensenter through bindAgent. onCreate inflates the layout and binds the views with
 * ButterKnife. It then installs the toolbar as the action bar with its built-in title hidden, and
 * shows a custom title text instead. Dagger supplies the presenter through setupActivityComponent,
 * and createPresenter hands that presenter to the base class. A tap on the commit button runs
 * initActivityComponent, which calls the presenter only when all three fields are non-empty after
 * trimming.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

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

public class ApplyAgentActivity extends BaseActivity implements BaseUiView {


    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.university)
    EditText university;

    /**
     * Set by activityComponent.inject; createPresenter returns this same field, so injection has
     * to have run before the base class asks for the presenter.
     */
    @Inject
    OthersPrensenter presenter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_agent);

        // bind must follow setContentView, because the binding looks the views up under the
        // window's decor view.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Hides the action bar's own title so that only tvPagetitle shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("申请分销商");
        setupToolbar(toolbar);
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

    @OnClick({R.id.bt_commit})
    public void onClick(View view) {
        // When isBackPressedTwice returns true the tap is dropped, and no field is checked or
        // sent.
        if (isBackPressedTwice())  {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_commit: {
                // bt_commit is the only id registered with @OnClick, so this is the only branch
                // that can be reached.
                initActivityComponent();
                break;
            }
        }
    }

    /**
     * Fields are checked in the order name, phone, area, each on its trimmed text. The first one
     * StringUtils.isEmpty rejects shows a prompt and stops, so the presenter only sees all three values.
     */
    private void initActivityComponent() {
        String name = this.name.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showToast("输入姓名");
            return;
        }
        String phone = this.phone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)){
            showToast("输入手机号");
            return;
        }
        String universtiy = this.university.getText().toString().trim();
        if (StringUtils.isEmpty(universtiy)) {
            showToast("输入所在区域");
            return;
        }
        // The values are passed trimmed; university holds the text of the area field that was
        // checked just above.
        presenter.bindAgent(name, phone, universtiy);
    }
}
