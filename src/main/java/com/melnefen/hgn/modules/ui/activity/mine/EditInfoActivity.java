/*
 * Shows and edits the signed-in user's profile: nickname, avatar, phone binding, and either an
 * address or a referrer. onResume asks CommonPresenter to load the user center when the user id is
 * positive. The result arrives in onDataReceived as LoginData, and fillUserInfo decides which rows
 * appear. Avatar changes go through a TakePhoto instance that initActivityComponent builds lazily.
 * The picture dialog starts a camera or gallery crop, onActivityResult forwards the result, and
 * takeSuccess previews the image and commits it with the nickname. Child screens started with
 * request code 100 trigger a reload when they return result code 100.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;
import com.melnefen.hgn.modules.ui.activity.home.BindRecommenActivity;
import com.melnefen.hgn.modules.ui.activity.login.BindPhoneActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddAgentAddressActivity;
import com.melnefen.hgn.others.widget.SelectPictureDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.PermissionManager.TPermissionType;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;

import javax.inject.Inject;

public class EditInfoActivity extends BaseActivity implements BaseUiView,
        TakePhoto.TakeResultListener, InvokeListener {
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_head)
    SimpleDraweeView imgHead;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.textview4)
    TextView tv4;
    @BindView(R.id.textview5)
    TextView tv5;
    @BindView(R.id.phone)
    TextView tvPhone;
    @BindView(R.id.change_phone)
    TextView changePhone;
    @BindView(R.id.bind_phone)
    TextView tvBPhone;
    @BindView(R.id.address)
    TextView tvAddress;
    @BindView(R.id.recommend)
    TextView tvRecommend;
    @BindView(R.id.layout_phone)
    LinearLayout rlPhone;
    @BindView(R.id.layout_address)
    LinearLayout rlAddress;
    @BindView(R.id.layout_recommend)
    RelativeLayout rlRecommend;
    /**
     * Built once by initActivityComponent and wrapped by TakePhotoInvocationHandler, so its calls
     * pass through invoke for permission checks.
     */
    private TakePhoto takePhoto;
    /**
     * Stored only when a permission check returns WAIT, so onRequestPermissionsResult can resume
     * that pending call.
     */
    private InvokeParam invokeParam;
    private ImageRequest imageRequest;
    private DraweeController draweeController;
    /**
     * Null until the first onDataReceived. fillUserInfo dereferences it, so every caller must run
     * after it is set.
     */
    private LoginData loginData;
    private SelectPictureDialog pictureDialog;

    private Agent agent;

    private User user;

    private String avatarUrl = null;
    /**
     * Holds the original path of the last photo taken, and is sent with the nickname by
     * commitInfo.
     */
    private String headImagePath = "";

    /**
     * Set to 0 when the agent address is empty and to 1 when it is filled. It is passed as the
     * "type" extra to AddAgentAddressActivity.
     */
    private int addressType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creates the TakePhoto instance on first use and hands it the saved state before the base
        // class runs.
        initActivityComponent().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        ButterKnife.bind(this);
        tvPagetitle.setText("个人资料");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only for an id above zero, so an id of 0 sends no request. The id is sent as a
        // decimal string. This also reloads on return from any child screen.
        if(getUser().getId()>0){
            commonPresenter.loadUserCenter(""+getUser().getId());
        }
    }

    private void initLoadingDialog() {
        // A fresh file, named by the current time in milliseconds, each time the dialog opens. Its
        // temp folder is created if missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        //确保存放照片的临时文件夹存在
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // The same content URI is the crop output for both the camera and gallery choices.
        final Uri imageUri = FileProvider.getUriForFile(context, "com.melnefen.hgn.fileprovider", file);
        //创建裁剪选项
        final CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        pictureDialog = new SelectPictureDialog(this);
        pictureDialog.setOnSelectListener(new SelectPictureDialog.OnSelectMayListener() {
            @Override
            public void onPhotoSelected() {
                //传入输出路径，裁剪选项，即可实现从照片中裁剪
                initActivityComponent().onPickFromCaptureWithCrop(imageUri, cropOptions);
            }

            @Override
            public void onPictureSelected() {
                //传入输出路径，裁剪选项，即可实现从相册中裁剪
                initActivityComponent().onPickFromGalleryWithCrop(imageUri, cropOptions);
            }
        });
        pictureDialog.show();
    }

    private void fillUserInfo() {
        // Reads the user from loginData, so it must run only after loginData is set. Both callers
        // ensure this.
        User user = loginData.getUserInfo().userWrapper();
        avatarUrl = user.getAvatar();
        imgHead.setImageURI(Uri.parse(avatarUrl));
        etName.setText(user.getNickname());

        // A non-empty phone shows the number, with the change link only when getLoginType() is
        // "weixin". An empty phone shows the bind prompt. The row itself is never clickable; taps
        // go to the bind and change views.
        if (!user.getPhone().equals("")) {
            if(user.getLoginType().equals("weixin")){
                changePhone.setVisibility(View.VISIBLE);
                // Underlines the change link's text.
                changePhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }else{
                changePhone.setVisibility(View.GONE);
            }
            tvBPhone.setVisibility(View.GONE);
            tv4.setVisibility(View.INVISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(user.getPhone());
            rlPhone.setClickable(false);
        } else {
            tvBPhone.setVisibility(View.VISIBLE);
            tv4.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.GONE);
            changePhone.setVisibility(View.GONE);
            rlPhone.setClickable(false);
        }

        // When getUserRelType() is "C" the recommend row replaces the address row, and it is
        // tappable only while getReferrer() is empty.
        if (user.getUserRelType().equals("C")) {
            rlAddress.setVisibility(View.GONE);
            rlRecommend.setVisibility(View.VISIBLE);
            if(user.getReferrer().equals("")) {
                tvRecommend.setText("未关联");
                tv5.setVisibility(View.VISIBLE);
                rlRecommend.setClickable(true);
            }else{
                tvRecommend.setText(user.getReferrer());
                tv5.setVisibility(View.INVISIBLE);
                rlRecommend.setClickable(false);
            }
        } else {
            // Without an agent in LoginData, neither the address row nor the recommend row changes
            // visibility here.
            if (loginData.getAgent() != null) {
                agent = loginData.getAgent().agentWrapper();
                // An empty address shows the placeholder text and sets addressType to 0. A filled
                // address shows the address and sets it to 1.
                if(agent.getAddress().equals("")){
                    tvAddress.setText("未填写");
                    addressType =0;
                }else {
                    tvAddress.setText(agent.getAddress());
                    addressType = 1;
                }
                rlAddress.setVisibility(View.VISIBLE);
                rlRecommend.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return commonPresenter;
    }

    @OnClick({R.id.commit, R.id.img_head, R.id.change_phone, R.id.bind_phone, R.id.layout_address,R.id.layout_nickname,R.id.layout_recommend,R.id.layout_phone})
    public void onClick(View view) {
        if (isBackPressedTwice()) {
            return;
        }
        // One Intent is reused, and each case sets its own target class and extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.layout_nickname:
                intent.setClass(this, UpdateInfoActivity.class);
                // A result code of 100 from this screen makes onActivityResult reload the user
                // center.
                startActivityForResult(intent,100);
                break;
            case R.id.layout_recommend:
                intent.setClass(this, BindRecommenActivity.class);
                startActivityForResult(intent,100);
                break;
            case R.id.commit:
                //这里应该做数据提交
                commitInfo();
                break;
            case R.id.img_head:
                initLoadingDialog();
                break;
            case R.id.layout_address:
                intent.setClass(this, AddAgentAddressActivity.class);
                intent.putExtra("type",addressType);
                startActivity(intent);
                break;
            case R.id.change_phone:
                intent.setClass(this, BindPhoneActivity.class).
                        putExtra("from","info").putExtra("phone",tvPhone.getText().toString().trim());
                startActivityForResult(intent,100);
                break;
            case R.id.bind_phone:
                intent.setClass(this, BindPhoneActivity.class).
                        putExtra("from","info_r");
                // Started without a result, so no reload happens through onActivityResult.
                // onResume still reloads when this activity returns.
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void commitInfo() {
        // A blank or whitespace-only name shows a toast and sends nothing. Otherwise the untrimmed
        // text is sent together with headImagePath.
        if (etName.getText().toString().trim().isEmpty()) {
            showToast("请输入名字");
        }else{
            commonPresenter.updateNickName(etName.getText().toString(),headImagePath);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its state before the base class saves the bundle.
        initActivityComponent().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Refills the views only when data has already been received. A restore with no loginData
        // leaves them as they are.
        if (savedInstanceState != null && loginData != null) {
            fillUserInfo();
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 下面三个回调方法，处理拍照和相册选择，裁剪的回调
     */
    public TakePhoto initActivityComponent() {
        // The activity serves as both the context and the result listener of the TakePhotoImpl.
        // The proxy routes its calls through invoke.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        LogUtil.error("***********", "takeSuccess：" + result.getImage().getCompressPath()+"org:"+result.getImage().getOriginalPath());
        // Previews the original image rather than the compressed one. Resizing it to 40 by 40
        // keeps the decode small.
        imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + result.getImage().getOriginalPath()))
                .setResizeOptions(new ResizeOptions(40, 40))
                .setLocalThumbnailPreviewsEnabled(true)
                .build();
        draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(imgHead.getController()).build();
        imgHead.setController(draweeController);
        headImagePath = result.getImage().getOriginalPath();
        // Commits at once, so the new avatar is saved with whatever nickname is in the field. A
        // blank name blocks the commit with a toast.
        commitInfo();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtil.error("***********", "takeFail：" + msg);
        showToast(msg);
    }

    @Override
    public void takeCancel() {
        LogUtil.error("***********", "takeCancel：" + getResources().getString(R.string.msg_operation_canceled));
        showToast(getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public TPermissionType invoke(InvokeParam invokeParam) {
        TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is still pending, so the call is kept for
        // onRequestPermissionsResult.
        if (TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    //这个方法是从底层权限中返回方法结果的，不要删
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the stored invokeParam to carry on with the pending TakePhoto call once the
        // permission result is known.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Catching UndeclaredThrowableException from the proxy lets the reload check and the super
        // call below still run.
        try {
      /*用来处理拍照或从相册完成后，使用takePhoto框架处理照片成功后的回调*/
            initActivityComponent().onActivityResult(requestCode, resultCode, data);
        } catch (UndeclaredThrowableException e) {
            e.getUndeclaredThrowable();
        }
        // Both the request code and the result code must be 100 for a reload.
        if(requestCode==100&&resultCode==100){
            commonPresenter.loadUserCenter(""+getUser().getId());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataReceived(Object response) {
        super.onDataReceived(response);
        // Casts without checking, so the presenter's response must be a LoginData.
        loginData = (LoginData) response;
        fillUserInfo();
    }
}
