/*
 * Lets the user bind a recommender by typing a recommendation code, lets them open a QR scanner,
 * and offers a view that opens the phone dialer. onCreate inflates the layout, binds the views and
 * builds the RxPermissions helper, then registers every click handler in initActivityComponent, so
 * the helper exists before any click can reach it. The injected CapturePresenter is handed to the
 * base class as the screen's presenter. It receives the confirmed code through followUser.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanQrActivity;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Description:绑定推荐人
 */

public class BindRecommenActivity extends BaseActivity {
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.inv_code)
    EditText invCode;
    @BindView(R.id.bt_register)
    Button btRegister;

    /**
     * Created in onCreate before the click handlers are registered; used only for the runtime
     * camera request.
     */
    private RxPermissions rxPermissions;
    /**
     * Rebuilt on every tap of the register button, so each dialog shows the code typed at that
     * tap.
     */
    private SureDialog sureDialog;

    /**
     * Filled by setupActivityComponent; createPresenter returns this field, so it is null until
     * injection has run.
     */
    @Inject
    CapturePresenter capturePresenter;

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return capturePresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_recommen);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        initActivityComponent();
    }

    /**
     * Despite the name, this sets up the toolbar and title and registers the three click handlers.
     */
    private void initActivityComponent() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        //点击跳转到扫码界面
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the camera at tap time. The observable emits a Boolean that is true
                // only when the permission is granted, and only then is ScanQrActivity started;
                // otherwise a toast asks the user to enable the camera permission.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        onCameraPermissionResult((Boolean) o);
                    }

                    public void onCameraPermissionResult(Boolean positive) {
                        if (positive) {
                            startActivity(new Intent(BindRecommenActivity.this, ScanQrActivity.class));
                        } else {
                            showToast("请打开摄像头权限");
                        }
                    }

                });
            }
        });
        tvPagetitle.setText("绑定推荐人");
        btRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //绑定推荐人
                if (invCode.getText().toString().trim().isEmpty()) {
                    showToast("请输入推荐码");
                    return;
                } else {
                    sureDialog = new SureDialog(BindRecommenActivity.this, "确认要将" + invCode.getText().toString().trim() + "绑定成为你的推荐人吗？", "", new OnSureOrCancelListener() {
                        @Override
                        public void onSure() {
                            // Reads and trims the field again at confirmation, rather than reusing
                            // the string built into the dialog text.
                            capturePresenter.followUser(invCode.getText().toString().trim());
                        }

                        // Cancelling sends nothing.
                        @Override
                        public void onCancel() {

                        }
                    });
                    sureDialog.setSureText("确认");
                    sureDialog.setCancelText("取消");
                    if (sureDialog != null) {
                        sureDialog.show();
                    }
                }

            }
        });
        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initLoadingDialog();
            }
        });

    }

    private void initLoadingDialog() {
        // ACTION_DIAL only puts the number into the dialer and leaves placing the call to the
        // user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onNetworkReconnected() {
        // A caller that started this screen for a result receives result code 100 before the base
        // class handles the reconnect.
        setResult(100);
        super.onNetworkReconnected();
    }

}
