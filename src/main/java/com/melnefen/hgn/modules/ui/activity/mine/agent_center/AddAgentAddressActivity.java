/*
 * Edits a pickup-point address in one of two modes, set by the "type" intent extra: 0 starts an
 * empty form, and any other value asks addressPresenter.loadAddress for the user's saved address,
 * which onDataReceived then puts into the form. The area comes from a province, city and district
 * wheel picker, and the three choices are kept in fields; the detail line is typed. On commit,
 * submit checks both inputs and sends the stored region parts plus the typed detail to the
 * presenter. In add mode that creates a new address; in edit mode it updates the one keyed by
 * addressId.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.features.adapter.MyAddressAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Address;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter;
import com.melnefen.hgn.modules.view.mine_view.MyAddressView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;

import javax.inject.Inject;

/**
 * ================================================
 *修改自提点地址 添加自提点地址
 * ================================================
 */
public class AddAgentAddressActivity extends BaseActivity implements MyAddressView {
    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_city)
    EditText tvCity;
    @BindView(R.id.tr_select_city)
    TableRow trSelectCity;
    @BindView(R.id.tv_detail_address)
    EditText tvDetailAddress;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tip)
    TextView tvTip;
    /**
     * Region parts chosen in the picker or copied from a loaded address; submit sends these, not
     * the combined text shown in tvCity.
     */
    private String province, city, district;
    private int type;//0为添加自提点地址 1为修改自提点地址
    /**
     * Last address received through onDataReceived, or null in add mode.
     */
    private Address address;
    /**
     * Stays 0 until onDataReceived supplies a loaded address. It is only sent by saveAddressWithRegion
     * in edit mode.
     */
    private int addressId;
    @Inject
    MyAddressPresenter addressPresenter;

    /**
     * Returns null, since initActivityComponent builds no adapter for this form.
     */
    @Override
    public MyAddressAdapter getAdapter() {
        return initActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_agent_address);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it writes to the bound tip, toolbar and text views.
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        // The tip is a red asterisk followed by the tip string in dark grey, turned into styled
        // text by Html.fromHtml.
        String content = "<font color = '#FF0000'>" + "*" + "</font>"
                + "<font color = '#1E1E1E'>" + getString(R.string.activity_add_agent_address_tip) + "</font>";
        tvTip.setText(Html.fromHtml(content));
        // A missing extra defaults to 0, so the screen opens in add mode.
        type = getIntent().getIntExtra("type", 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        if (type==0){
            tvPagetitle.setText("自提点地址");
            tvCity.setText("");
            tvDetailAddress.setText("");
        }else {
            // The loaded address does not come back here; it arrives later through onDataReceived,
            // which fills the form.
            addressPresenter.loadAddress(getUser().getId());
            tvPagetitle.setText("自提点地址");
        }
    }

    @OnClick({R.id.tv_city, R.id.bt_commit})
    public void onClick(View view) {
        // Clicks are dropped while isBackPressedTwice reports true.
        if (isBackPressedTwice())
            return;
        switch (view.getId()) {
            case R.id.tv_city:
                showCityPicker();
                break;
            case R.id.bt_commit:
                submit();
                break;
        }
    }

    /**
     * Configures the shared CityPickerView instance with the wheel style and listener, then shows
     * it over this activity.
     */
    private void showCityPicker() {
        //省市区联动
        hideKeyboard();
        // Hides the soft keyboard before the wheels open, as tvCity is an EditText that can take
        // focus.
        CityConfig cityConfig = new CityConfig.Builder(this)
                .title("选择城市")//标题
                .titleTextSize(18)//标题字体大小
                .titleTextColor("#585858")//标题字体颜色
                .titleBackgroundColor("#E9E9E9")//标题背景颜色
                .confirTextColor("#585858")//确定按钮的文字颜色
                .confirmText("确定")//确定按钮文字
                .confirmTextSize(16)//确定按钮字体大小
                .cancelTextColor("#585858")//取消按钮的文字颜色
                .cancelText("取消")//取消按钮文字
                .cancelTextSize(16)//取消按钮字体大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(false)
                .visibleItemsCount(7)
                .province("浙江省")
                .city("杭州市")
                .district("滨江区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .build();
        CityPickerView.getInstance().setConfig(cityConfig);
        CityPickerView.getInstance().setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Each part is overwritten only when the picker returns it, so a null part keeps
                // its previous value.
                if (province != null) {
                    AddAgentAddressActivity.this.province = province.getName();
                }
                if (city != null) {
                    AddAgentAddressActivity.this.city = city.getName();
                }
                if (district != null) {
                    AddAgentAddressActivity.this.district = district.getName();
                }
                //返回结果
                tvCity.setText(AddAgentAddressActivity.this.province + AddAgentAddressActivity.this.city
                        + AddAgentAddressActivity.this.district);
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast; the stored region and tvCity stay as they were.
                ToastUtils.showLongToast(AddAgentAddressActivity.this, "已取消");
            }
        });
        CityPickerView.getInstance().showCityPicker(this);
    }

    /**
     * Checks the area and the detail text in order and stops at the first empty one. In add mode
     * it calls submitAddress; otherwise it calls saveAddressWithRegion with the loaded addressId.
     */
    private void submit() {
        // validate
        String city = tvCity.getText().toString().trim();
        // The local city shadows the field, so it serves only this empty check and the calls below
        // use this.city for the picked city.
        if (StringUtils.isEmpty(city)) {
            showToast("请选择所属地区");
            return;
        }
        // The local address is the trimmed detail text and shadows the address field.
        String address = tvDetailAddress.getText().toString().trim();
        if (StringUtils.isEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }
        if (type==0){
            // Add mode creates a new address for the current user from the stored region parts and
            // the typed detail.
            addressPresenter.submitAddress(getUser().getId(),province,this.city,district,address);
        }else {
            // Edit mode updates the record identified by addressId with the same values.
            addressPresenter.saveAddressWithRegion(addressId,getUser().getId(),province,this.city,district,address);
        }
    }

    @Override
    public void onDataReceived(Object content) {
        // The content is cast to Address, so any other type throws ClassCastException; null leaves
        // the form unchanged.
        address=(Address)content;
        if (address!=null){
            // Copying the region parts lets the user change only the detail line and submit
            // without reopening the picker.
            province =address.getProvince();
            city = address.getCity();
            district = address.getArea();
            // Shown the same way as a picker selection, with the parts joined without a separator.
            tvCity.setText(address.getProvince()+address.getCity()+address.getArea());
            tvDetailAddress.setText(address.getAddress());
            addressId=address.getId();
        }
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public MyAddressAdapter initActivityComponent() {
        return null;
    }

    /**
     * The list callbacks of MyAddressView have nothing to do on this single form, so their bodies
     * are empty.
     */
    @Override
    public void setRefreshState(boolean isFinish, CharSequence content) {

    }

    @Override
    public void setHasAddress(boolean hasAddress) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFooter() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the injected addressPresenter, so it is null if injection has not run yet.
        return addressPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
