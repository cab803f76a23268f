/*
 * Lets the user choose between two options and hands the choice back to the calling screen as a
 * result code. onCreate sets the layout and binds the views, then calls initActivityComponent.
 * That method preselects a radio button from the "type" extra and sets up the toolbar and title.
 * Tapping either button sets result code 1001 or 1002 and finishes the activity.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class TakeWaysActivity extends BaseActivity implements BaseUiView{
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.takeWay1)
    RadioButton takeWay1;
    @BindView(R.id.takeWay2)
    RadioButton takeWay2;
    @BindView(R.id.radio)
    RadioGroup radio;
    @Inject
    EmptyPresenter presenter;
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
        setContentView(R.layout.activity_take_ways);
        ButterKnife.bind(this);
        // Despite its name this does no injection; it only sets up the radio buttons, toolbar and
        // title.
        initActivityComponent();
    }

    private void initActivityComponent() {
        /**
         * 初始化
         */
        int taskType =getIntent().getIntExtra("type", 1);
        // A missing extra defaults to 1 and checks takeWay1; any other value, for example 2 or 0,
        // checks takeWay2. setChecked does not fire the click handler, so preselection sends no
        // result.
        if (taskType==1){
            takeWay1.setChecked(true);
        }else{
            takeWay2.setChecked(true);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        tvPagetitle.setText("提货方式");
    }
    @OnClick({R.id.takeWay1,R.id.takeWay2})
    public void onClick(View v){
        // When isBackPressedTwice returns true, the tap is ignored and the screen stays open.
        if (isBackPressedTwice()){return;}
        switch (v.getId()){
            case R.id.takeWay1:
                // Only a result code is set, with no data intent, so the caller tells the options
                // apart by 1001 versus 1002.
                setResult(1001);
                break;
            case R.id.takeWay2:
                setResult(1002);
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
