/*
 * Shows the payment-success screen for one order, filled from order data the injected presenter
 * loads. The order id and number come from the launching Intent and are passed to
 * `loadOrderDetail`. The result arrives in `onDataReceived` as a `MyOrderData`. Take way "1" shows
 * the agent's contact details, the pickup code and a QR image built off the main thread. Take way
 * "2" hides the pickup block and shows the delivery contact and address. The right-hand toolbar
 * text closes the screen, and the button opens the order detail screen for the same order number.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.common.utils.QRCodeUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;
import com.melnefen.hgn.modules.ui.activity.mine.MyOrderDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaySuccessActivity extends BaseActivity implements BaseUiView {

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;   //标题
    @BindView(R.id.title_right)
    TextView titleRight;//完成
    @BindView(R.id.toolbar)
    Toolbar toolbar;    //工具栏
    @BindView(R.id.bt_see_order)
    Button btSeeOrder;  //查看订单
    @BindView(R.id.activity_pay_success)
    LinearLayout activityPaySuccess;

    @BindView(R.id.tv_take_code)
    TextView tvTakeCode;    //领取码

    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode; //二维码

    @BindView(R.id.order_detail_p_title)
    TextView tvPersonTitle;

    @BindView(R.id.order_detail_p_img)
    SimpleDraweeView imgPersonView;

    @BindView(R.id.order_detail_p_name)
    TextView tvPersonName;

    @BindView(R.id.order_detail_p_phone)
    TextView tvPersonPhone;

    @BindView(R.id.order_detail_p_address)
    TextView tvPersonAddress;
    private String extraText;

    /**
     * Defaults to 0 when the Intent has no "orderId" extra; both `orderId` and `orderNo` go to
     * `loadOrderDetail`, but only `orderNo` is forwarded to the detail screen.
     */
    private int orderId;
    private String orderNo;

    /**
     * Filled through `setupActivityComponent`, and also returned from `createPresenter`, so the
     * base class and this screen share one presenter instance.
     */
    @Inject
    CommonPresenter commonPresenter;

    @BindView(R.id.takeCode)
    LinearLayout llTakeCode;

    @BindView(R.id.tv_mail_tip)
    TextView tvMailTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_success);
        // Must follow `setContentView` so the views can be found, and must precede
        // `initActivityComponent`, which uses the bound toolbar and text views.
        ButterKnife.bind(this);
        initActivityComponent();
    }

    /**
     * Sets up the toolbar and starts the order load; `commonPresenter` must already be injected
     * when this runs, since the last step calls it.
     */
    private void initActivityComponent() {
        setSupportActionBar(toolbar);
        // Hides the action bar's own title so only the custom page title text is shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        orderId = getIntent().getIntExtra("orderId",0);
        orderNo = getIntent().getStringExtra("orderNo");
        tvPagetitle.setText("支付成功");
        titleRight.setText("完成");
        // With the back arrow hidden, the right-hand text is the only toolbar control that leaves
        // the screen.
        backBar.setVisibility(View.GONE);
        titleRight.setVisibility(View.VISIBLE);


        commonPresenter.loadOrderDetail(orderId,orderNo);
    }

    //生成二维码
    private void showQrCode(final String content) {
        // The bitmap is built on the io scheduler and delivered on the main thread, because
        // `setImageBitmap` must touch the view from the UI thread.
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                generateQrBitmap((Subscriber<? super Bitmap>) o);
            }

            private void generateQrBitmap(Subscriber<? super Bitmap> subscriber) {
                // Builds a 660 by 660 bitmap and emits exactly one item before completing; an
                // exception thrown here is routed to `onError`, which shows the failure toast.
                subscriber.onNext(QRCodeUtil.createQRCodeBitmap(content, 660, 660));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showToast("二维码生成失败");
            }

            @Override
            public void onNext(Object o) {
                setQrBitmap((Bitmap) o);
            }

            private void setQrBitmap(Bitmap qrBitmap) {
                ivQrCode.setImageBitmap(qrBitmap);
            }
        });
    }

    @Override
    public void onDataReceived(Object objects) {
        super.onDataReceived(objects);
        MyOrderData data = (MyOrderData) objects;
        // Only take ways "1" and "2" change the layout; any other value leaves the screen as
        // inflated, and `getTakeWay()` must not be null since `equals` is called on it.
        if(data.getTakeWay().equals("1")){
            llTakeCode.setVisibility(View.VISIBLE);
            tvPersonTitle.setText("请联系下方的代理商领取您的宝贝。");
            imgPersonView.setImageURI(data.getAgent().getAvatar());
            tvPersonName.setText(data.getAgent().getNickname());
            tvPersonPhone.setText(data.getAgent().getPhone());
            tvPersonPhone.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            tvPersonAddress.setText(data.getAgent().getAddress());
            tvTakeCode.setText(data.getTakeCode());
            // The QR content is the encrypted form of "takecode:" plus the code, so a take code of
            // 8123 becomes "takecode:8123" before `EncryptUtil.encrypt`.
            showQrCode(EncryptUtil.encrypt("takecode:"+data.getTakeCode()));
        }else if(data.getTakeWay().equals("2")){
            llTakeCode.setVisibility(View.GONE);
            tvMailTip.setVisibility(View.VISIBLE);
            // The tip text is replaced only for goods type "mail"; for other types the tip view is
            // still shown with its layout text.
            if(data.getGoodsType().equals("mail")){
                tvMailTip.setText(data.getSendTips());
            }
            tvPersonTitle.setText("收货地址");
            // The mail branch reads no agent data, so `getAgent()` is not touched and the avatar
            // slot is hidden instead.
            imgPersonView.setVisibility(View.GONE);
            tvPersonName.setText(data.getLlinkMain());
            tvPersonPhone.setText(data.getLinkTel());
            tvPersonAddress.setText(data.getTakeAddress());
        }

    }

    @OnClick({R.id.bt_see_order,R.id.title_right})
    public void onClick(View view) {
        // When `isBackPressedTwice()` returns true the click is dropped and neither action runs.
        if (isBackPressedTwice()) {
            return;
        }
        switch (view.getId()){
            case R.id.bt_see_order:
                startActivity(new Intent(this,MyOrderDetailActivity.class).putExtra("orderNo",orderNo));
                break;
            case R.id.title_right:
                finish();
                break;
        }
    }


    @Override
    protected void setupActivityComponent(ActivityComponent buildActivityComponent) {
        buildActivityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return commonPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
