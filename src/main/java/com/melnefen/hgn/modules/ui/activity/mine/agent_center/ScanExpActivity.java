/*
 * Scan screen that reads a code with the camera and, on the first successful read, vibrates, posts
 * the decoded text and closes. The ZXingView found in onCreate follows the lifecycle: the camera
 * starts in onStart, recognition and the scan frame start in onResume, the flashlight is turned
 * off in onPause and the camera stops in onStop. The activity is the view's delegate, so decode
 * results and camera failures come back through onScanQRCodeSuccess and
 * onScanQRCodeOpenCameraError. Dagger injects the presenter, and createPresenter hands it to the
 * base class.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter;

import javax.inject.Inject;

public class ScanExpActivity extends BaseActivity implements QRCodeView.Delegate, BaseUiView {

  @Inject
  CapturePresenter capturePresenter;
  /**
   * Not bound by ButterKnife but looked up by hand in onCreate. It stays null until then, and
   * every lifecycle method below depends on onCreate having run.
   */
  ZXingView zxingView;

  @BindView(R.id.back_bar)
  ImageView backBar;
  @BindView(R.id.tv_pagetitle)
  TextView tvPagetitle;
  @BindView(R.id.title_right)
  TextView titleRight;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.open_flashlight)
  TextView openFlashlight;
  @BindView(R.id.close_flashlight)
  TextView closeFlashlight;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan_qr);
    ButterKnife.bind(this);
    setSwipeBackEnable(false);
    zxingView = (ZXingView) findViewById(R.id.zxingview);
    tvPagetitle.setText("物流单号扫描");
    setupToolbar(toolbar);
    // Registers this activity for decode and camera-error callbacks before onStart opens the
    // camera.
    zxingView.setDelegate(this);
  }

  /**
   * Camera-permission prompt. Both confirming and cancelling finish the activity, so the user
   * never stays on a scanner with no camera.
   */
  private void initLoadingDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(ScanExpActivity.this);
    builder.setTitle("提示");
    builder.setMessage("无法获取摄像头数据，请检查是否已经打开摄像头权限。");
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        ScanExpActivity.this.finish();
      }
    });
    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        ScanExpActivity.this.finish();
      }
    });
    builder.show();
  }

  @OnClick({R.id.open_flashlight, R.id.close_flashlight})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.open_flashlight:
        zxingView.openFlashlight();
        break;
      case R.id.close_flashlight:
        zxingView.closeFlashlight();
        break;
    }
  }

  @Override
  protected void setupActivityComponent(ActivityComponent appComponent) {
    // Runs Dagger injection, which sets capturePresenter. This has to happen before
    // createPresenter returns it.
    appComponent.inject(this);
  }

  @Override
  protected BasePresenter createPresenter() {
    return capturePresenter;
  }

  @Override
  protected void onStart() {
    super.onStart();
    zxingView.startCamera();
    zxingView.showScanRect();
    Log.d(tag, "onStart: ");
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.d(tag, "onResume: -----");
    zxingView.startSpotAndShowRect();
  }

  @Override
  protected void onPause() {
    // Turns the torch off whenever the screen leaves the foreground, so it is not left lit in the
    // background.
    zxingView.closeFlashlight();
    super.onPause();
  }

  @Override
  protected void onStop() {
    zxingView.stopCamera();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    Log.d(tag, "onDestroy: -----------Scan");
    zxingView.closeFlashlight();
    zxingView.onDestroy();
    super.onDestroy();
  }


  /**
   * Short 200 ms vibration as feedback for a successful read.
   */
  private void vibrateDevice() {
    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    vibrator.vibrate(200);
  }

  @Override
  public void onScanQRCodeSuccess(final String result) {
    Log.i(tag,"result:"+result);
    vibrateDevice();
    zxingView.startSpot();
    // Passes the decoded text unchanged to the base class's postEvent. That is this screen's only
    // output before finish closes it.
    postEvent(result);
    showWarning("识别成功");
    finish();

  }

  @Override
  public void onScanQRCodeOpenCameraError() {
    initLoadingDialog();
    Log.e(tag, "打开相机出错");
  }
}
