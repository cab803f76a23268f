/*
 * Shows the order list as swipeable tabs and opens a refund record list from the toolbar's
 * right-hand text. onCreate sets the layout and binds the views. It then builds a ViewPager with
 * OrderTabAdapter, links the TabLayout to it, and picks the starting tab from the intent's
 * "status" extra. On each start, a posted task reaches TabLayout's internal tab strip by
 * reflection and gives every tab equal width with small side margins.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.features.adapter.OrderTabAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * 类描述：  （订单列表）
 */
public class OrderTabActivity extends BaseActivity {
  @Inject OrderTabPresenter orderTabPresenter;
  @BindView(R.id.sliding_tabs) TabLayout tabLayout;  //标题
  @BindView(R.id.viewpager) ViewPager viewPager;  //滑动
  @BindView(R.id.title_right) TextView titleRight;  //右
  @BindView(R.id.toolbar) Toolbar toolbar;

  private OrderTabAdapter adapter;
  private String status;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_tab);

    // Binding must follow setContentView, since views are looked up in the window, and must
    // precede the two calls below, which use the bound toolbar, pager and tabs.
    ButterKnife.bind(this);
    setupToolbar(toolbar);
    initActivityComponent();
  }

  private void initActivityComponent() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    adapter = new OrderTabAdapter(getSupportFragmentManager(), this);
    viewPager.setAdapter(adapter);
    // Pages up to three away from the current one stay alive, so whichever of indices 0 to 3 is
    // chosen below, the others stay created.
    viewPager.setOffscreenPageLimit(3);   //预加载
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabMode(TabLayout.MODE_FIXED);  //tab平分宽度

    titleRight.setText("退款记录");
    titleRight.setVisibility(View.VISIBLE);

    /**
     * 跳转到指定tab
     * 待付款
     * 待领取
     * 待评价
     */
    status = getIntent().getStringExtra("status");
    // equals is called on the literal, so a missing extra (null) falls through to tab 0, as does
    // any unrecognised value.
    if ("dfk".equals(status)) {
      viewPager.setCurrentItem(1);
    } else if ("dlq".equals(status)) {
      viewPager.setCurrentItem(2);
    } else if ("dpj" .equals(status)){
      viewPager.setCurrentItem(3);
    } else {
      viewPager.setCurrentItem(0);
    }
  }

  @OnClick(R.id.title_right) public void onClick(View view) {
    if (isBackPressedTwice()) {
      return;
    }
    switch (view.getId()) {
      case R.id.title_right:  //退款记录
        startActivity(new Intent(OrderTabActivity.this, MyAllOrderActivity.class).putExtra("status", "tk"));
        break;
      default:
        break;
    }
  }

  @Override protected void setupActivityComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected BasePresenter createPresenter() {
    // Returns the injected field, which is null if inject(this) has not run yet.
    return orderTabPresenter;
  }

  @Override protected void onStart() {
    super.onStart();
    // Posted so the margin change runs later on the main thread, after onStart returns.
    tabLayout.post(new Runnable() {
      @Override public void run() {
        adjustTabMargins(tabLayout, 5, 5);
      }
    });
  }

  public void adjustTabMargins(TabLayout tabLayout, int start, int end) {
    Field tabStrip = null;
    try {
      // mTabStrip is a private field of the TabLayout class in use, reached by reflection; its
      // value is the LinearLayout holding one view per tab.
      tabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
    tabStrip.setAccessible(true);
    LinearLayout llTab = null;
    try {
      llTab = (LinearLayout) tabStrip.get(tabLayout);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    // dp are turned into pixels with the system density and truncated by the cast: 5 dp is 10 px
    // at density 2.0 and 7 px (from 7.5) at density 1.5.
    int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, start,
        Resources.getSystem().getDisplayMetrics());
    int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, end,
        Resources.getSystem().getDisplayMetrics());
    for (int i = 0; i < llTab.getChildCount(); i++) {
      View child = llTab.getChildAt(i);
      child.setPadding(0, 0, 0, 0);
      // Width 0 with weight 1 splits the strip equally between tabs, and the new params replace
      // any set before, so each start reapplies the same values.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
          LinearLayout.LayoutParams.MATCH_PARENT, 1);
      params.leftMargin = left;
      params.rightMargin = right;
      child.setLayoutParams(params);
      child.invalidate();
    }
  }
}
