/*
 * Drives a shopping-cart screen. It binds the layout and wires a RecyclerView over the injected
 * ShopCarAdapter, with a footer for clearing offline goods. It forwards user actions (select,
 * quantity changes, delete, checkout, refresh) to the injected ShopCarPresenter. The presenter
 * calls back through the ShopCarView methods to switch between the list, empty and network-error
 * layouts, show totals, toggle edit mode and update the badge on the host MainActivity. The flags
 * hiddenState and needReload are shared by onViewCreated, onResume, onHiddenChanged and the
 * navigation methods to decide when the cart reloads. Checkout reads the total back from the price
 * TextView and passes the checked items to ConfirmOrderActivity.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseFragment;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.features.adapter.ShopCarAdapter;
import com.melnefen.hgn.features.di.component.FragmentComponent;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.AppConfig;
import com.melnefen.hgn.features.model.ShopCarGoods;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.shop_car_prensenter.ShopCarPresenter;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.home.BindRecommenActivity;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.view.shop_car_view.ShopCarView;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The host activity must be MainActivity, since onCreateView and the tv_book click cast activity
 * to it.
 */
public class ShopCarFragment extends BaseFragment implements ShopCarView {

    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ry_shop_cart)
    RecyclerView ryShopCart;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_to_account)
    TextView tvToAccount;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.emp_ly)
    LinearLayout empLy;
    @BindView(R.id.tv_empty)
    SimpleDraweeView sd_network_error;
    @BindView(R.id.ll_network)
    LinearLayout llNetwork;
    @Inject
    ShopCarAdapter adapter;
    @Inject
    ShopCarPresenter presenter;
    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @BindView(R.id.ly)
    RelativeLayout relativeLayout;
    @BindView(R.id.layout_tip)
    LinearLayout llTip;
    @BindView(R.id.tip_icon)
    SimpleDraweeView imgTip;
    @BindView(R.id.tip)
    TextView tvTip;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Cart-count badge owned by MainActivity, not by this layout; showBadgeCount, refreshBadge and
     * the fly-in animation write to it and read its window position.
     */
    private TextView badgeView;


    /**
     * Set true on create and on pull-to-refresh, false when a quantity button is pressed;
     * isErrorShown returns it as is.
     */
    private boolean refreshable;
    /**
     * Set by updateGoodsChecked around its programmatic uncheck of cbSelectAll so that
     * onCheckedChanged leaves the other items' check state alone.
     */
    private boolean ignoreCheckChange;
    /**
     * Plus icon last tapped; showTotalCount starts the flying dot from its window position.
     */
    ImageView clickedIcon;
    /**
     * Read with hiddenState by onResume; onHiddenChanged(false) clears it after loading so the
     * onResume that follows does not load a second time.
     */
    protected boolean needReload = true;
    //角标显示个数
    private int badgeCount = 0;
    private boolean canLoadMore = true;


    /**
     * Returns the same instance as the adapter field, through createModule.
     */
    @Override
    public ShopCarAdapter getAdapter() {
        return createModule();
    }
/**
 * Reassigned by each showTotalCount call; the animator's update listener reads this field, not a
 * local.
 */
private PathMeasure pathMeasure;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_car, container, false);
        ButterKnife.bind(this, view);
        backBar.setVisibility(View.GONE);
        tvPagetitle.setText("购物车");
        refreshable = true;
        badgeView=((MainActivity)activity).getShopCarNumView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Builds the footer, refresh handler and adapter wiring before any load, so the first cart
        // data has a list to land in.
        setupRecyclerView();
        // First load, for a logged-in user (id above 0).
        if (needReload && presenter.getUser().getId() > 0) {
            presenter.loadCart();
        }

    }


    /**
     * Starts true so the first onResume does not reload the cart that onViewCreated already
     * requested; onResume then sets it false.
     */
    private boolean hiddenState = true;

    @Override
    public void onResume() {
        super.onResume();
        // Config and superior agent are fetched here only for a logged-in user (id above 0), while
        // onHiddenChanged always fetches config.
        if (getUser().getId() > 0) {
            presenter.loadAppConfig();
            presenter.loadSuperAgent();
        }
        LogUtil.error("*****2*****", "******" + hiddenState + "******");
        // Example: returning from GoodsDetailActivity, openGoodsDetail left hiddenState false and
        // needReload true, so this branch resets the totals and reloads.
        if (needReload && !hiddenState) {
            initComponent();
            presenter.loadCart();
        }
        // Leaves the flags so the next onResume reloads, unless onHiddenChanged clears needReload
        // first.
        hiddenState = false;
        needReload = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hiddenState = hidden;
        presenter.loadAppConfig();
        if (getUser().getId() > 0) {
            presenter.loadSuperAgent();
        }
        LogUtil.error("*****3*****", "******" + hiddenState + "******");
        if (!hidden) {
            needReload = false;
            initComponent();
            presenter.loadCart();
        }
    }

    @Override
    public void initComponent() {
        cbSelectAll.setChecked(false);
        tvToAccount.setText("去结算");
        tvAccount.setText("￥0.00");

    }

    /**
     * 全选商品
     */
    @OnCheckedChanged(R.id.cb_select_all)
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        double price = 0.00;
        int selectCount = 0;
        if (ignoreCheckChange) {
            ignoreCheckChange = false;
        } else {
            for (int index = 0; index < adapter.getItems().size(); index++) {
                if (adapter.getItems().get(index).getState().equals("online")||adapter.getItems().get(index).getState().equals("seckill")) {
                    // Items are replaced with rebuilt copies rather than changed in place, so the
                    // reads below see the new object at the same index.
                    adapter.replace(adapter.getItems()
                            .get(index), adapter.getItems()
                            .get(index).toBuilder()
                            .setIsCheck(isChecked)
                            .build());
                    if (isChecked) {
                        price = price + adapter.getItems().get(index).getGoodsPrice()
                                * adapter.getItems().get(index).getGoodsNum();
                        selectCount = selectCount + adapter.getItems().get(index).getGoodsNum();
                    }
                }
            }
        }
        showPriceAndCount(price, selectCount);
    }

    @Override
    public boolean isErrorShown() {
        return refreshable;
    }

    /**
     * Holds the inflated footer_shopcar view and its clear button, filled by
     * ShopCarFragment$ViewHolder_ViewBinding through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.clear)
        TextView clear;

        View itemView;

        ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Created once in setupRecyclerView; setOfflineFooterHidden dereferences it, so it needs
     * onViewCreated to have run.
     */
    private ViewHolder footerHolder;

    /**
     * Inflates the footer and hooks up the clear button, the tip icon and pull-to-refresh. It then
     * wraps the adapter in a SmartRecyclerAdapter so the footer follows the items, and routes item
     * clicks by view id.
     */
    private void setupRecyclerView() {
        // Throwaway parent lets inflate produce layout params for the footer without attaching it.
        LinearLayout parent = new LinearLayout(context);
        footerHolder = new ViewHolder(inflater.inflate(R.layout.footer_shopcar, parent, false));
        footerHolder.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma-separated id list of the offline items, e.g. ids 4 and 9 give
                // "4,9".
                String id = "";
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (adapter.getItems().get(i).getState().equals("offline")) {
                        id = id + (id.isEmpty() ? "" : ",") + adapter.getItems().get(i).getId();
                    }
                }
                presenter.clearCart(id, true);
            }
        });
        FrescoUtil.loadResControllerWithAspect(imgTip, R.mipmap.mail_tip_icon, 1.0f);
        // Horizontal drags are not turned into a pull, leaving sideways swipes to the content.
        ptrRefresh.disableWhenHorizontalMove(true);
        ptrRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads only for a logged-in user (id above 0).
                refreshable = true;
                if (getUser().getId() > 0) {
                    presenter.refresh();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list can scroll no further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ryShopCart, header);
            }
        });

        ryShopCart.setLayoutManager(new LinearLayoutManager(activity));
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        smartRecyclerAdapter.setFooterView(footerHolder.itemView);
        adapter.setListener(new AdapterOperator.InnerListener<ShopCarGoods>() {
            @Override
            public void onClick(View view, ShopCarGoods bean, int position) {
                super.onClick(view, bean, position);

                switch (view.getId()) {
                    case R.id.cb_selected://选中商品
                        updateGoodsChecked(view, bean, position);
                        break;
                    case R.id.iv_jian://减
                        if (isClickIntervalPassed()) return;
                        refreshable = false;
                        // editable is set through setEditMode; while it is false, minus and plus
                        // do nothing.
                        if (editable) {
                            // Quantity does not drop below 1 here; removing the last unit goes
                            // through delete.
                            if (bean.getGoodsNum() > 1) {
                                presenter.editGoodsCount(-1, bean, true);
                            } else {
                                activity.showToast("不能再继续减了哦");
                            }
                        }
                        break;
                    case R.id.iv_delete://删除
                        confirmDelete(bean);
                        break;
                    case R.id.iv_jia://加
                        if (isClickIntervalPassed()) return;
                        refreshable = false;
                        // Kept so showTotalCount can start the flying dot from this icon.
                        clickedIcon = (ImageView) view;
                        Log.d(tag, "optEdtShopCar: " + editable);
                        if (editable) {
                            // Seckill items stop at their per-account limit: with limit 2 and 2 in
                            // the cart, no request is sent and a warning names the limit. Other
                            // states have no cap here.
                            if (bean.getGoodsNum() >= bean.getSeckillAccountLimit() && bean.getState().equals("seckill")) {
                                showWarning("活动限购" + bean.getSeckillAccountLimit() +"件");
                                return;
                            }
                            presenter.editGoodsCount(1, bean, true);
                        }
                        break;
                    default:
                        // Any other view in the row opens the goods detail page.
                        openGoodsDetail(bean.getGoodsId());//商品详情
                }
            }
        });
        ryShopCart.setAdapter(smartRecyclerAdapter);
    }

    /**
     * Stores the checkbox state into a rebuilt item and, when one is cleared, unchecks select-all
     * without touching the others. It then totals all checked items on a worker thread and posts
     * the result to the UI thread. Example: checked items 3.0 x 2 and 1.5 x 4 give 12.0 and 6.
     */
    private void updateGoodsChecked(View v, ShopCarGoods bean, int position) {
        final CheckBox cb = (CheckBox) v;
        adapter.setItem(position, bean.toBuilder()
                .setIsCheck(cb.isChecked())
                .build());
        if (cb.isChecked() == false) {
            // The flag makes onCheckedChanged skip its loop, so clearing one item does not clear
            // the rest.
            ignoreCheckChange = true;
            cbSelectAll.setChecked(false);
            ignoreCheckChange = false;
        } else {
            ignoreCheckChange = false;
        }
        new Thread(new Runnable() {
            // Accumulators live on the Runnable so the inner UI Runnable can read them after the
            // loop.
            double sum = 0;
            int num = 0;

            @Override
            public void run() {
                for (ShopCarGoods goods : adapter.getItems()) {
                    if (goods.isCheck()) {
                        sum = sum + goods.getGoodsPrice() * goods.getGoodsNum();
                        num = num + goods.getGoodsNum();
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPriceAndCount(sum, num);
                    }
                });
            }
        }).start();
    }

    /**
     * 跳转商品详情
     */
    public void openGoodsDetail(int goodsId) {
        LogUtil.info(tag, "进入商品详情");
        hiddenState = false;
        needReload = true;
        Intent intent = new Intent(activity, GoodsDetailActivity.class)
                .putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    /**
     * For checkout, orderEnabled comes from showAppConfig and noAgentBound from showAgent. Only
     * when both are true does it ask the user to bind a recommender, which opens
     * BindRecommenActivity with request code 100. Otherwise it goes straight to checkout.
     */
    @OnClick({R.id.tv_book, R.id.tv_request, R.id.tv_to_account})
    public void click(View view) {
        if (isExitIntervalPassed()) return;
        switch (view.getId()) {
            case R.id.tv_to_account://去结算
                if (orderEnabled) {
                    if (noAgentBound) {
                        bindDialog = new SureDialog(getActivity(), "您还未绑定推荐人，无法下单哦~", "", new OnSureOrCancelListener() {
                            @Override
                            public void onSure() {
                                startActivityForResult(new Intent(getActivity(), BindRecommenActivity.class), 100);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        bindDialog.setCancelText("返回");
                        bindDialog.setSureText("去绑定");
                        bindDialog.setCancelable(true);
                        if (bindDialog != null) {
                            bindDialog.show();
                        }
                    } else {
                        goToCheckout();
                    }
                } else {
                    goToCheckout();
                }
                break;
            // Asks MainActivity to switch to its home tab.
            case R.id.tv_book://去逛逛
                ((MainActivity) activity).selectHomeTab();
                break;
            case R.id.tv_request: {//重新加载
                // Reload is tried only for a logged-in user (id above 0).
                if (getUser().getId() > 0) {
                    presenter.refresh();
                }
            }
            break;
        }
    }

    private SureDialog bindDialog;

    /**
     * Both start true and are overwritten by showAppConfig and showAgent; until those arrive,
     * checkout asks for a recommender.
     */
    private boolean orderEnabled = true;
    private boolean noAgentBound = true;

    /**
     * Reads the total back from tvAccount after dropping its first character, the currency sign.
     * For example, "￥25.50" parses to 25.5 and proceeds, while "￥0.00" shows a toast instead. The
     * text must be one sign followed by a number Double.parseDouble accepts.
     */
    private void goToCheckout() {
        String str = tvAccount.getText()
                .toString();
        if(Double.parseDouble(str.substring(1,str.length()))>0){
            hiddenState = false;
            needReload = true;
            //最终结算
            Bundle bundle = new Bundle();
            // Only checked items are passed, as a serializable ArrayList under orderList,
            // alongside goodsType and fromPage extras.
            ArrayList<ShopCarGoods> checkedList = new ArrayList<>();
            for (ShopCarGoods goods : adapter.getItems()) {
                if (goods.isCheck()) {
                    //已选中的结算对象
                    checkedList.add(goods);
                }
            }
            bundle.putSerializable("orderList", checkedList);
            bundle.putString("goodsType", "common");
            Intent intent = new Intent(activity, ConfirmOrderActivity.class)
                    .putExtras(bundle)
                    .putExtra("fromPage", "shopcar");
            startActivity(intent);
        }else
            activity.showToast("小主，请先选择商品再去结算哦~");


    }



    /**
     * 删除操作弹框
     */
    public void confirmDelete(final ShopCarGoods goods) {
        // Deletion runs only from the positive button; the negative button just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage("确认删除该商品")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteGoods(goods, true);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }


    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectShopCarFragment(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public ShopCarAdapter createModule() {
        return adapter;
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        setRefreshState(true, "");
    }

    @Override
    public void showMessage(String message) {
        // Any message also switches to the empty layout.
        super.showMessage(message);
        setRefreshState(true, "");
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (isRefreshing) {
            llNetwork.setVisibility(View.VISIBLE);
            FrescoUtil.loadResControllerWithAspect(sd_network_error, R.mipmap.no_network, 1.6f);
            ryShopCart.setVisibility(View.GONE);
            empLy.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            ryShopCart.setVisibility(View.VISIBLE);
            llNetwork.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setRefreshState(boolean emptyState, CharSequence emptyMessage) {
        if (emptyState) {
            empLy.setVisibility(View.VISIBLE);
            ryShopCart.setVisibility(View.GONE);
            llNetwork.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            empLy.setVisibility(View.GONE);
            ryShopCart.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        setRefreshState(false, "");
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        if (ptrRefresh != null) {
            ptrRefresh.refreshComplete();
        }
    }


    @Override
    public void showFooter() {
    }

    @Override
    public void setSelectAll(boolean isAll) {
        canLoadMore = isAll;
        setRefreshState(false, "");
    }

    @Override
    public void showPriceAndCount(double price, int count) {
        tvAccount.setText("￥" + com.melnefen.hgn.common.utils.StringUtils.formatPrice(price));
        tvToAccount.setText("去结算（" + count + "）");
    }

    @Override
    public void showBadgeCount(int badgeCount) {
        if (badgeCount > 0) {
            badgeView.setVisibility(View.VISIBLE);
        } else
            badgeView.setVisibility(View.GONE);
        badgeView.setText(String.valueOf(badgeCount));
    }

    /**
     * Same display rule as showBadgeCount but uses the stored badgeCount, so the badge changes
     * when the fly-in animation ends.
     */
    public void refreshBadge(){
        if (badgeCount > 0) {
            badgeView.setVisibility(View.VISIBLE);
        } else
            badgeView.setVisibility(View.GONE);
        badgeView.setText(String.valueOf(badgeCount));
    }

    @Override
    public void showTotalCount(final int count) {
        this.badgeCount = count;
        final int[] location = new int[2];//组件初始位置
        int[] parentLocation = new int[2];//组件初始位置
        relativeLayout.getLocationInWindow(parentLocation);//获取在根View位置
        Log.e("tag",parentLocation[0]+"@"+parentLocation[1]);
        clickedIcon.getLocationInWindow(location);//获取在根View位置
        final int[] location2 = new int[2];//组件初始位置
        badgeView.getLocationInWindow(location2);//获取在根View位置
        final TextView textView=new TextView(getContext());
        textView.setBackgroundResource(R.drawable.circle_red_bg);
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(28,28);
        relativeLayout.addView(textView,layoutParams);
        float ox=location[0];//画出起点的X坐标
        // Start y is made relative to relativeLayout, the dot's parent.
        float oy=location[1]-parentLocation[1];//画出起点的y坐标
        // End point: a quarter of the badge width in from its left edge and one badge height above
        // its top.
        float ex=location2[0]+ badgeView.getWidth()/4;//画出终点的x坐标
        float ey=location2[1]- badgeView.getHeight();//画出终点的y坐标
        Path ath=new Path();
        ath.moveTo(ox, oy);
        // Control point at a third of the summed x and at the start height, so the curve leaves
        // horizontally; e.g. ox 600 and ex 900 give cx 500.
        float cx=(ox+ex)/3;//画出控制点的x坐标
        float cy=oy;//画出控制点的y坐标
        ath.quadTo(cx, cy, ex, ey);
        pathMeasure = new PathMeasure(ath, false);
        // Animates the distance along the path from 0 to its full length; each update maps that
        // distance to a point.
        ValueAnimator anmValueAnimator =ValueAnimator.ofFloat(0, pathMeasure.getLength());
        anmValueAnimator.setDuration(1000);
        anmValueAnimator.setInterpolator(new LinearInterpolator());
        anmValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float time = (float) animation.getAnimatedValue();
                //小圆点跟着移动
                pathMeasure.getPosTan(time, position, null);//路径上当前距离处的坐标
                textView.setTranslationX(position[0]);
                textView.setTranslationY(position[1]);

            }
        });
        anmValueAnimator.start();
        anmValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                refreshBadge();
                relativeLayout.removeView(textView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        }

    /**
     * Scratch array filled by getPosTan on every frame and copied into the dot's translation.
     */
    private float[] position = new float[2];

    @Override
    public void showAppConfig(AppConfig appConfig) {

        orderEnabled = appConfig.isEnabled();
        this.appConfig = appConfig;
        if (this.appConfig.getTip() != null && !this.appConfig.getTip().equals("")) {
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText(this.appConfig.getTip());
        } else {
            llTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAgent(Agent agent, boolean noAgentBound) {
        this.noAgentBound = noAgentBound;

    }

    private AppConfig appConfig;

    private boolean editable = true;

    @Override
    public void setEditMode(boolean enabled) {
        this.editable = enabled;
    }

    @Override
    public void setOfflineFooterHidden(boolean hidden) {
        // The footer with the clear button for offline goods.
        if (hidden) {
            footerHolder.itemView.setVisibility(View.GONE);
        } else {
            footerHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setDataLoaded(boolean dirty) {
        super.setDataLoaded(dirty);
        if (dirty) {
            initComponent();
            presenter.loadCart();
        }
    }

}
