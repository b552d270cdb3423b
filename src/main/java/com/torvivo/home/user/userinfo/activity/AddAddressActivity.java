/*
 * Provides the form for adding a new delivery address or editing an existing one. If the intent
 * carries an "addressInfo" JSON string, it is parsed into bean, the fields are prefilled, and the
 * screen works in edit mode: delete is visible and saving sends an update. Otherwise, saving adds
 * a new address. The region is picked from a three-level picker built from province.json, and the
 * static isLoaded flag gates the picker until the data is ready. onCreate sends message 1 to
 * mHandler. initData sends 2 when the lists are built, and a parse failure sends 3. Save validates
 * the form, then posts a JSON body with the token, and an observer handles the reply.
 */
package com.torvivo.home.user.userinfo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.data.local.json.JsonFileReader;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.ToggleButton;
import com.torvivo.home.user.userinfo.bean.AddressBean;
import com.torvivo.home.work.new_ordering_water.bean.JsonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class AddAddressActivity extends BaseActivity implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {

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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.ll_choice_area)
    LinearLayout llChoiceArea;

    /**
     * A non-null bean means edit mode. It decides the header text, whether delete is shown, and
     * whether save calls update or add.
     */
    private AddressBean bean;
    /**
     * Only dismissed in onAddressSelected, and only when it is non-null.
     */
    private BottomDialog areaDialog;

    /**
     * Taken from the parsed bean. It stays null in add mode, where the delete button is hidden.
     */
    private Integer addressId;
    /**
     * onAddressSelected sets province, city and area to the chosen codes, or to "" for any missing
     * level.
     */
    private String province;
    private String city;
    private String area;
    Thread thread;
    /**
     * Because this flag is static, it is shared by every instance of the activity and outlives a
     * single screen.
     */
    static boolean isLoaded;//判断省市区数据是否加载
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new AddressHandler(this);

    /**
     * The three lists must stay index-aligned for the picker. options2Items.get(i) holds the city
     * names of province i, and options3Items.get(i).get(j) holds the area names of city j in that
     * province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Fills the picker lists from the assets file. options2Items and options3Items are appended
     * to, not cleared, so this should run only once per instance. For example, a province with
     * cities A (areas x, y) and B (area z) adds [A, B] to options2Items and [[x, y], [z]] to
     * options3Items.
     */
    final void initData() {
        String JsonData = new JsonFileReader().readFromAssets(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseJsonBeans(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).getCityList().size(); j++) {
                CityList.add(options1Items.get(i).getCityList().get(j).getName());
                ArrayList<String> City_AreaList = new ArrayList<>();
                // Copies the area names into a new list, so the picker data does not share the
                // bean's list.
                City_AreaList.addAll(options1Items.get(i).getCityList().get(j).getArea());
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // Sent only after all three lists are complete.
        mHandler.sendEmptyMessage(2);
    }

    /**
     * Converts each array element to a JsonBean with Gson. Any failure, including unreadable
     * input, stops the loop, sends message 3, and returns the beans parsed so far. That result can
     * be an empty list.
     */
    public ArrayList<JsonBean> parseJsonBeans(String jsonData)  {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object. The following
                // toString call then throws, which lands in the catch block.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(3);
        }
        return detail;
    }

    /**
     * The "city" value is the region text shown on screen, not the stored codes. Status is "1"
     * when the default toggle is on and "0" otherwise. fastjson serializes the map into the JSON
     * request body.
     */
    private void addAddress() {
        LoadingDialogUtil.show(this, "添加地址中...");
        Map<String, Object> param = new HashMap<>();
        param.put("name", etContact.getText().toString());
        param.put("city", tvChoiceArea.getText().toString());
        param.put("address", etDetailAddress.getText().toString());
        param.put("tel", etPhone.getText().toString());
        if (toggleBtn.isToggleOn()) {
            param.put("status", "1");
        } else {
            param.put("status", "0");
        }
        param.put("token", UserSession.getToken());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(param).toString());
        ApiClient.getInstance().addAddress(requestBody).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new AddAddressObserver(this));
    }

    /**
     * Runs the checks in order. The first one that fails shows its toast and stops the save. The
     * placeholder "请选择" counts as no region chosen. When all checks pass, bean decides between
     * update and add.
     */
    private void validateAddressForm() {
        if (TextUtils.isEmpty(etContact.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "请输入联系人姓名");
            return;
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "请输入手机号");
            return;
        } else if (!PhoneUtil.isValidMobile(etPhone.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "手机号格式不正确");
            return;
        } else if (TextUtils.isEmpty(tvChoiceArea.getText().toString())|| tvChoiceArea.getText().toString().equals("请选择")) {
            ToastHelper.INSTANCE.show(this, "请选择所在地址");
            return;
        } else if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "请输入详细地址");
            return;
        }

        if (bean == null) {
            addAddress();
        } else {
            updateAddress();
        }
    }

    private void deleteAddress() {
        LoadingDialogUtil.show(this, "删除...");
        // The id is sent as a string built by concatenation.
        ApiClient.getInstance().deleteAddress("" + addressId).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new DeleteAddressObserver(this));
    }

    /**
     * The toggle is only ever switched on here, when the stored status is 1. It is never turned
     * off.
     */
    private void updateHeaderView() {
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.color_261E2F));
        reButton.setImageResource(R.drawable.back_black_icon);
        if (bean == null) {
            tvHeaderTitle.setText("添加收货地址");
            tvRight.setVisibility(View.INVISIBLE);
        } else {
            tvHeaderTitle.setText("编辑收货地址");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("删除");
            if (bean.getStatus() == 1) {
                toggleBtn.setChecked(true);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Sent before the intent is read, so region loading starts as early as possible.
        mHandler.sendEmptyMessage(1);
        String addressInfo = getIntent().getStringExtra("addressInfo");
        if (!TextUtils.isEmpty(addressInfo)) {
            bean = JSON.parseObject(addressInfo, AddressBean.class);
            addressId = bean.getId();
            etContact.setText(bean.getName());
            etPhone.setText(bean.getTel());
            etDetailAddress.setText(bean.getAddress());
            tvChoiceArea.setText(bean.getCity());
        }
        updateHeaderView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops the handler from touching the activity after it is
        // destroyed.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.ll_back, R.id.tv_save, R.id.ll_choice_area, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                validateAddressForm();
                break;
            case R.id.ll_choice_area:
                showAreaPicker();

                break;
            case R.id.tv_right:
                deleteAddress();
                break;
        }
    }

    OptionsPickerView pickerView;

    /**
     * Refuses to open until isLoaded is true. The picker is built once and cached, so the three
     * lists it receives on first use are the ones it keeps.
     */
    void showAreaPicker() {
        if (!isLoaded) {
            ToastHelper.INSTANCE.show(this,"数据正在加载请稍后");
            return;
        }
        if (pickerView == null) {
            // The three indexes pick a province, one of its cities, and one of that city's areas.
            // The names are joined with single spaces: province P, city C and area A give "P C A".
            com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                JsonBean bean = options1Items.get(options1);
                JsonBean.CityBean cityBean = bean.getCityList().get(options2);
                String area = cityBean.getArea().get(options3);

                String tx = bean.getName() + " " + cityBean.getName() + " " + area;
                tvChoiceArea.setText(tx);
            });
            pvOptions.setLayoutRes(R.layout.stress_picker_view, new AreaPickerLayoutListener(this));
            pvOptions.setContentTextSize(14);
            pvOptions.setTextColorOut(getResources().getColor(R.color.color_BFC3C9));
            pvOptions.setTitleColor(getResources().getColor(2131099683));
            pvOptions.setItemVisibleCount(5);
            pvOptions.setLineSpacingMultiplier(3.0F);
            pvOptions.isDialog(false);
            pvOptions.setTextColorCenter(getResources().getColor(R.color.color_FF0000));
            // Attaches the picker to the activity's content frame instead of showing it as a
            // separate dialog.
            pvOptions.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            pvOptions.setCyclic(false, false, false);

            pickerView = pvOptions.build();
            pickerView.setPicker(options1Items, options2Items, options3Items);
        }
        pickerView.show();
    }

    /**
     * Sends the same fields as addAddress, plus the id of the address being edited.
     */
    private void updateAddress() {
        LoadingDialogUtil.show(this, "修改地址中...");
        Map<String, Object> param = new HashMap<>();
        param.put("id", addressId);
        param.put("name", etContact.getText().toString());
        param.put("city", tvChoiceArea.getText().toString());
        param.put("address", etDetailAddress.getText().toString());
        param.put("tel", etPhone.getText().toString());
        if (toggleBtn.isToggleOn()) {
            param.put("status", "1");
        } else {
            param.put("status", "0");
        }
        param.put("token", UserSession.getToken());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(param).toString());
        ApiClient.getInstance().updateAddress(requestBody).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UpdateAddressObserver(this));
    }

    /**
     * Each level that is present adds its name followed by a space. The street is added last,
     * without a space. Province P, city C, no area and street S give "P C S". If the street is
     * missing, the text ends with a trailing space.
     */
    @Override
    public void onAddressSelected(com.smarttop.library.bean.Province province, com.smarttop.library.bean.City city, com.smarttop.library.bean.County area, com.smarttop.library.bean.Street street) {
        this.province = province == null ? "" : province.code;
        this.city = city == null ? "" : city.code;
        this.area = area == null ? "" : area.code;
        String region = (province == null ? "" : (province.name + " "));
        region += (city == null ? "" : (city.name + " "));
        region += (area == null ? "" : (area.name + " "));
        region += (street == null ? "" : street.name);
        tvChoiceArea.setText(region);
        if (areaDialog != null) {
            areaDialog.dismiss();
        }

    }

    /**
     * Required by the dialog-close interface; nothing happens on close.
     */
    @Override
    public void dialogclose() {

    }

    /**
     * Required by the area-position interface; the positions are ignored.
     */
    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {

    }

}
