/*
 * Lets the user pick a date range on a calendar, or one of three preset periods, and returns the
 * choice to the calling screen. onCreate lays out the screen and binds the views.
 * initActivityComponent then sets up the toolbar and a range-selection calendar that runs from one
 * year before now to one day after now, with today preselected. Each of the four clickable views
 * builds an Intent with a "detailData" value and a "data" value, sets result code 2 and finishes,
 * so the caller tells the choices apart by "data".
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CalendarActivity extends BaseActivity implements BaseUiView {


    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_week)
    TextView week;

    @BindView(R.id.tv_one)
    TextView one;

    @BindView(R.id.tv_three)
    TextView three;

    @BindView(R.id.calendar_view)
    CalendarPickerView calendar;

    /**
     * Filled by activityComponent.inject in setupActivityComponent and handed back from
     * createPresenter.
     */
    @Inject
    EmptyPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        setStatusBarColor();
        // Binding runs after setContentView so the views exist, and before initActivityComponent,
        // which uses them.
        ButterKnife.bind(this);
        initActivityComponent();
    }

    private void initActivityComponent() {
        tvPagetitle.setText("日历");
        titleRight.setText("完成");
        titleRight.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        // Despite its name this bound is only one day ahead of now, so tomorrow closes the
        // calendar's range.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.DAY_OF_MONTH, 1);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);

        calendar.setTypeface(Typeface.DEFAULT);
        // RANGE mode lets the user mark a start day and an end day; today is already selected
        // before the user touches anything.
        calendar.init(lastYear.getTime(), nextYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDate(new Date());


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @OnClick({R.id.tv_three, R.id.title_right, R.id.tv_one, R.id.tv_week})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_week:

                intent.putExtra("detailData", DateUtil.getDateAfterDays(-7));
                intent.putExtra("data", "week");
                break;
            case R.id.tv_one:
                intent.putExtra("detailData", DateUtil.getDateAfterMonths(-1));
                intent.putExtra("data", "month");
                break;
            case R.id.tv_three:
                intent.putExtra("detailData", DateUtil.getDateAfterMonths(-3));
                intent.putExtra("data", "month3");
                break;
            case R.id.title_right:

                // With several dates selected, the first and last list entries become the two ends
                // joined by 至, and "data" is "between".
                List<Date> list = calendar.getSelectedDates();
                if (list.size() > 1) {
                    long s = list.get(0).getTime();
                    long e = list.get(list.size() - 1).getTime();
                    intent.putExtra("detailData", DateUtil.formatMillisAsDate(s) + "至" + DateUtil.formatMillisAsDate(e));
                    intent.putExtra("data", "between");
                } else {
                    long s = list.get(0).getTime();
                    intent.putExtra("detailData", DateUtil.formatMillisAsDate(s));
                    intent.putExtra("data", DateUtil.formatMillisAsDate(s));
                }
                break;
        }
        setResult(2, intent);
        finish();

    }
}
