/*
 * Shows stock goods in a pull-to-refresh RecyclerView and switches between four stock categories
 * with radio buttons, each of which asks StockManagePresenter to load that category afresh.
 * onCreate binds the views, then initLoadingDialog sets up the toolbar and list and picks the
 * starting category from the "type" intent extra. The presenter reports back through the
 * InventoryManageView callbacks: setRefreshing swaps in a network-error layout, setRefreshState
 * swaps in an empty-stock layout, and hideLoadingDialog ends either the load-more footer or the
 * pull-refresh header. The isRefreshing flag is set by every load trigger and read back through
 * isErrorShown.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.features.adapter.InventoryManageAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.StockGoods;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.StockManagePresenter;
import com.melnefen.hgn.modules.view.mine_view.agent_center_view.InventoryManageView;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

/**
 * 库存商品
 */
public class InventoryManageActivity extends BaseActivity implements InventoryManageView {

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Injected through setupActivityComponent and also returned by createPresenter, so the base
     * class and this screen hold one instance; it must be set before onCreate reaches setupList.
     */
    @Inject
    StockManagePresenter presenter;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    /**
     * Handed to the presenter with setLoadMoreHelper, so the presenter and this screen drive the
     * same footer.
     */
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    /**
     * On the RecyclerView this adapter sits inside a SmartRecyclerAdapter; getAdapter returns it
     * unwrapped.
     */
    @Inject
    InventoryManageAdapter adapter;
    @BindView(R.id.stub)
    ViewStub stub;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;
    @BindView(R.id.rb_all)
    RadioButton  rbAll;
    @BindView(R.id.rb_not_receive_goods)
    RadioButton  rbDsh;

    /**
     * Inflated from stub_network on the first setRefreshing call and null until then; that null
     * test keeps the stub from being inflated a second time, which a ViewStub does not allow.
     */
    private LinearLayout networkLayout;
    /**
     * Inflated from stub on the first setRefreshState call; the null test guards against a second
     * inflate in the same way.
     */
    private LinearLayout emptyLayout;
    private SureDialog sureDialog;
    /**
     * True after the initial load or a retry from the network-error view, and false once a
     * load-more starts; isErrorShown returns it unchanged.
     */
    private boolean isRefreshing;
    /**
     * Replaced from the intent in initLoadingDialog; getStringExtra gives null when the extra is
     * absent, and null then falls into the all-stock branch.
     */
    private String inventoryType="inventoryAll";

    /**
     * Returns the injected adapter; getAdapter delegates here.
     */
    public InventoryManageAdapter initActivityComponent() {
        return adapter;
    }
    @Override
    public InventoryManageAdapter getAdapter() {
        return initActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_manage);
        // Binding has to come before initLoadingDialog, because that method uses toolbar,
        // ptrRefresh and the radio buttons.
        ButterKnife.bind(this);
        initLoadingDialog();
    }

    /**
     * Runs once from onCreate. The built-in toolbar title is hidden in favour of tvPagetitle, the
     * list is wired, and the first load starts for the category named by the intent.
     */
    private void initLoadingDialog() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("库存管理");
        setupToolbar(toolbar);
        setupList();
        // Marks the coming request as a first load before any request starts.
        isRefreshing=true;
        Intent intent = getIntent();
        inventoryType = intent.getStringExtra("type");

        // Only the exact string inventoryDsh selects rb_not_receive_goods. Null or any other
        // value, for example inventoryKccz, checks rb_all and loads inventoryAll.
        if ("inventoryDsh".equals(inventoryType)) {
            rbDsh.setChecked(true);
            presenter.loadStock("inventoryDsh",1,true);
        }else{
            rbAll.setChecked(true);
            presenter.loadStock("inventoryAll",1,true);
        }
    }

    /**
     * One handler serves four buttons. A button losing its check also arrives here with isChecked
     * false, and the test skips that call, so only the newly checked button starts a load. The ids
     * map to inventoryAll, inventoryDsh, inventoryKccz and inventoryDbh.
     */
    @OnCheckedChanged({R.id.rb_all, R.id.rb_not_receive_goods, R.id.rb_not_replenishment, R.id.rb_receive_goods})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            switch (button.getId()) {
                case R.id.rb_all:
                    presenter.loadStock("inventoryAll", 1, true);
                    break;
                case R.id.rb_not_receive_goods:
                    presenter.loadStock("inventoryDsh", 1, true);
                    break;
                case R.id.rb_receive_goods:
                    presenter.loadStock("inventoryKccz", 1, true);
                    break;
                case R.id.rb_not_replenishment:
                    presenter.loadStock("inventoryDbh", 1, true);
                    break;
            }
        }
    }

    /**
     * The load-more helper is given to the presenter and attached to the wrapper before the
     * wrapper is set on the RecyclerView at the end.
     */
    private void setupList() {
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down starts only when rvRecyclerview can no longer scroll up; that check
                // runs on the list itself, not on the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refresh leaves isRefreshing as the last load set it.
                presenter.refresh();
            }
        });

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The helper attaches to this wrapper, and the RecyclerView shows the wrapper rather than
        // the bare adapter.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        presenter.setLoadMoreHelper(loadMoreHelper);
        loadMoreHelper.attach(rvRecyclerview, smartRecyclerAdapter, layoutInflater);
        loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The flag is cleared before loadMore, so isErrorShown reports false for the
                // paging request.
                isRefreshing = false;
                presenter.loadMore();
            }
        });
        adapter.setListener(new AdapterOperator.InnerListener<StockGoods>() {
            @Override
            public void onClick(View inner, StockGoods data, int position) {
                super.onClick(inner, data, position);
                // When isBackPressedTwice returns true the click is dropped and no dialog opens.
                if (isBackPressedTwice()) return;
                switch (inner.getId()) {
                    // Only the row's R.id.button opens the confirmation; taps on other inner views
                    // fall through the switch and do nothing.
                    case R.id.button:
                            // A new dialog is built on each click and kept in sureDialog.
                            // Confirming passes that row's StockGoods to receiveGoods, and
                            // cancelling does nothing.
                            sureDialog = new SureDialog(InventoryManageActivity.this, "您已经收到库存货品了是吗？", "", new OnSureOrCancelListener() {
                                @Override
                                public void onSure() {
                                    //收货
                                    presenter.receiveGoods(data);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            sureDialog.setCancelText("还没有");
                            sureDialog.setSureText("是的");
                            sureDialog.setCancelable(true);
                            if (sureDialog != null) {
                                sureDialog.show();
                            }
                        break;
                }
            }
        });
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    /**
     * True shows the network-error view and hides the list; false reverses that. The stub is
     * inflated and its image and retry tap are set up only on the first call.
     */
    @Override
    public void setRefreshing(boolean isVisiable) {
        if(networkLayout == null){
            ViewStub       viewStub = (ViewStub) findViewById(R.id.stub_network);
            View    inflate  = viewStub.inflate();
            networkLayout = (LinearLayout) inflate.findViewById(R.id.ll_network);
            TextView emptyText     = (TextView) networkLayout.findViewById(R.id.tv_request);
            SimpleDraweeView imageview=(SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty);
            FrescoUtil.loadResControllerWithAspect(imageview,R.mipmap.no_network, 1.6f);
            // Tapping tv_request retries: it marks the request as a first load and asks the
            // presenter to refresh.
            emptyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isRefreshing = true;
                    presenter.refresh();
                }
            });
        }

        if (isVisiable) {
            networkLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Swaps the list for the empty-stock view. On first use the view is inflated from stub and
     * given the null_instock image and a fixed caption; later calls only toggle visibility.
     */
    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean isVisible,CharSequence text) {
        if(emptyLayout == null){
            ViewStub       viewStub = (ViewStub) findViewById(R.id.stub);
            View    inflate  = viewStub.inflate();
            emptyLayout = (LinearLayout) inflate.findViewById(R.id.ll_empty);
            TextView emptyText     = (TextView) emptyLayout.findViewById(R.id.tv_empty);
            ImageView imageView = (ImageView) emptyLayout.findViewById(R.id.img_empty);
            imageView.setImageResource(R.mipmap.null_instock);
            imageView.setVisibility(View.VISIBLE);
            emptyText.setText("所有货物已查收");
        }
        if (isVisible) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvRecyclerview.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            rvRecyclerview.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void hideLoading() {
        // Hides the empty view and shows the list again; if the stub has not been inflated yet,
        // this call inflates it.
        setRefreshState(false,"暂时没有订单");
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "暂时没有订单");
    }

    /**
     * Returns isRefreshing: true after the initial load or a network retry, false once a load-more
     * has started.
     */
    @Override
    public boolean isErrorShown() {
        return isRefreshing;
    }

    @Override
    public void showFooter() {
        loadMoreHelper.loadComplete();
    }
    /**
     * After the base dialog closes, ends whichever indicator was running. It calls loadComplete on
     * the helper while the presenter reports load-more enabled, and otherwise completes the
     * pull-refresh header.
     */
    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        if (presenter.isLoadMoreEnabled()) {
            loadMoreHelper.loadComplete();
        } else {
            if (ptrRefresh != null) {
                ptrRefresh.refreshComplete();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
