/*
 * Ships an order: the user picks a courier from a dropdown list, types or scans a tracking number,
 * and submits both through CommonPresenter.sendGoodsByMail. The submit also carries the order and
 * agent ids from the intent and the current time in seconds. onCreate asks the presenter for the
 * courier list, which comes back in onDataReceived and fills the adapter that the dropdown popup
 * shows; tapping an entry stores its Exp, shows its name and closes the popup. The scan icon asks
 * for camera permission and opens ScanExpActivity, whose number arrives as a String on the event
 * bus through the subscription made in onResume.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.features.adapter.LogisticsAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Exp;
import com.melnefen.hgn.features.repo.data.ExpData;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;
import com.brirenix.adapter.AdapterOperator;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class DeliveryActivity extends BaseActivity implements BaseUiView{

    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.logistics_layout)
    LinearLayout llLogistics;

    @BindView(R.id.express_company)
    TextView mExpressCompany;

    @BindView(R.id.express_number)
    EditText mExpressNumber;

    @BindView(R.id.bt_delivery)
    Button mDelivery;

    @BindView(R.id.icon)
    ImageView icon;

    @Inject
    CommonPresenter presenter;

    @Inject
    LogisticsAdapter adapter;

    /**
     * Holds the last list handed to onDataReceived.
     */
    private List<ExpData> expList;

    /**
     * A fresh popup is made on each tap of the courier row; the adapter's click handler dismisses
     * whichever one is current.
     */
    private PopupWindow logisticsPopup;
    private RxPermissions permissions;

    private String orderId;
    private String agentId;
    /**
     * Set only when a courier is picked in the popup; its id is sent on submit.
     */
    private Exp exp;
    /** The String the bus held when this screen last came to the front, and whether it has done so. */
    private String busNumber;
    private boolean shown;

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        tvPagetitle.setText("发货");
        // Either extra may be absent; the null is then passed on unchanged to sendGoodsByMail.
        orderId = getIntent().getStringExtra("orderId");
        agentId = getIntent().getStringExtra("agentId");
        // The courier list arrives later through onDataReceived.
        presenter.loadExpList();
        permissions = new RxPermissions(this);
        initActivityComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed on every resume: BaseActivity.onStop drops the bus subscription while the
        // scanner is open, and the bus replays the scanned number when this screen comes back.
        // Only a String posted while this screen was away (the scanner's) replaces the tracking
        // number text; the one already on the bus when it opened is left alone.
        subscribeEvent(String.class, new Action1() {
            @Override
            public void call(Object o) {
                // Example: on the first resume shown is false, so a replayed "A" is only stored.
                // After a scan posts "B", the next resume sees shown true and "B" differing from
                // "A", so the field shows B and busNumber becomes B.
                if (shown && !o.equals(busNumber)) setExpressNumber((String) o);
                busNumber = (String) o;
            }

            public void setExpressNumber(String s) {
                mExpressNumber.setText(s);
            }
        });
        shown = true;
    }

    private void initActivityComponent() {
        // The adapter is attached only to the popup's list, so these clicks come only while
        // logisticsPopup is set.
        adapter.setListener(new AdapterOperator.InnerListener<ExpData>() {
            @Override
            public void onClick(View view, ExpData val, int position) {
                super.onClick(view, val, position);
                mExpressCompany.setText(val.expWrapper().getExpName());
                exp = val.expWrapper();
                logisticsPopup.dismiss();
            }
        });
    }


    @OnClick({R.id.logistics_layout,R.id.img_scan,R.id.bt_delivery})
    public void onClick(View view) {
        if (isBackPressedTwice()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_scan:
                // RxPermissions emits true if the camera permission is granted and false
                // otherwise, which decides between opening the scanner and showing a toast.
                permissions.request("android.permission.CAMERA")
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                onPermissionResult((Boolean) o);
                            }

                            public void onPermissionResult(Boolean flag) {
                                if (flag) {
                                    Intent intent = new Intent(DeliveryActivity.this, ScanExpActivity.class);
                                    startActivity(intent);
                                } else {
                                    showToast("请打开摄像头权限");
                                }
                            }
                        });
                break;
            case R.id.bt_delivery:
                // Result code 1001 is set before the checks, so the caller receives it even when a
                // check stops the submit.
                setResult(1001);
                // Both fields are compared after trimming, so text made only of spaces counts as
                // empty.
                if (mExpressCompany.getText().toString().trim().equals("")) {
                    showErrorMessage("请填写快递公司");
                    return;
                }
                if (mExpressNumber.getText().toString().trim().equals("")) {
                    showErrorMessage("请填写快递单号");
                    return;
                }
                // Seconds since the epoch as text: 1700000000123 ms becomes "1700000000", because
                // integer division drops the remainder.
                String time = System.currentTimeMillis() / 1000 + "";
                presenter.sendGoodsByMail(orderId, agentId, "" + (exp.getId()), mExpressNumber.getText().toString().trim(), time);
                break;
            case R.id.logistics_layout:
                initLoadingDialog();
                break;
        }
    }

    /**
     * Every object the presenter delivers here is cast to the courier list and replaces the
     * adapter's entries.
     */
    @Override
    public void onDataReceived(Object data) {
        expList = (List<ExpData>) data;
        adapter.resetAll(expList);
    }

    private void initLoadingDialog() {
        View popupWindowView = getLayoutInflater().inflate(R.layout.popupwindow_delivery, null);
        RecyclerView recyclerView = (RecyclerView) popupWindowView.findViewById(R.id.select);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The final true makes the popup focusable, so it takes touch and key input while it is
        // shown.
        logisticsPopup = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        logisticsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                icon.setImageResource(R.mipmap.down);
            }
        });
        // A background is set together with outside touchability so that a touch outside the popup
        // dismisses it.
        logisticsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logisticsPopup.setOutsideTouchable(true);
        logisticsPopup.setTouchable(true);
        logisticsPopup.showAsDropDown(llLogistics);
        // The arrow points up while the list is open; the dismiss listener turns it back down.
        icon.setImageResource(R.mipmap.up);
    }
}
