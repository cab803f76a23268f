/*
 * Settings screen that shows the app version and current cache size, and lets the user check for
 * updates, clear the cache, change the password, open an about page or log out. Clicks on the
 * bound views all arrive at onClick, which drops them while isBackPressedTwice() returns true and
 * otherwise dispatches by view id. Cache clearing starts from the ClearCacheDialog listener and
 * runs on a worker thread. That thread then posts what=1 to cacheHandler, so the toast and the
 * label update run on the handler's thread. The update check goes to the injected presenter, and
 * its result comes back through the SettingView callback showUpdate.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.DataCleanManager;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.features.repo.data.UpdateData;
import com.melnefen.hgn.features.update.UpdateManager;
import com.melnefen.hgn.modules.presenter.mine_presenter.SettingPresenter;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.modules.view.mine_view.SettingView;
import com.melnefen.hgn.others.widget.GroupViewItem;
import com.melnefen.hgn.others.widget.dialog.ClearCacheDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.functions.Action1;

public class SettingActivity extends BaseActivity implements SettingView{

    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.new_version)
    GroupViewItem newVersion;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.about_we)
    TextView aboutWe;
    @BindView(R.id.clear_cache)
    GroupViewItem clearCache;
    /**
     * Null until setupActivityComponent runs inject; createPresenter hands this same instance to
     * the base class.
     */
    @Inject SettingPresenter presenter;
    /**
     * Last size string read from DataCleanManager; it stays null if the read failed, and the
     * handler then shows a toast without a size.
     */
    private String cacheSize;
    private ClearCacheDialog clearCacheDialog;
    private RxPermissions rxPermissions;

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity; it receives the what=1 message that clearCacheInBackground sends when its
     * worker thread ends.
     */
    private Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The toast reports cacheSize as it was read before clearing, and only afterwards is
            // the size read again; a stored "0K" gets "B" appended in the toast, the same way the
            // label shows it.
            if (msg.what == 1) {
                if (cacheSize == null) {
                    showToast("成功清理缓存");
                } else if (cacheSize.equals("0K")) {
                    showToast("成功清理" + cacheSize + "B缓存");
                } else {
                    showToast("成功清理" + cacheSize + "缓存");
                }
                try {
                    cacheSize = DataCleanManager.getCacheSize(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The label is set to 0KB whatever the new reading is, including when a clean step
                // threw, because the worker still sends the message after catching.
                clearCache.setRightText("0KB");
            }
        }
    };

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("设置");
        setupToolbar(toolbar);
        rxPermissions = new RxPermissions(this);
        // Users with an empty phone number get no change-password entry; getUser() must return a
        // user with a non-null phone here.
        if (getUser().getPhone().isEmpty()){
            tvChangePwd.setVisibility(View.GONE);
        }
        // The label is the version name with a leading v, so 1.2.0 is shown as v1.2.0.
        newVersion.setRightText("v" + AppUtil.getVersionName(context));
        // A failure here leaves cacheSize null and the label unchanged; the rest of onCreate still
        // runs.
        try {
            cacheSize = DataCleanManager.getCacheSize(context);
            // an empty cache is reported as "0K", shown as "0KB"
            if (cacheSize.equals("0K")) {
                clearCache.setRightText(cacheSize + "B");
            } else {
                clearCache.setRightText(cacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is built once here and reused for every clear_cache click.
        initLoadingDialog();
    }
    private void initLoadingDialog(){
        clearCacheDialog = new ClearCacheDialog(this);
        // Confirming in the dialog calls onClear, which starts the background clear.
        clearCacheDialog.setListener(new ClearCacheDialog.OnSelectMayListener() {
            @Override
            public void onClear() {
                clearCacheInBackground();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.new_version, R.id.tv_login_out,R.id.tv_change_pwd,R.id.about_we,R.id.clear_cache})
    public void onClick(View view) {
        // All five clickable ids are ignored while isBackPressedTwice() returns true.
        if (isBackPressedTwice()) return;
        switch (view.getId()) {
            case R.id.new_version://校验更新
                // The result is delivered asynchronously through showUpdate rather than returned
                // here.
                presenter.checkUpdate(System.currentTimeMillis() + 50000L);
                break;
            case R.id.tv_login_out://退出登录
                confirmLogout();
                break;
            case R.id.tv_change_pwd://修改密码
                openChangePwd();
                break;
            case R.id.about_we://关于我们
                openAboutUs();
                break;
            case R.id.clear_cache://清除缓存
                clearCacheDialog.show();
                break;
        }
    }

    private void openChangePwd() {
        startActivity(new Intent(this, ChangePwdActivity.class));
    }


    private void openAboutUs() {
        startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("url", "http://company.example/myself/aboutUs_app.html")
                        .putExtra("title", "关于我们")
        );
    }

    /**
     * Only the positive button acts, by calling initActivityComponent; the negative button has a
     * null listener, so it just closes the dialog.
     */
    private void confirmLogout() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否退出账号？")
                .setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        initActivityComponent();
                    }
                }).setNegativeButton("取消", null).create().show();
    }

    @Override
    public void initActivityComponent() {
        // Wipes the stored login, swaps in a default user and blanks the token before opening
        // LoginActivity; finish then closes this screen so the logged-out user does not return to
        // it.
        new LoginUtil(context).clear();
        setUser(User.defaultBuilder().build());
        setToken("");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }



    @Override
    public void showUpdate(final UpdateData updateData) {
        // A null updateData shows nothing at all, not even the up-to-date toast.
        if (updateData != null) {
            if (updateData.isExistUpdate(AppUtil.getVersionCode(context))) {
                // The download needs write access to external storage, so the permission is
                // requested first; the emitted value is the grant result, cast to Boolean below.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Object>() {
                            @Override public void call(Object o) {
                                onPermissionResult((Boolean) o);
                            }
                            public void onPermissionResult(Boolean aBoolean) {
                                if (aBoolean) {
                                    // All update details come straight from
                                    // updateData.getVersionInfo(); the update is started only
                                    // after the permission was granted.
                                    UpdateManager.startUpdate(SettingActivity.this,
                                            updateData.getVersionInfo().getDownloadUrl(),
                                            updateData.getVersionInfo().isUpdate(), null,
                                            updateData.getVersionInfo().getExp(),
                                            false);
                                } else {
                                    // On denial only a toast is shown and no update starts.
                                    ToastUtil.show(context, "更新需要打开读写手机存储权限");
                                }
                            }
                        });
            } else {
                showToast("已是最新版本");
            }
        }
    }


    private void clearCacheInBackground() {
        // File clearing runs off the main thread, and the Handler message brings completion back
        // to cacheHandler's thread, where views may be touched.
        new Thread(new Runnable() {
            @Override public void run() {
                try {
                    // The three clean calls share one try, so an exception skips the remaining
                    // ones but still reaches the message send below.
                    DataCleanManager.cleanInternalCache(context);
                    DataCleanManager.cleanDatabases(context);
                    DataCleanManager.cleanFiles(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Message msg = new Message();
                msg.what = 1;
                cacheHandler.sendMessage(msg);
            }
        }).start();
    }
}
