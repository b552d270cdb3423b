/*
 * Form screen that creates a new address or edits an existing one. onCreate reads an optional JSON
 * extra; when present it is parsed into address, its fields prefill the form, and the screen runs
 * in edit mode. The area line is filled from a bottom area picker that is built lazily; its
 * selection is joined into tvChoiceArea and later sent as the city. Saving runs validateAndSave,
 * which stops at the first bad field and otherwise posts a create or update request whose result
 * goes to the matching observer.
 */
package com.torvivo.home.login;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.address.AddressTagAdapter;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.login.bean.AddressTagBean;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseActivity implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {
    /**
     * Views are assigned by the binding class during ButterKnife.bind, so they stay non-private
     * and are usable only after that call in onCreate.
     */
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toggle_btn)
    ToggleButton toggleBtn;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.rv_choice_tag)
    RecyclerView rvChoiceTag;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.ll_choice_area)
    LinearLayout llChoiceArea;

    /**
     * One selectable tag is built per entry; the grid has three columns, so these three fill a
     * single row.
     */
    private String[] tagNames = {"", "", ""};
    /**
     * Same list instance handed to the adapter; selectTag clears and refills it rather than
     * replacing it.
     */
    private List<AddressTagBean> tagList;
    private AddressTagAdapter tagAdapter;
    /**
     * Built on the first tap of the area row and reused afterwards.
     */
    private BottomDialog areaPicker;
    //选择的地区
    private String provinceCode, cityCode, countyCode;
    /**
     * Null means create mode and non-null means edit mode; this decides the title, the toggle
     * preset and which request save sends.
     */
    private AddressBean address;
    /**
     * Id of the edited address, sent with the update request.
     */
    private Integer addressId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_add_address);
        ButterKnife.bind(this);
        // The extra is optional; a missing or empty string leaves the form blank in create mode.
        String addressInfo = getIntent().getStringExtra("addressInfo");
        if (!TextUtils.isEmpty(addressInfo)) {
            address = com.alibaba.fastjson.JSON.parseObject(addressInfo, AddressBean.class);
            addressId = address.getId();
            etContact.setText(address.getName());
            etPhone.setText(address.getTel());
            etDetailAddress.setText(address.getAddress());
            // The stored city goes into the same view the picker writes, so an unchanged edit
            // sends it back as is.
            tvChoiceArea.setText(address.getCity());
        }
        // initViews must run first, because it creates tagList and tagAdapter, which initTags
        // fills.
        initViews();
        initTags();
    }

    private void initViews() {
        if (address == null) {
            tvHeaderTitle.setText("添加收货地址");
            tvRight.setText("");
        } else {
            tvHeaderTitle.setText("修改收货地址");
            tvRight.setText("");
            // Status 1 presets the default toggle, mirroring the "1" that save sends when the
            // toggle is on.
            if (address.getStatus() == 1) {
                toggleBtn.setChecked(true);
            }
        }

        rvChoiceTag.setNestedScrollingEnabled(false);
        rvChoiceTag.setLayoutManager(new GridLayoutManager(this, 3));
        //加一个空格
        rvChoiceTag.addItemDecoration(new SpaceItemDecoration(10, 10));

        tagList = new ArrayList<>();
        tagAdapter = new AddressTagAdapter(R.layout.item_choice_address_tag, tagList, this);
        rvChoiceTag.setAdapter(tagAdapter);
        // The cast selects the item-click listener type for the lambda; only the tapped position
        // is used.
        tagAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener)
                (adapter, view, position) -> selectTag(position));
    }

    private void initTags() {
        for (int i = 0; i < tagNames.length; i++) {
            AddressTagBean addressTagBean = new AddressTagBean();
            addressTagBean.setName(tagNames[i]);
            addressTagBean.setChoice(false);
            tagList.add(addressTagBean);
        }
        tagAdapter.setNewData(tagList);
    }

    //选择地址标签
    private void selectTag(int pos) {
        // Rebuilds all tags so exactly the tapped one is chosen; for pos 1 the flags become false,
        // true, false. Tapping the chosen tag again keeps it chosen.
        tagList.clear();
        for (int i = 0; i < tagNames.length; i++) {
            AddressTagBean addressTagBean = new AddressTagBean();
            addressTagBean.setName(tagNames[i]);
            if (pos == i) {
                addressTagBean.setChoice(true);
            } else {
                addressTagBean.setChoice(false);
            }
            tagList.add(addressTagBean);
        }
        tagAdapter.setNewData(tagList);
    }

    /**
     * Checks run in a fixed order, and the first failure shows one toast and returns, so with both
     * name and phone empty only the name prompt appears.
     */
    private void validateAndSave() {
        if (TextUtils.isEmpty(etContact.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "请输入手机号");
            return;
        }
        // The format check runs only after the empty check has passed.
        if (!PhoneUtil.isValidMobile(etPhone.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "手机号格式不正确");
            return;
        }
        // The area text comes from onAddressSelected, or from the saved city in edit mode.
        if (TextUtils.isEmpty(tvChoiceArea.getText().toString()) || tvChoiceArea.getText().toString().equals(
                "")) {
            ToastHelper.INSTANCE.show(this, "请选择所在地址");
            return;
        }

        if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "请输入详细地址");
            return;
        }
        if (address == null) {
            createAddress();
        } else {
            updateAddress();
        }
    }

    //保存地址
    private void createAddress() {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("name", etContact.getText().toString());
        map.put("city", tvChoiceArea.getText().toString());
        map.put("address", etDetailAddress.getText().toString());
        // The form has no postal code field, so a fixed value is sent.
        map.put("postal_code", "000");
        map.put("", etPhone.getText().toString());
        if (toggleBtn.isToggleOn()) {
            map.put("status", "1");
        } else {
            map.put("status", "0");
        }
        map.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getInstance().updateCarCardAddress(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AddAddressObserver(this));
    }

    /**
     * Same fields as createAddress plus addressId, sent to a different endpoint, with
     * EditAddressObserver handling the result.
     */
    private void updateAddress() {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("", addressId + "");
        map.put("name", etContact.getText().toString());
        map.put("city", tvChoiceArea.getText().toString());
        map.put("address", etDetailAddress.getText().toString());
        map.put("postal_code", "000");
        map.put("", etPhone.getText().toString());
        if (toggleBtn.isToggleOn()) {
            map.put("status", "1");
        } else {
            map.put("status", "0");
        }
        map.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getInstance().updateCarCardAddressList(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new EditAddressObserver(this));
    }

    /**
     * One handler serves all three bound views and dispatches on the view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_save, R.id.ll_choice_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                validateAndSave();
                break;
            case R.id.ll_choice_area:
                showAreaPicker();
                break;
        }
    }

    private void showAreaPicker() {
        // A reused picker is shown again with its earlier setup.
        if (areaPicker != null) {
            areaPicker.show();
        } else {
            areaPicker = new BottomDialog(this);
            //监听选择顺序
            areaPicker.setOnAddressSelectedListener((OnAddressSelectedListener) this);
            //监听change事件
            areaPicker.setDialogDismisListener((AddressSelector.OnDialogCloseListener) this);
            //设置字体
            areaPicker.setTextSize(14.0F);
            //设置切换条tabl背景
            areaPicker.setIndicatorBackgroundColor(R.color.white);
            //设置省市区字体颜色
            areaPicker.setTextSelectedColor(R.color.white);
            //设置选择器被选中时border颜色
            areaPicker.setTextUnSelectedColor(R.color.indicatorTextColor);
            //设置监听回调
            areaPicker.setSelectorAreaPositionListener((AddressSelector.onSelectorAreaPositionListener) this);
            //显示
            areaPicker.show();
        }
    }

    @Override
    public void dialogclose() {

    }

    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {

    }


    /**
     * Any level may be null; its code then becomes empty and its name is left out. Province, city
     * and county names are each followed by a space, and the street comes last with none, so
     * province A and city B alone give "A B " with a trailing space. The picker is then dismissed.
     */
    @Override
    public void onAddressSelected(com.smarttop.library.bean.Province province, com.smarttop.library.bean.City city,
            com.smarttop.library.bean.County county, com.smarttop.library.bean.Street street) {
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        countyCode = county == null ? "" : county.code;
        String address = (province == null ? "" : (province.name + " "))
                + (city == null ? "" : (city.name + " "))
                + (county == null ? "" : (county.name + " "))
                + (street == null ? "" : (street.name + ""));
        tvChoiceArea.setText(address);
        if (areaPicker != null) {
            areaPicker.dismiss();
        }
    }
}
