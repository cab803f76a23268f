/*
 * Hosts the app's three main screens as fragments in one container and switches among them from a
 * bottom radio group. Only one fragment is visible at a time, and its toolbar becomes the action
 * bar. On creation it may clear the stored login once, asks the presenter for update information,
 * builds or restores the fragments, and then checks the home button; a new intent repeats that
 * last step and can also jump to the cart. showUpdate may start a download once the storage
 * permission is granted, and two back presses within two seconds exit the app.
 */
package com.melnefen.hgn.modules.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BaseFragment;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.common.utils.SharedPrefrencesUtils;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.features.repo.data.UpdateData;
import com.melnefen.hgn.features.update.UpdateManager;
import com.melnefen.hgn.modules.presenter.MainPresenter;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;
import com.melnefen.hgn.modules.view.MainView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.functions.Action1;

public class MainActivity extends BaseActivity implements MainView {
    private static final String TAG = "MainActivity";
    /**
     * Filled through setupActivityComponent; createPresenter returns this same instance to the
     * base class, and it is null until injection has run.
     */
    @Inject
    MainPresenter mainPresenter;
    /**
     * The injected fragment instances are only used on a first launch; when the fragment manager
     * already holds tagged fragments, initFragments replaces all three fields with the restored
     * ones.
     */
    @Inject
    MineFragment mineFragment;
    @Inject
    HomeFragment homeFragment;
    @Inject
    ShopCarFragment shopCarFragment;

    RxPermissions permissions;
    @BindView(R.id.tv_shopcar_num)
    TextView tvShopcarNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_shop_cart)
    RadioButton rbShopCart;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    /**
     * Set by the first back press and reset by a timer task two seconds later; a second press
     * while it is still true exits the app.
     */
    private boolean exitPressed;
    private boolean firstShow = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置界面加载布局
        setContentView(R.layout.activity_main);
        // 绑定ButterKnife
        ButterKnife.bind(this);
        permissions = new RxPermissions(this);
        // The flag's key includes the version name, so each version name starts from the default
        // true until the block below stores false for it.
        boolean is_firts_guide = getSharedPreferences("use_info", Context.MODE_PRIVATE).getBoolean("is_firts_home" + AppUtil.getVersionName(this), true);
        // Runs only when the installed version code is exactly 17 and this version's flag is still
        // unset: it logs out by clearing stored login data, replacing the user with a default one
        // and blanking the token, then records that this was done.
        if (AppUtil.getVersionCode(this) == 17 && is_firts_guide) {
            new LoginUtil(context).clear();
            setUser(User.defaultBuilder().build());
            setToken("");
            SharedPreferences.Editor editor2 = getSharedPreferences("use_info", Context.MODE_PRIVATE).edit();
            editor2.putBoolean("is_firts_home" + AppUtil.getVersionName(this), false);
            // commit writes synchronously, so the flag is stored before startup goes on.
            editor2.commit();
        }

        // Asks the presenter for update information, passing the current time plus 50,000 ms and a
        // fixed type string.
        mainPresenter.requestUpdate((System.currentTimeMillis() + 50000), "user");
        // 取消滑动
        getSwipeBackLayout().setEnableGesture(false);
        String fromPage = getIntent().getStringExtra("fromPage");
        // The fragments must exist before onRefreshCart or handleIntent run, because both of them
        // hide and show fragments.
        initFragments();
        // A 'webview' launch extra shows the cart first; handleIntent below then checks the home
        // button, and if that changes its state, the listener switches the view to home.
        if (fromPage != null && fromPage.equals("webview")) {
            onRefreshCart();
        }
        /**
         * 回到首页并设置推送别名*/
        handleIntent(getIntent());
    }

    /**
     * 加载管理Fragment
     */
    private void initFragments() {
        // The presence of the 'mine' tag is taken to mean that all three fragments were restored.
        // In that case the injected instances are swapped for the restored ones and no new
        // transaction is made; adding them again would stack duplicate fragments in the container.
        FragmentManager fm = getSupportFragmentManager();
        MineFragment restoredMine = (MineFragment) fm.findFragmentByTag("mine");
        if (restoredMine != null) {
            mineFragment = restoredMine;
            homeFragment = (HomeFragment) fm.findFragmentByTag("home");
            shopCarFragment = (ShopCarFragment) fm.findFragmentByTag("shopcar");
            return;
        }
        // First launch: all three fragments are added to the same container and each is hidden,
        // then home is shown, leaving only home visible.
        fm.beginTransaction()
                .add(R.id.fragment, mineFragment, "mine")
                .hide(mineFragment)
                .add(R.id.fragment, homeFragment, "home")
                .hide(homeFragment)
                .add(R.id.fragment, shopCarFragment, "shopcar").hide(shopCarFragment)
                .show(homeFragment).commit();
    }

    /**
     * 底部导航栏切换处理
     * @param button
     * @param isChecked
     */
    @OnCheckedChanged({R.id.rb_home, R.id.rb_shop_cart, R.id.rb_mine})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // A radio group calls this both for the button being unchecked and for the one being
        // checked; only the checked call acts.
        if (isChecked) {
            switch (button.getId()) {
                case R.id.rb_home: {
                    initLoadingDialog();
                    break;
                }
                case R.id.rb_shop_cart: {
                    // The cart and mine tabs need a login; without one, only a warning is shown
                    // and the visible fragment stays the same.
                    if (mainPresenter.isLoggedIn()) {
                        onRefreshCart();
                    } else {
                        showWarning("您还没登录呢");
                    }
                    break;
                }
                case R.id.rb_mine: {
                    if (mainPresenter.isLoggedIn()) {
                        onExit();
                    } else {
                        showWarning("您还没登录呢");
                    }
                    break;
                }
            }
        }
    }

    /**
     * resule回调_然后回到首页
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the activity started with request code 123 returns, the home tab is checked,
        // whatever the result code.
        if (requestCode == 123) {
            rbHome.setChecked(true);
        }
    }

    /**
     * 显示升级包
     * @param data
     */
    @Override
    public void showUpdate(UpdateData data) {
        if (data == null) {
            return;
        }
        final int v = AppUtil.getVersionCode(context);

        // 用户取消更新
        Boolean b = SharedPrefrencesUtils.getInstance(this).getBoolean("cancelUpdate", false);
        // The prompt is skipped only when the update is optional, the user cancelled before and
        // the installed version is at least the minimum. For example, installed 12, minimum 12,
        // optional and cancelled returns here, while installed 11 with minimum 12 still goes on.
        if (!data.getVersionInfo().isUpdate() && b) {
            if (v >= data.getVersionInfo().getMinvno()) {
                //不是强更，且用户已取消更新
                return;
            }
        }
        // The storage permission is requested before any download; its grant arrives as a Boolean
        // in call.
        if (data.isExistUpdate(v)) {
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    if ((Boolean) o) {
                        // Below the minimum version the update is always started as forced (true);
                        // otherwise the server's update flag decides. So installed 10 with minimum
                        // 12 is forced even when that flag is false.
                        if (v < data.getVersionInfo().getMinvno()) {
                            UpdateManager.startUpdate(MainActivity.this, data.getVersionInfo().getDownloadUrl(), true, null, data.getVersionInfo().getExp(), false);
                        } else {
                            UpdateManager.startUpdate(MainActivity.this, data.getVersionInfo().getDownloadUrl(), data.getVersionInfo().isUpdate(), null, data.getVersionInfo().getExp(), false);
                        }

                    } else {
                        // A refusal only shows this toast; the prompt is not retried until
                        // showUpdate is called again.
                        ToastUtil.show(context, "更新需要打开读写手机存储权限");
                    }
                }
            });
        }

    }


    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return mainPresenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.info(TAG, "检查imsdk,avsdk是否初始化");
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Exposes the cart badge view, which this class never writes itself.
     */
    public TextView getShopCarNumView() {
        return tvShopcarNum;
    }

    /**
     * 按下返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key goes to setTabIndex, which reacts only to code 4, Android's back key; super is
        // not called, so the activity's default key handling does not run here.
        setTabIndex(keyCode);
        return false;
    }

    @Override
    public void initLoadingDialog() {
        // Hides the other two fragments and shows home in one transaction, then gives home's
        // toolbar to the action bar; onExit and onRefreshCart do the same for their own fragments.
        getSupportFragmentManager().beginTransaction().hide(mineFragment).hide(shopCarFragment).show(homeFragment).commit();
        showFragment(homeFragment);
    }

    /**切换到我的页面*/
    @Override
    public void onExit() {
        getSupportFragmentManager().beginTransaction().hide(homeFragment).hide(shopCarFragment).show(mineFragment).commit();
        showFragment(mineFragment);
    }

    /**
     * 切换到购物车页面*/
    @Override
    public void onRefreshCart() {
        getSupportFragmentManager().beginTransaction().hide(homeFragment).hide(mineFragment).show(shopCarFragment).commit();
        showFragment(shopCarFragment);
    }

    @Override
    public void showFragment(BaseFragment baseFragment) {
        // A null fragment leaves the current action bar as it is.
        if (baseFragment != null) {
            Toolbar toolbar = baseFragment.getToolbar();
            // Each fragment owns its toolbar, so the action bar is rebound on every switch, and
            // the title and up settings are applied again to the new action bar.
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    @Override
    public void setTabIndex(int i) {
        // Example: a first back press sets exitPressed and shows a toast; a second press within
        // 2000 ms exits through activityManager; once 2000 ms pass, the flag is reset and the next
        // press only shows the toast again.
        if (i == 4) {
            Timer tExit = new Timer();
            if (!exitPressed) {
                exitPressed = true;
                showToast("再按一次退出");
                // The reset runs on the Timer's own background thread, and a new Timer is created
                // on every back press.
                tExit.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        exitPressed = false;
                    }
                }, 2000);
            } else {
                activityManager.exitApp(true);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent: ------------------");
        // Home is checked first and the 'webview' extra is tested after, so in that case the cart
        // ends up shown.
        handleIntent(intent);
        String fromPage = intent.getStringExtra("fromPage");
        if (fromPage != null && fromPage.equals("webview")) {
            onRefreshCart();
        }
    }

    /**回到首页并设置推送别名*/
    private void handleIntent(Intent intent) {
        Log.d(TAG, "executeOutChangePage: 别名" + getUser().getId());
        // Checking home goes through onCheckedChanged to show the home fragment, but only if the
        // button was not already checked.
        rbHome.setChecked(true);
        setJPushAlias(getUser().getId() + "");
    }


    /**
     * Returns to the home tab through the same listener path as handleIntent.
     */
    public void selectHomeTab() {
        rbHome.setChecked(true);
    }


}
