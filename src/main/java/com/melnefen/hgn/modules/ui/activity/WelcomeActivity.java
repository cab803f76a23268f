/*
 * Shows a full-screen pager of pictures before the main screen. onCreate clears the app's stored
 * data, then initViewPager fills a PicturesPagerAdapter with resource pictures and links the
 * indicator images to the selected page. The button on the last page records in the use_info
 * preferences that the current version has been used, then starts MainActivity and closes this
 * screen. createPresenter returns the injected EmptyPresenter.
 */
package com.melnefen.hgn.modules.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.AntiShake;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.DataCleanManager;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.features.adapter.PicturesPagerAdapter;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity implements BaseUiView {


    @BindView(R.id.vp_pictures)
    ViewPager vpPictures;
    //最后一页的按钮
    @BindView(R.id.tv_study)
    TextView tvStudy;
    @BindView(R.id.iv_indicator1)
    ImageView ivIndicator1;
    @BindView(R.id.iv_indicator2)
    ImageView ivIndicator2;
    @BindView(R.id.iv_indicator3)
    ImageView ivIndicator3;
    @BindView(R.id.iv_indicator4)
    ImageView ivIndicator4;

    private PicturesPagerAdapter adapter;

    private List<ImageView> indicators;

    /**
     * Drops rapid repeat taps so the preference write and the MainActivity start happen only once
     * per deliberate tap.
     */
    private AntiShake antiShake = new AntiShake();
    @Inject
    EmptyPresenter emptyPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the content view is created, so the layout is built for a window without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // Turns off the swipe-back gesture so this screen cannot be dismissed by swiping.
        getSwipeBackLayout().setEnableGesture(false);
        // Runs on every creation of this screen, before any picture is shown.
        DataCleanManager.cleanAppData(this);
        initViewPager();
    }


    private void initViewPager() {
        adapter = new PicturesPagerAdapter(layoutInflater);
        adapter.setImgType(PicturesPagerAdapter.IMGTYPE.RES_IMG);

        adapter.addPicture("com.melnefen.hgn/2131558510");
        adapter.addPicture("com.melnefen.hgn/2131558512");
        adapter.addPicture("com.melnefen.hgn/2131558511");
        vpPictures.setAdapter(adapter);

        // The last-page check uses this list's size as the page count. With three indicators,
        // positions run from 0 to 2, and the button appears only at position 2.
        indicators = new ArrayList<>();
        indicators.add(ivIndicator1);
        indicators.add(ivIndicator2);
        indicators.add(ivIndicator3);
        vpPictures.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (position == indicators.size() - 1) {
                    tvStudy.setVisibility(View.VISIBLE);
                } else {
                    tvStudy.setVisibility(View.GONE);
                }

                // Exactly one indicator, the one at the selected position, gets the selected
                // image; all the others revert to unselected.
                for (int i = 0; i < indicators.size(); i++) {
                    if (i != position) {
                        indicators.get(i).setImageResource(R.mipmap.indicator_unselected);
                    } else {
                        indicators.get(i).setImageResource(R.mipmap.indicator_selected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.tv_study)
    public void onClick(View view) {
        if (antiShake.isRapidClick(view.getId())) {
            return;
        }
        // The key includes the version name, so the flag is tracked separately for each app
        // version; commit writes it before MainActivity is started.
        SharedPreferences.Editor sharedata = getSharedPreferences("use_info", Context.MODE_PRIVATE).edit();
        sharedata.putBoolean("is_first_use" + AppUtil.getVersionName(this), false);
        sharedata.commit();
        goToMainActivity();
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        return emptyPresenter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 跳转到主界面
     */
    public void goToMainActivity() {
        LogUtil.info(tag, "\u53bb\u4e3b\u754c\u9762");
        // finish after startActivity removes this screen, so going back from MainActivity does not
        // return here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
