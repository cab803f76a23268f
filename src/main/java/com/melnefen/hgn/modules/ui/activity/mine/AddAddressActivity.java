/*
 * Screen for entering a delivery address or editing an existing one, chosen by the intent extra
 * "type" (0 means add). In edit mode the form is filled from an Address delivered through the
 * activity's event subscription. Region comes from a three-level province/city/district wheel, and
 * each level is stored separately. Submit checks the fields in order and passes them to
 * MyAddressPresenter. Its callbacks decide whether the default address is read back, and a
 * received Address is returned to the caller as result extras before the screen closes.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.CheckParams;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.common.utils.ToastUtil;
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

import rx.functions.Action1;

public class AddAddressActivity extends BaseActivity implements MyAddressView {

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linkman)
    EditText linkman;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tr_select_city)
    TableRow trSelectCity;
    @BindView(R.id.tv_detail_address)
    EditText tvDetailAddress;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.default_layout)
    LinearLayout llDefault;

    /**
     * Read once from the intent; 0 sends submit to saveAddress, and any other value sends it to
     * saveAddressDetail with addressId.
     */
    private int addressType;//0:添加地址，其他，修改地址
    /**
     * Kept as the string "0" or "1" because it is passed to saveAddress in that form; onClick
     * flips it between the two values.
     */
    private String isDefault = "0";//默认地址状态
    private Address address;
    @Inject
    MyAddressPresenter addressPresenter;

    /**
     * city, province and district are set either from the edited Address or by the picker, and are
     * sent to the presenter separately from the combined text shown in tvCity.
     */
    private String city;
    private String province;
    private String district;

    /**
     * Stays 0 unless an Address was received in edit mode; it is used only by the
     * saveAddressDetail call.
     */
    private int addressId;

    public MyAddressAdapter initActivityComponent() {
        return null;
    }

    @Override
    public MyAddressAdapter getAdapter() {
        return initActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        // The mode must be known before the branch below decides between a blank form and a
        // prefilled one.
        addressType = getIntent().getIntExtra("type", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);

        // The callback stores the delivered Address in the field, and the edit branch below reads
        // that field.
        subscribeEvent(Address.class, new Action1<Address>() {
            @Override
            public void call(Address address) {
                AddAddressActivity.this.address = address;
            }
        });

        unsubscribeBus();
        // When adding the first address (hasAddress false), the default toggle is hidden and
        // isDefault is forced to "1", so that address is always saved as default.
        if (addressType == 0) {
            boolean hasAddress = getIntent().getBooleanExtra("hasAddress", false);
            if (hasAddress) {
                llDefault.setVisibility(View.VISIBLE);
            } else {
                llDefault.setVisibility(View.GONE);
                isDefault = "1";
            }
            tvPagetitle.setText("添加地址");
            tvCity.setText("");
            tvDetailAddress.setText("");
            linkman.setText("");
            tel.setText("");
        } else {
            tvPagetitle.setText("修改地址");
            // If no Address has arrived yet, the form is left as laid out and addressId keeps 0.
            if (address != null) {
                province = address.getProvince();
                city = address.getCity();
                district = address.getArea();
                // The three parts are joined with no separator, the same format the picker
                // callback writes.
                tvCity.setText(address.getProvince() + address.getCity() + address.getArea());
                tvDetailAddress.setText(address.getAddress());
                linkman.setText(address.getLinkman());
                tel.setText(address.getTel());
                addressId = address.getId();
            }
        }

        linkman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor position minus one is the index of the last typed char. Any result of
                // 0 or below skips the check, so a char typed at the very start is not examined.
                int position = linkman.getSelectionStart() - 1;
                if (position > 0) {
                    if (StringUtils.isEmojiCharacter(s.charAt(position))) {
                        // Removes the two chars ending at the cursor, the length of a surrogate
                        // pair; for example, with the cursor at 5 the position is 4 and the range
                        // [3,5) is deleted.
                        linkman.getText().delete(position - 1, position + 1);
                        ToastUtil.showToast(context, "不支持输入表情符号");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_city, R.id.bt_commit, R.id.default_layout})
    public void onClick(View view) {
        // Clicks are ignored when isBackPressedTwice reports true, before any branch runs.
        if (isBackPressedTwice()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_city:
                showCityPicker();
                break;
            case R.id.bt_commit:
                submitAddress();
                break;
            case R.id.default_layout:
                // Toggles between the two states and swaps the icon to match; only this handler
                // and the add-mode branch change isDefault.
                if (isDefault.equals("1")) {
                    imgDefault.setImageResource(R.mipmap.choice_un);
                    isDefault = "0";
                } else {
                    imgDefault.setImageResource(R.mipmap.ic_choose_n);
                    isDefault = "1";
                }
                break;
        }
    }


    //悬浮框选择城市
    private void showCityPicker() {
        hideKeyboard();
        // The wheel opens at the preset province, city and district and wraps at both ends of
        // every level, using a custom item layout for each row.
        CityConfig cityConfig = new CityConfig.Builder(this)
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#585858")
                .confirmText("确定")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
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
//将省市区事件传送过来
        CityPickerView.getInstance().setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province1, CityBean city1, DistrictBean district1) {
                // A null bean keeps the previous value of that level, so the text can mix a new
                // choice with an older one; a level that was never set is appended as the text
                // "null".
                if (province1 != null) {
                    province = province1.getName();
                }
                if (city1 != null) {
                    city = city1.getName();
                }
                if (district1 != null) {
                    district = district1.getName();
                }
                tvCity.setText(province + city + district);
            }

            @Override
            public void onCancel() {
                ToastUtils.showLongToast(AddAddressActivity.this, "已取消");
            }
        });
        CityPickerView.getInstance().showCityPicker(this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * message at a time: name, then phone present, then phone format, then region, then detail
     * address.
     */
    private void submitAddress() {
        String linkman1 = linkman.getText().toString().trim();
        if (StringUtils.isEmpty(linkman1)) {
            showToast("请输入您的姓名");
            return;
        }
        String tel1 = tel.getText().toString().trim();
        if (StringUtils.isEmpty(tel1)) {
            showToast("请输入手机号码");
            return;
        } else if (!TextUtils.isEmpty(CheckParams.checkPhoneNumber(tel1))) {
            showToast("请输入正确的手机号码");
            return;
        }
        String tvCity1 = tvCity.getText().toString().trim();
        // The region is checked through the displayed text rather than the separate province, city
        // and district fields.
        if (StringUtils.isEmpty(tvCity1)) {
            showToast("请选择所属地区");
            return;
        }
        String tvDetailAddress1 = tvDetailAddress.getText().toString().trim();
        if (StringUtils.isEmpty(tvDetailAddress1)) {
            showToast("请输入详细地址");
            return;
        }
        if (addressType == 0) {
            // Only the add path sends the owner's user id and the default flag; the edit path
            // identifies the record by addressId and omits isDefault.
            addressPresenter.saveAddress(getUser().getId(), linkman1, tel1, province, city, district, tvDetailAddress1, isDefault);
        } else {
            addressPresenter.saveAddressDetail(addressId, linkman1, tel1, province, city, district, tvDetailAddress1);
        }
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        // The injected presenter is handed to the base class, so setupActivityComponent must have
        // run before this is called.
        return addressPresenter;
    }

    @Override
    public void setRefreshState(boolean isError, CharSequence tip) {

    }

    @Override
    public void showFooter() {

    }

    /**
     * Called when a save succeeds. A new address saved as default (a first address always is) is
     * read back as the default address, so the order screen gets it with its id in result 1002.
     */
    @Override
    public void onNetworkReconnected() {
        if (addressType == 0 && "1".equals(isDefault)) {
            addressPresenter.loadDefaultAddress();
            return;
        }
        super.onNetworkReconnected();
    }

    @Override
    public void onDataReceived(Object data) {
        Address saved = (Address) data;
        // The Address is read from data with an unchecked cast, and its id is converted to a
        // String with + "" before being put in the intent.
        setResult(1002, new Intent().putExtra("address", saved.getAddress())
                .putExtra("addressId", saved.getId() + "").putExtra("province", saved.getProvince())
                .putExtra("city", saved.getCity()).putExtra("area", saved.getArea())
                .putExtra("linkman", saved.getLinkman()).putExtra("cityCode", saved.getCityCode())
                .putExtra("tel", saved.getTel()));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setHasAddress(boolean hasAddress) {

    }

    @Override
    public void hideLoading() {

    }
}
