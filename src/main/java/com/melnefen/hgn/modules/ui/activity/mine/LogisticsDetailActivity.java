/*
 * Shows logistics steps as a vertical run of rows inside an UnderLineLinearLayout. onCreate binds
 * the views, then initActivityComponent sets up the toolbar and builds eleven LogisticsData
 * entries in code. It passes them to populateLogistics, which inflates one row per entry and
 * colours the first row. The presenter is injected through setupActivityComponent and returned
 * from createPresenter.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter;
import com.melnefen.hgn.others.widget.UnderLineLinearLayout;
import com.melnefen.hgn.others.widget.nodeprogressview.LogisticsData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogisticsDetailActivity
        extends BaseActivity
        implements BaseUiView {

    @Inject
    OthersPrensenter presenter;
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.underline_layout)
    UnderLineLinearLayout underlineLayout;

    /**
     * Filled once in initActivityComponent; list order is exactly the row order on screen.
     */
    List<LogisticsData> logisticsList;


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
        setContentView(R.layout.activity_logistics_detail);
        // Views must be bound before initActivityComponent, which uses toolbar, tvPagetitle and
        // underlineLayout.
        ButterKnife.bind(this);
        initActivityComponent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initActivityComponent() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("物流详情");
        setupToolbar(toolbar);

        // Every entry carries the same time string and the list is never sorted, so insertion
        // order alone decides which entry becomes the highlighted first row.
        logisticsList = new ArrayList<LogisticsData>();
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("快件在【相城中转仓】装车,正发往【无锡分拨中心】已签收,签收人是【张三】,签收网点是【忻州原平】"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("快件在【相城中转仓】装车,正发往【无锡分拨中心】"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("【北京鸿运良乡站】的【010058.269】正在派件"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("快件到达【潍坊市中转部】,上一站是【】"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("快件在【潍坊市中转部】装车,正发往【潍坊奎文代派】"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("快件到达【潍坊】,上一站是【潍坊市中转部】"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("快件在【武汉分拨中心】装车,正发往【晋江分拨中心】"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("【北京鸿运良乡站】的【010058.269】正在派件"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("【北京鸿运良乡站】的【010058.269】正在派件"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("【北京鸿运良乡站】的【010058.269】正在派件"));
        logisticsList.add(new LogisticsData().setTime("2016-6-28 15:13:02").
                setAction("【北京鸿运良乡站】的【010058.269】正在派件"));
        populateLogistics(logisticsList);

    }

    private void populateLogistics(List<LogisticsData> logisticsList) {
        // Existing children of underlineLayout are kept, so each call appends rows after them; an
        // empty list adds nothing.
        for (int i = 0; i < logisticsList.size(); i++) {
            // Passing underlineLayout as parent with attachToRoot false lets the row get layout
            // params for this container, while addView below does the actual attaching.
            View view = LayoutInflater.from(this).
                    inflate(R.layout.logicst_item, underlineLayout, false);
            ((TextView) view.findViewById(R.id.tx_action)).setText(logisticsList.get(i).getAction());
            ((TextView) view.findViewById(R.id.tx_time)).setText(logisticsList.get(i).getTime());

            // The newest entry is highlighted
            if (i == 0) {
                ((TextView) view.findViewById(R.id.tx_action)).setTextColor(ContextCompat.getColor(this, R.color.red1));
                ((TextView) view.findViewById(R.id.tx_time)).setTextColor(ContextCompat.getColor(this, R.color.red1));
            }

            // Rows are added in list order, so entry 0 ends up at the top, directly under any
            // children already present.
            underlineLayout.addView(view);
        }
    }
}
