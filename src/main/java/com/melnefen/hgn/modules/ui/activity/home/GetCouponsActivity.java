/*
 * Shows the activity_get_coupons layout and hands the injected EmptyPresenter to BaseActivity as
 * its presenter; it has no other behaviour of its own.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;

import javax.inject.Inject;

public class GetCouponsActivity extends BaseActivity {

    /**
     * Stays null until setupActivityComponent runs the injector, and createPresenter returns
     * whatever it holds at that moment.
     */
    @Inject
    EmptyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupons);
        // The returned Unbinder is not kept, so these bindings are never explicitly cleared.
        ButterKnife.bind(this);

    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }
}
