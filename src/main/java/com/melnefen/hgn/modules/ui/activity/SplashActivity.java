/*
 * Shows a full-screen start page that decides, 2.5 seconds after creation, where to go: to the
 * welcome screen on a first use of this version, or to the main screen either directly or after an
 * advert countdown. On creation it asks for the phone-state permission, asks the presenter for the
 * advert and app config, and arms the timer. showAdvert stores the advert and loads its image,
 * whose listener sets adLoaded; the timer task then reads both. The countdown ticks once a second
 * on a main-thread handler and records each showing in preferences, and returning from the
 * background ends the page.
 */
package com.melnefen.hgn.modules.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Advert;
import com.melnefen.hgn.features.model.AppConfig;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.view.SplashView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {
    @Inject
    EmptyPresenter emptyPresenter;
    RxPermissions permissions;
    /**
     * Fires the routing decision once, 2500 ms after onCreate; it is cancelled in onDestroy so
     * that it cannot fire after the page is gone.
     */
    private Timer timer;

    @BindView(R.id.sdv_ad)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    //当前是否有广告
    private Advert advert;
    /**
     * Set by the image listener once the final advert image is shown and cleared on failure; the
     * same-day branch of the timer task requires it.
     */
    private boolean adLoaded = false;
    //退至后台后再回到该页面，不显示广告
    private boolean paused = false;

    //倒计时结束时的计数
    private int edgeTime = 7;
    /**
     * Counts ticks of countdownRunnable: tick 0 is a silent warm-up, ticks 1 through 6 show 5 down
     * to 0, and reaching edgeTime leaves for the main screen.
     */
    private int timeCount = 0;

    /**
     * Supplied through setCountdown; saveAdTime stores adCount + 1 as the day's showing number.
     */
    private int adCount = 0;

    /**
     * Created with the activity on the main thread, so runnables posted to it run on the main
     * thread and may update views.
     */
    private final Handler handler2 = new Handler();
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            try {

                // The next tick is booked before any work, so an exception caught below does not
                // stop the countdown; only removeCallbacks in onPause does.
                handler2.postDelayed(this, 1000);
                // The first tick only counts up, so the skip bar appears one second after the
                // countdown starts.
                if (timeCount < 1) {
                    timeCount++;
                    return;
                }

                relativeLayout.setVisibility(View.VISIBLE);
                // Stores the current time and adCount + 1 on every visible tick, not just once.
                saveAdTime(adCount + 1);
                //进入倒计时
                if (timeCount <= edgeTime - 1) {
                    tvSkip.setText(Integer.toString(edgeTime - 1 - timeCount++) + "跳过广告");
                }
                //结束倒计时
                if (timeCount == edgeTime) {
                    LogUtil.error("倒计时为0跳过：", "*********");
                    // After finish, onPause removes further ticks, because advert is always
                    // non-null whenever the countdown runs.
                    initActivityComponent();
                }

            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flags are set before super.onCreate and setContentView so that the first
        // layout already fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        permissions = new RxPermissions(this);
        // The permission result is ignored; startup goes on whether or not it is granted.
        permissions.request(Manifest.permission.READ_PHONE_STATE).subscribe();
        // 设置界面加载布局
        setContentView(R.layout.activity_splash);
        // 取消滑动
        getSwipeBackLayout().setEnableGesture(false);
        // 绑定ButterKnife
        ButterKnife.bind(this);
        // The advert is only requested when this version has been used before; on a first use,
        // advert stays null.
        checkAd();
        emptyPresenter.loadConfig();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread. Decision order: a first use of this
                // version goes to the welcome screen; a null advert, or one whose state is not
                // 'on', goes to main; otherwise ad_time decides whether today's limit applies.
                if (isFirstUse()) {
                    jumpToMain();
                } else {
                    if (advert == null) {
                        LogUtil.error("请求数据为null：", "*********");
                        initActivityComponent();
                    } else {
                        if (advert.getState().equals("on")) {
                            // A missing ad_time defaults to now, so a device that never showed the
                            // advert counts as the same day, with ad_number 1.
                            if (DateUtil.isSameDay(getSharedPreferences("start_ad", Context.MODE_PRIVATE).getLong("ad_time", System.currentTimeMillis()), System.currentTimeMillis())) {
                                // On the same day, the advert shows only if its image has loaded
                                // and the stored count is below the advert's daily count; for
                                // example, dayCount 3 with ad_number 2 shows it, while ad_number 3
                                // does not.
                                if (adLoaded && getSharedPreferences("start_ad", Context.MODE_PRIVATE).getInt("ad_number", 1) < advert.getDayCount()) {
                                    LogUtil.error("启动广告：", "*********");
                                    startCountdown();
                                } else {
                                    LogUtil.error("****去主界面****", "**********!!!!!!********");
                                    initActivityComponent();
                                }
                            } else {
                                // On a new day the countdown starts without checking adLoaded or
                                // the count.
                                startCountdown();
                            }
                        } else {
                            initActivityComponent();
                        }
                    }
                }
            }
        }, 2500);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return emptyPresenter;
    }

    @Override
    public void initActivityComponent() {
        LogUtil.info(tag, "去主界面");
        // finish removes the splash page, so going back from the main screen does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDataReceived(Object ob) {
        AppConfig appConfig = (AppConfig) ob;
        SharedPreferences sharedPreferences = getSharedPreferences("recommon_open", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The config's enabled flag is saved as 'is_open' in the 'recommon_open' preferences.
        editor.putBoolean("is_open", appConfig.isEnabled());
        editor.commit();
    }

    @Override
    public boolean isFirstUse() {
        // The key includes the version name and defaults to true, so every new version name counts
        // as a first use; nothing in this class writes the flag.
        return getSharedPreferences("use_info", Context.MODE_PRIVATE).getBoolean("is_first_use" + AppUtil.getVersionName(this), true);
    }


    @Override
    protected void onDestroy() {
        // Cancels the pending routing task if it has not fired yet.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only onPause sets this, and only when an advert exists, so coming back from the
        // background skips the rest of the advert and goes to main.
        if (paused) {
            initActivityComponent();
        }
    }

    @Override
    protected void onPause() {
        if (advert != null) {
            paused = true;
            LogUtil.error("****onPause****", "******************");
            // Stops further countdown ticks; with no advert, there is no countdown to stop.
            handler2.removeCallbacks(countdownRunnable);
        }
        super.onPause();
    }

    @Override
    public void jumpToMain() {
        LogUtil.info(tag, "去欢迎界面");
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    public void startCountdown() {
        // Posts rather than runs, so the first tick happens on the main thread even when this is
        // called from the timer task.
        handler2.post(countdownRunnable);
    }

    @OnClick({R.id.sdv_ad, R.id.tv_skip})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.sdv_ad:
                if (!isBackPressedTwice()) {
                    // A 'url' advert opens main with a web page on top of it in one call, so going
                    // back from the page lands on main. 'goodsDetail' does the same with the
                    // product page, and any other goType does nothing.
                    if (advert.getGoType().equals("url")) {
                        Intent[] intents = {
                                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                new Intent(this, WebViewActivity.class).putExtra("url", advert.getUrl())
                        };
                        context.startActivities(intents);
                    } else if (advert.getGoType().equals("goodsDetail")) {
                        Intent[] intents = {
                                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                new Intent(this, GoodsDetailActivity.class).putExtra("goodsId", advert.getGoodsId())
                        };
                        context.startActivities(intents);
                    }


                }
                break;
            case R.id.tv_skip:
                LogUtil.error("点击了跳过：", "*********");
                if (!isBackPressedTwice()) {
                    initActivityComponent();
                }
                break;
        }
    }

    public void saveAdTime(int i) {
        LogUtil.error("****成功****", "*********2222*********");
        SharedPreferences sharedPreferences = getSharedPreferences("start_ad", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("ad_time", System.currentTimeMillis());
        // Records the current time as the last showing, together with the given count; commit
        // writes synchronously.
        editor.putInt("ad_number", i);
        editor.commit();
    }

    private void checkAd() {
        if (!isFirstUse()) {
            // If the last showing was today, the stored count is sent; otherwise counting restarts
            // at 1.
            if (DateUtil.isSameDay(getSharedPreferences("start_ad", Context.MODE_PRIVATE).getLong("ad_time", System.currentTimeMillis()), System.currentTimeMillis())) {
                emptyPresenter.loadAdvert("adstart", getSharedPreferences("start_ad", Context.MODE_PRIVATE).getInt("ad_number", 1));
            } else {
                emptyPresenter.loadAdvert("adstart", 1);

            }
        }


    }


    @Override
    public void showAdvert(Advert advert) {
        // Stored even when null, which later sends the timer task straight to main.
        this.advert = advert;
        if (advert != null) {
            // Local thumbnail previews are enabled, and the old controller is passed so that the
            // view can reuse it.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(advert.getImage())).setLocalThumbnailPreviewsEnabled(true).build();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                    .setOldController(simpleDraweeView.getController());
            AbstractDraweeController abstractDraweeController = builder.setControllerListener(imageListener).build();
            simpleDraweeView.setController(abstractDraweeController);
        }
    }

    /**
     * Only final success and failure change adLoaded; an intermediate failure leaves it as it is.
     */
    ControllerListener imageListener = new BaseControllerListener() {
        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            adLoaded = true;
            LogUtil.error("广告加载完成：", "*********");

        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
            adLoaded = false;
            LogUtil.error("广告加载失败：", "*********");

        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {
            super.onIntermediateImageFailed(id, throwable);
        }
    };

    @Override
    public void setCountdown(int value) {
        adCount = value;
    }
}
