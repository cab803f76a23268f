/*
 * Base for the app's screens. onCreate wires up swipe-back, the dependency-injection activity
 * component, the presenter supplied by the subclass and a loading dialog; later lifecycle
 * callbacks release them. showLoading brings up the loading dialog after a short delay, and
 * hideLoadingDialog closes it. A shared dialogHidden flag and a Handler timeout decide whether the
 * dialog may still appear or should be cancelled. While the screen is resumed, a
 * permission-protected broadcast receiver listens for an exit action that logs the user out and
 * shows a relogin dialog. User and token go through UserManager, and events go through RxBus, with
 * the subscriptions collected so onStop and onDestroy can release them.
 */
package com.melnefen.hgn.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.melnefen.hgn.ActivityManager;
import com.melnefen.hgn.CinderellaApplication;
import com.melnefen.hgn.R;
import com.melnefen.hgn.UserManager;
import com.melnefen.hgn.common.rxJava.RxBus;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.common.utils.Constants;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.di.component.ApplicationComponent;
import com.melnefen.hgn.features.di.component.DaggerActivityComponent;
import com.melnefen.hgn.features.di.module.ActivityModule;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.others.toast.EToast;
import com.melnefen.hgn.others.widget.LoadingDialog;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.bugtags.library.Bugtags;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

import rx.subscriptions.CompositeSubscription;
import rx.functions.Action1;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements DialogInterface.OnCancelListener, BaseUiView, SwipeBackActivityBase {
    /**
     * The runtime subclass's simple name, printed in the onStart banner.
     */
    protected final String tag = getClass().getSimpleName();

    protected ActivityManager activityManager;
    protected BasePresenter presenter;
    protected Context context;
    protected LayoutInflater layoutInflater;
    protected LoadingDialog loadingDialog;

    protected Handler handler;
    private Runnable timeoutRunnable;
    /**
     * Starts true. showLoading sets it false and hideLoadingDialog sets it true; both the delayed
     * show and the timeout check it, so a hide that arrives first wins.
     */
    private boolean dialogHidden = true;

    private SwipeBackActivityHelper swipeBackHelper;
    private ActivityComponent activityComponent;
    private CinderellaApplication application;

    /**
     * Time of the last back press that was counted as a first press, in milliseconds. Starting at
     * 0 makes the first press always count as a first press.
     */
    private long lastBackPressTime = 0;
    private static final long WAIT_TIME_BACK_PRESS = 2 * 1000;

    private SureDialog reloginDialog;

    private BroadcastReceiver exitReceiver;

    private boolean autoFlag;
    /**
     * Cleared rather than unsubscribed in unsubscribeBus, so it keeps accepting new subscriptions
     * afterwards.
     */
    private final CompositeSubscription busSubscription = new CompositeSubscription();
    private Toast toast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created first because findViewById and getSwipeBackLayout rely on it.
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        handler = new Handler();
        // setLoading posts this with a 15 s delay. It acts only if no hide has happened since and
        // the dialog is still showing. Cancelling the dialog calls onCancel, which makes the
        // presenter unsubscribe everything.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (!dialogHidden) {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.cancel();
                            ToastUtil.show(context, "超时，请检查网络后重试");
                        }
                    }
                }
            }
        };
        // The field is set before initActivityComponent, so getApplicationComponent reads it
        // instead of casting again.
        application = (CinderellaApplication) getApplication();
        context = getApplicationContext();
        layoutInflater = LayoutInflater.from(context);

        activityManager = application.getActivityManager();
        // The component must exist before setupActivityComponent, where subclasses inject their
        // dependencies; createPresenter runs after this and can use them.
        initActivityComponent();
        setupActivityComponent(activityComponent);
        // Registered here and removed again in onDestroy.
        activityManager.addActivity(this);

        // createPresenter must not return null; a null presenter throws here and the rest of
        // onCreate does not run.
        presenter = createPresenter();
        if(presenter == null) {
            throw new NullPointerException("presenter can't be null");
        }
        presenter.attachView(savedInstanceState, this);
        // The dialog is built last, and its cancel listener is this activity, which routes to
        // onCancel.
        initLoadingDialog();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (swipeBackHelper != null) {
            swipeBackHelper.onPostCreate();
        }
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Views inside the swipe-back layout may not be found by the normal lookup, so the
        // helper's lookup is tried next.
        if (v == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is made translucent first, so the screen underneath shows while this one
        // slides away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    /**
     * 设置极光推送别名，失败时 6 秒后重试
     */
    public void setJPushAlias(final String alias) {
        // Result code 0 ends the chain. Any other code schedules the same call 6000 ms later on a
        // new Timer, and this repeats until the code is 0.
        JPushInterface.setAlias(context, String.valueOf(alias), new TagAliasCallback() {
            @Override
            public void gotResult(int code, String resultAlias, Set<String> tags) {
                LogUtil.error("alias", "set alias result is" + code);
                if (code == 0) {
                    return;
                }
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        setJPushAlias(alias);
                    }
                }, 6000L);
            }
        });
    }

    /**
     * 取得不同平台的设备信息
     *
     * @return
     */
    public String[] getDeviceInfo() {
        // Each slot keeps the text "null" when its value cannot be read; slot 0 stays that way if
        // /proc/version fails.
        String[] deviceInfo = {"null", "null", "null", "null"};
        // 取得 LINUX 核心版本
        try {
            FileReader fr = new FileReader("/proc/version");
            BufferedReader bf = new BufferedReader(fr, 8192);
            // Takes the third whitespace-separated token of the first line. For example, "Linux
            // version 3.10.0 ..." gives "3.10.0".
            String linuxVersion = bf.readLine().split("\\s+")[2];
            deviceInfo[0] = linuxVersion;
            bf.close();
        } catch (IOException e) {
        }
        deviceInfo[1] = android.os.Build.VERSION.RELEASE;
        deviceInfo[2] = android.os.Build.MODEL;
        deviceInfo[3] = android.os.Build.DISPLAY;

        return deviceInfo;
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * 设置页面的状态栏颜色
     */
    public void setStatusBarColor() {
        // Passes a fixed ARGB colour constant.
        StatusBarCompat.setStatusBarColor(this, 0xFFFE527A);
    }

    /**
     * 提供Activity必须的Module给子类
     */
    protected abstract void setupActivityComponent(ActivityComponent activityComponent);

    protected abstract BasePresenter createPresenter();

    protected View inflateView(int resId) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied.
        return layoutInflater.inflate(resId, null);
    }

    private void initActivityComponent() {
        ApplicationComponent pApplicationComponent = getApplicationComponent();
        activityComponent = DaggerActivityComponent
                .builder()
                .setApplicationComponent(pApplicationComponent)
                .setActivityModule(new ActivityModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        // The field is null until onCreate assigns it, so earlier calls fall back to casting
        // getApplication.
        if(application != null) {
            return application.getApplicationComponent();
        }
        return ((CinderellaApplication) getApplication()).getApplicationComponent();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void showLoading() {
        // For example, if hideLoadingDialog runs 100 ms after this call, the flag is true when the
        // posted runnable fires at 160 ms, and no dialog ever shows.
        dialogHidden = false;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!dialogHidden) {
                        // A dialog shown this way always gets the 15 s timeout.
                        setLoading(true);
                    }
                }
            }, 160);
        }
    }

    @Override
    public void setLoading(boolean pUseTimeout) {
        // With no network, no dialog is shown at all.
        if (AppUtil.isNetworkAvailable(context)) {
            if (loadingDialog == null) {
                return;
            }
            if (!loadingDialog.isShowing()) {
                LogUtil.info("showLoadingDialog", "显示加载对话框");
                loadingDialog.show();
                if (pUseTimeout) {
                    handler.postDelayed(timeoutRunnable, 15000L);
                }
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        dialogHidden = true;
        if (handler != null) {
            // Only the timeout is removed here; the pending 160 ms runnable from showLoading still
            // runs and relies on dialogHidden.
            handler.removeCallbacks(timeoutRunnable);
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                LogUtil.info("showLoadingDialog", "取消加载对话框");
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void finishLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String pMessage) {
        // A null or empty message is ignored, and any loading dialog stays open.
        if (!TextUtils.isEmpty(pMessage)) {
            showToast(pMessage);
            hideLoadingDialog();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.d("###########################################################################");
        Timber.d("##                                                                       ##");
        // Prints the screen's class name inside a banner each time the activity starts.
        Timber.d("##                             %s                             ##", tag);
        Timber.d("##                                                                       ##");
        Timber.d("###########################################################################");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bugtags.onResume(this);
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
        // A new receiver is made on every resume and unregistered in onPause, which keeps exactly
        // one registered at a time. Unregistering a receiver that is not registered throws.
        exitReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // On the exit action, stored login data is cleared, the user is reset to the
                // default and the token is emptied before the relogin dialog appears.
                if (intent.getAction().equals("com.melnefen.hgn.AVCONTEXT_EXIT_APP")) {
                    new LoginUtil(BaseActivity.this.context).clear();
                    setUser(User.defaultBuilder().build());
                    setToken("");
                    showReloginDialog();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.melnefen.hgn.AVCONTEXT_EXIT_APP");
        // Only senders holding Constants.BROADCAST_PERMISSION can reach this receiver.
        registerReceiver(exitReceiver, filter, Constants.BROADCAST_PERMISSION, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Bugtags.onPause(this);
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
        unregisterReceiver(exitReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(presenter != null) {
            // The presenter gets the saved state back through attachView(savedInstanceState) in
            // onCreate.
            presenter.saveState(outState);
        }
    }

    @Override
    public void onCancel(DialogInterface pDialog) {
        // Runs when the loading dialog is cancelled, by the back key or by the timeout, and drops
        // the presenter's pending work.
        presenter.unsubscribeAll();
    }

    @Override
    protected void onStop() {
        if (presenter != null) {
            // The presenter is detached and bus subscriptions are released at every stop, so
            // subscriptions made earlier do not last past the first onStop.
            presenter.detach();
        }
        unsubscribeBus();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing again is harmless when nothing is left.
        unsubscribeBus();
        if (activityManager != null) {
            activityManager.removeActivity(this);
        }
        if (presenter != null) {
            presenter.destroy();
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        // After this, onSaveInstanceState and onStop see null and skip the presenter.
        presenter = null;
        loadingDialog.dismiss();
        loadingDialog = null;
        EToast.reset();
        ToastUtil.cancel();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        // Every call replaces the configuration with defaults, for example resetting font scale to
        // 1, before the resources are returned.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public ActivityManager getActivityManager() {
        return activityManager;
    }


    protected void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            // The toolbar must contain R.id.back_bar; clicking it acts like the back key.
            toolbar.findViewById(R.id.back_bar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Hiding the keyboard needs a focused view's window token, so nothing happens when no view
        // has focus.
        if (focus == null) {
            return;
        }
        imm.hideSoftInputFromWindow(focus
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 始终显示软键盘
     */
    protected void setAdjustResizeInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    protected void showReloginDialog() {
        LoginUtil logic = new LoginUtil(this.context);
        logic.getUser();
        // The dialog is built once and reused on later calls. Only its confirm button is shown,
        // and that button leads to gotoLogin.
        if (reloginDialog == null) {
            reloginDialog = new SureDialog(this, "异地登录", "", new OnSureOrCancelListener() {
                @Override
                public void onSure() {
                    gotoLogin();
                }

                @Override
                public void onCancel() {

                }
            });
            View contentView = layoutInflater.inflate(R.layout.item_relogin, null);
            LinearLayout itemLayout = (LinearLayout) contentView.findViewById(R.id.item_relogin_layout);
            reloginDialog.addContent(itemLayout);
            reloginDialog.setSureText("确认");
            reloginDialog.showSureOnly();
        }
        reloginDialog.show();
    }


    /**
     * 判断是否登录
     *
     * @return
     */
    public boolean checkLogin() {
        // A user id above 0 counts as logged in. Otherwise the login screen starts and false is
        // returned, so callers should stop what they were doing.
        if (getUser().getId() > 0) {
            return true;
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return false;
        }
    }

    protected void gotoLogin() {
        // The user is reset before the login screen opens; request code 123 comes back in
        // onActivityResult.
        setUser(User.defaultBuilder().build());
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, 123);
    }

    @Override
    public void setDataLoaded(boolean pFlag) {
        autoFlag = pFlag;
    }

    private void initLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(BaseActivity.this);
        }
        // The back key can cancel the dialog but a touch outside it cannot; either way, a cancel
        // goes to onCancel.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(this);
    }

    public User getUser() {
        return UserManager.getInstance().getUser();
    }

    public void setUser(User pUser) {
        UserManager.getInstance().setUser(pUser);
    }

    public String getToken() {
        return UserManager.getInstance().getToken();
    }

    public void setToken(String pToken) {
        UserManager.getInstance().setToken(pToken);
    }

    public void postEvent(Object pObject) {
        RxBus.getInstance().post(pObject);
    }

    public void unsubscribeBus() {
        busSubscription.clear();
    }

    /**
     * Every subscription is kept in busSubscription, and unsubscribeBus releases them all.
     */
    public <T> void subscribeEvent(Class<T> pClass, Action1<T> pAction1) {
        // Delivers posted objects of pClass to pAction1. An error is printed, and in RxJava it
        // also ends that subscription.
        busSubscription.add(RxBus.getInstance().toObservable(pClass)
                .subscribe(pAction1, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void showToast(String pMessage) {
        EToast.makeText(this, pMessage, EToast.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkReconnected() {
        // A reconnect finishes this screen.
        finish();
    }

    public boolean isBackPressedTwice() {
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();
        // With the 2000 ms window, a press at 10000 ms after a press at 0 records the time and
        // returns false; a press at 11500 ms returns true. A true result does not update the
        // timestamp.
        if (currentTimestamp - lastBackPressTime > WAIT_TIME_BACK_PRESS) {
            lastBackPressTime = currentTimestamp;
            return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is passed to Bugtags before normal dispatch.
        Bugtags.onDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @param message
     */
    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    /**
     * 操作警告提示
     *
     * @param message
     */
    @Override
    public void showWarning(String message) {
        // One Toast is kept and reused; its centred view is inflated again on each call.
        if (toast == null) {
            toast = new Toast(getApplication());
        }
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.etoast, null);
        TextView messageTv = (TextView) layout.findViewById(R.id.mbMessage);
        View container = layout.findViewById(R.id.mbContainer);
        container.setVisibility(View.VISIBLE);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        messageTv.setText(message);
        toast.show();
    }

    /**
     * Empty defaults let subclasses override only the BaseUiView callbacks they need.
     */
    @Override
    public void onDataReceived(Object pObject) {

    }

    @Override
    public void setRefreshing(boolean pRefreshing) {

    }

    @Override
    public boolean isErrorShown() {
        // Always false here.
        return false;
    }

    @Override
    public void showEmptyView() {

    }

}
