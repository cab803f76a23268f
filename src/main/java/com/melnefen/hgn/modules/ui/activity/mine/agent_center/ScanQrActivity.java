/*
 * Scan screen that decodes a code, runs its text through EncryptUtil.decrypt, and acts on a type
 * prefix: binding an agent, asking for confirmation before binding a referrer, or looking up an
 * order by a pickup code. Camera handling matches ScanExpActivity: ZXingView is started and
 * stopped from the lifecycle and reports back through the QRCodeView.Delegate methods. Unlike that
 * screen, it does not close after a read. It restarts recognition and stays open. When data
 * reaches onDataReceived, it is posted as an event, CheckOrderResuActivity opens and this screen
 * finishes.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;

import javax.inject.Inject;

public class ScanQrActivity extends BaseActivity implements QRCodeView.Delegate, BaseUiView {

  @Inject
  CapturePresenter capturePresenter;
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
  /**
   * Kept in a field and replaced by a new dialog on each fans scan.
   */
  private SureDialog sureDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan_qr);
    ButterKnife.bind(this);
    setSwipeBackEnable(false);
    zxingView = (ZXingView) findViewById(R.id.zxingview);
    tvPagetitle.setText("二维码");
    setupToolbar(toolbar);
    zxingView.setDelegate(this);
  }

  /**
   * Same camera-error prompt as the express scanner: confirming or cancelling it finishes this
   * screen.
   */
  private void initLoadingDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(ScanQrActivity.this);
    builder.setTitle("提示");
    builder.setMessage("无法获取摄像头数据，请检查是否已经打开摄像头权限。");
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        ScanQrActivity.this.finish();
      }
    });
    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        ScanQrActivity.this.finish();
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

  // Decoded content has the form "<type>:<value>"
  private void handleScanResult(String result) {
    // Splits on every colon, but only the first two pieces are read. For example, "takecode:A:B"
    // passes just "A" on.
    final String[] splits = result.split(":");
    // The prefix must match exactly, including case. Something like "shop:1" matches no branch,
    // and nothing happens while the scanner keeps running.
    if ("agent".equals(splits[0])) {
      bindAgent(splits[1]);
    } else if ("fans".equals(splits[0])) {
      showBindFansDialog(splits[1]);
    } else if ("takecode".equals(splits[0])){
      // Like the agent branch, this goes straight to the presenter. Only the fans branch asks for
      // confirmation first.
      capturePresenter.queryOrder(splits[1]);
    }
  }

  @Override
  public void onDataReceived(Object obj) {
    // The base class handles the object first. Then it is posted, the check-order screen opens
    // with a type extra, and finish removes this scanner so Back does not return to it.
    super.onDataReceived(obj);
    postEvent(obj);
    Intent intent = new Intent(ScanQrActivity.this,CheckOrderResuActivity.class);
    intent.putExtra("type","扫码验单");
    startActivity(intent);
    finish();
  }

  private void showBindFansDialog(final String userId) {
    // The scanned user id is shown in the dialog message. followUser runs only on confirm, and
    // cancel just closes the dialog, leaving the scanner open.
    sureDialog = new SureDialog(this,"确认要将" + userId + "绑定成为你的推荐人吗？","",new OnSureOrCancelListener() {
      @Override
      public void onSure() {
        capturePresenter.followUser(userId);
      }

      @Override
      public void onCancel() {

      }
    });
    sureDialog.setSureText("确认");
    sureDialog.setCancelText("取消");
    if (sureDialog != null){
      sureDialog.show();
    }

  }

  private void bindAgent(String id) {
    capturePresenter.applyCapture(id);
  }

  @Override
  protected void setupActivityComponent(ActivityComponent appComponent) {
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
    // Turns the torch off when leaving the foreground, as in ScanExpActivity.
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


  private void vibrateDevice() {
    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    vibrator.vibrate(200);
  }

  @Override
  public void onScanQRCodeSuccess(final String result) {
    Log.i(tag,"result:"+result);
    vibrateDevice();
    // Restarts recognition because this screen stays open after a scan and waits for the next
    // result.
    zxingView.startSpot();
    // The text is trimmed and decrypted before parsing, so the prefix check sees the decrypt
    // output rather than the raw scan.
    handleScanResult(EncryptUtil.decrypt(result.trim()));
  }

  @Override
  public void onScanQRCodeOpenCameraError() {
    initLoadingDialog();
    Log.e(tag, "打开相机出错");
  }
}
