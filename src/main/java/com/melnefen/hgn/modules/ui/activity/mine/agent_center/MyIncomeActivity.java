/*
 * Shows the signed-in user's income screen: the balance, the total income and a paged,
 * pull-to-refresh list of rebate records filtered by a rebate type and a date range. onCreate
 * binds the views, and initLoadingDialog then sets up the toolbar and the list and requests the
 * current month's type-2 rebates. onResume reloads the user center, and the reply arrives in
 * onDataReceived to update the balance. Choices from the type dialog or from the calendar screen
 * (request 1001) call presenter.loadRebates again using the stored rebateType and date fields. The
 * CommonListView callbacks swap the list with lazily inflated empty and network layouts, and close
 * either the refresh header or the load-more footer.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.MyIncomeAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Income;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.view.CommonListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MyIncomeActivity extends BaseActivity implements CommonListView{

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_reflect_record)
    TextView tvReflectRecord;
    @BindView(R.id.tv_reflect)
    TextView tvReflect;
    @BindView(R.id.tv_rebate_type)
    TextView tvRebateType;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.ll_expense_royalties)
    LinearLayout llExpenseRoyalties;
    @BindView(R.id.ll_agent_royalties)
    LinearLayout llAgentRoyalties;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @Inject
    CommonListPrensenter presenter;


    @Inject
    MyIncomeAdapter adapter;

    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;

    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;

    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    /**
     * Inflated from the stub on the first setRefreshState call and null until then.
     */
    private TextView emptyView;
    /**
     * Inflated from stub_network on the first setRefreshing call and null until then.
     */
    private LinearLayout networkLayout;

    /**
     * True for the first load and for a retry, and set to false once onLoadMore starts paging;
     * isErrorShown returns it.
     */
    private boolean isRefresh;
    private DatePickerDialog datePickerDialog;
    /**
     * A year-month string in the "yyyy-MM" form, set to the current month in initLoadingDialog.
     */
    private String date;
    /**
     * Holds 1 or 2 to match the rebate type dialog: position 0 gives 1 and position 1 gives 2. It
     * starts at 2 to match the first request.
     */
    private int rebateType= 2;
    /**
     * The kind of range returned by CalendarActivity: "week", "month", "month3", "between", or
     * anything else for a single day.
     */
    private String dateType="";
    /**
     * Only the "between" branch of onActivityResult assigns these two fields, and the rebate type
     * dialog passes them as its range.
     */
    private String startDate="";       //开始时间
    private String endDate="";    //结束时间
    /**
     * The raw "detailData" extra: a start day, a single day, or "start至end", depending on
     * dateType.
     */
    private String detailDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        ButterKnife.bind(this);
        initLoadingDialog();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the activity returns to the foreground, so coming back from any screen
        // opened here fetches the user center again.
        presenter.loadUserCenter(getUser().getId()+"");
    }

    @Override
    public void onDataReceived(Object obj) {
       // Expects obj to be a LoginData; any other type throws ClassCastException.
       User user = ((LoginData) obj).getUserInfo().userWrapper();
        tvBalance.setText("¥"+user.getIncome());
    }

    private void initLoadingDialog() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("我的收入");
        //设置textView的下划线
        tvReflectRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        setupToolbar(toolbar);
        // Must come before the first loadRebates, because this is where loadMoreHelper is handed to
        // the presenter.
        initRecyclerView();
        isRefresh =true;
        //获取当前年月
        date = DateUtil.getCurrentYearMonth();
        //初始化总收入
        tvTotalIncome.setText("¥"+getUser().getIncome());
        // The default range runs from day 1 of the current month ("yyyy-MM" plus "-1") to today,
        // and the request below uses the same bounds.
        tvSelectDate.setText(DateUtil.getCurrentYearMonth()+"-1"+"至"+DateUtil.getCurrentDate());
        presenter.loadRebates("srebateList", 2, DateUtil.getCurrentYearMonth()+"-1",DateUtil.getCurrentDate() , 1, true);
    }


    @OnClick({R.id.tv_rebate_type, R.id.tv_reflect, R.id.tv_reflect_record, R.id.tv_select_date})
    public void onClick(View v) {
        // When the base class's isBackPressedTwice returns true, the click is ignored.
        if(isBackPressedTwice()) return ;
        switch (v.getId()) {
            case R.id.tv_rebate_type:
                //选择所要显示的返佣类型
            showRebateTypeDialog();
                break;
            case R.id.tv_reflect:
                //提现
                startActivity(new Intent(this,ReflectActivity.class));
                break;
            case R.id.tv_reflect_record:
                //提现记录
                startActivity(new Intent(this,ReflectRecordActivity.class));
                break;
            case R.id.tv_select_date:
                //选择时间
                 startActivityForResult(new Intent(this, CalendarActivity.class),1001);
                break;
        }
    }

    /**
     * 返回当前选中的时间和时间的类型
      * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Any other result code, such as a cancel, leaves the range and the list unchanged.
       if(requestCode == 1001 && resultCode == 2) {
           dateType = data.getStringExtra("data");
           detailDate = data.getStringExtra("detailData");
           // The preset ranges start at detailDate and end yesterday, which is
           // getDateAfterDays(-1), not today.
           if("week".equals(dateType) || "month".equals(dateType) || "month3".equals(dateType)){
               tvSelectDate.setText(detailDate+"至"+DateUtil.getDateAfterDays(-1));
               presenter.loadRebates("srebateList", rebateType, detailDate,DateUtil.getDateAfterDays(-1) , 1, true);
           }
           else if(dateType.equals("between")){        //选择自定义日期
               tvSelectDate.setText(detailDate);
               // This local array shadows the date field. detailDate must contain text on both
               // sides of "至": for "a至", split drops the trailing empty string and returns ["a"],
               // so date[1] throws ArrayIndexOutOfBoundsException.
               String[] date = detailDate.split("至");
                startDate = date[0];
                endDate =date[1];
              presenter.loadRebates("srebateList", rebateType, startDate,endDate , 1, true);
           }
           else {
               // A single day is sent as both the start and the end of the range.
               tvSelectDate.setText(detailDate);
              presenter.loadRebates("srebateList", rebateType, detailDate,detailDate , 1, true);
           }
       }

    }


    /**
     * 显示返佣类型的选择框
     */
    private void showRebateTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // This local array shadows the int field of the same name, which is why the listener
        // writes MyIncomeActivity.this.rebateType. The array needs at least two entries; a
        // position above 1 only changes the label.
        final String[] rebateType = this.getResources().getStringArray(R.array.rebateType);
        builder.setItems(rebateType, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int position) {
                tvRebateType.setText(rebateType[position]);
                switch (position) {
                    case 0:
                        MyIncomeActivity.this.rebateType = 1;
                        // The two summary blocks switch so that only the one for the chosen type
                        // is visible.
                        llAgentRoyalties.setVisibility(View.GONE);
                        llExpenseRoyalties.setVisibility(View.VISIBLE);
                        presenter.loadRebates("srebateList", 1, startDate, endDate, 1, true);
                        break;
                    case 1:
                        MyIncomeActivity.this.rebateType = 2;
                        llAgentRoyalties.setVisibility(View.VISIBLE);
                        llExpenseRoyalties.setVisibility(View.GONE);
                        presenter.loadRebates("srebateList", 2, startDate, endDate, 1, true);
                        break;
                }
            }
        }).show();

    }

    /**
     * 显示时间选择框
     */
    private void showDatePicker() {
        Date theDate = DateUtil.parseDate(date,"yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(theDate);
        if(datePickerDialog == null){
            datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    date = String.format("%02d-%02d", year, (monthOfYear + 1));
                    tvSelectDate.setText(date);
                    switch (rebateType){
                        case 1:
                            presenter.loadRebates("srebateList", 1, startDate, endDate, 1, true);
                            break;
                        case 2:
                            presenter.loadRebates("srebateList",2, startDate, endDate, 1, true);
                            break;
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));
        }
        datePickerDialog.show();
    }

    private void initRecyclerView() {
          // Keeps horizontal swipes from starting a pull-to-refresh.
          ptrRefresh.disableWhenHorizontalMove(true);
          ptrRefresh.setPtrHandler(new PtrHandler() {
              @Override
              public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                  // Allows a refresh only when the RecyclerView is scrolled to its top.
                  return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
              }

              @Override
              public void onRefreshBegin(PtrFrameLayout frame) {
                  // 刷新列表
                  presenter.refresh();
              }
          });
          rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
          // The wrapper gives loadMoreHelper a place for its footer. The helper and the
          // RecyclerView must share this same instance, and it is the one set as the adapter at
          // the end of this method.
          SmartRecyclerAdapter smartAdapter = new SmartRecyclerAdapter(adapter);
          loadMoreHelper.attach(rvRecyclerview, smartAdapter, layoutInflater);
          loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
              @Override
              public void onLoadMore() {
                  // Cleared before loadMore so that isErrorShown returns false while a page is
                  // loading.
                  isRefresh =false;
                  presenter.loadMore();
              }
          });
        adapter.setListener(new AdapterOperator.InnerListener<Income>() {
            @Override
            public void onClick(View view, Income item, int position) {
                super.onClick(view, item, position);
                // Tapping a row opens IncomeDetailActivity and passes that record's orderId.
                MyIncomeActivity.this.startActivity(new Intent(MyIncomeActivity.this, IncomeDetailActivity.class).putExtra("orderId",item.getOrderId()));
            }
        });
          presenter.setLoadMoreHelper(loadMoreHelper);
          rvRecyclerview.setAdapter(smartAdapter);
      }

    @Override
    public RecyAdapter getAdapter() {
        // Returns the injected MyIncomeAdapter through initActivityComponent, despite that
        // method's name.
        return initActivityComponent();
    }

    @Override
    protected void setupActivityComponent(ActivityComponent cmp) {
        // Fills the presenter, adapter and loadMoreHelper fields, which initLoadingDialog and
        // onResume use without null checks.
        cmp.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // A ViewStub can be inflated only once, and its inflate removes it from the layout. The
        // null check makes sure inflation happens on the first call only.
        if(networkLayout == null){
            // This local variable shadows the bound stubNetwork field and looks the stub up again
            // by id.
            ViewStub stubNetwork = (ViewStub) findViewById(R.id.stub_network);
            View inflate = stubNetwork.inflate();
            networkLayout = (LinearLayout) inflate.findViewById(R.id.ll_network);
            TextView request = (TextView) networkLayout.findViewById(R.id.tv_request);

            SimpleDraweeView tvEmpty = (SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty);
            // Shows the no-network image at an aspect ratio of 1.6.
            FrescoUtil.loadResControllerWithAspect(tvEmpty, R.mipmap.no_network ,1.6f);

            request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //主动请求
                    isRefresh =true;
                    presenter.refresh();
                }
            });
        }
        // When true, the network layout replaces the list; when false, the list shows and the
        // layout hides.
        if (refreshing) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean isEmpty, CharSequence hint) {
        // This is the same inflate-once guard used for the network layout, applied here to the
        // empty-state stub.
        if (emptyView == null) {
            View emptyView = ((ViewStub) findViewById(R.id.stub)).inflate();
            this.emptyView = (TextView) emptyView.findViewById(R.id.tv_empty);
        }
        if (isEmpty){
            emptyView.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Passing false shows the list and hides the empty view.
        setRefreshState(false,"暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
      // Passing true replaces the list with the empty view after the base class's handling.
      setRefreshState(true,"暂时没有订单");

    }

    @Override
    public boolean isErrorShown() {
        // Returns true until the user pages with load-more, and true again after a retry.
        return isRefresh;
    }

    @Override
    public void showFooter() {
        // Marks the current page as finished on the load-more helper.
        loadMoreHelper.loadComplete();
    }


    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // While paging, the helper is marked done so the next scroll can trigger another page.
        // ptrRefresh is checked because unbind sets it to null.
        if(presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if(ptrRefresh!=null) {
                ptrRefresh.refreshComplete();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Only calls the base class.
        super.onDestroy();
    }

   /**
    * Returns the same adapter instance that was wrapped in SmartRecyclerAdapter.
    */
   public RecyAdapter initActivityComponent() {
        return adapter;
    }
}
