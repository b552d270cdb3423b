/*
 * Lets a user add a new car or edit an existing one by picking a model on another screen, typing a
 * plate number, choosing a body type and a color, and saving. If the launching intent carries a
 * "carInfo" JSON string, the screen fills the form from that record and disables the body-type
 * picker until a different model is chosen. The choices live in fields: onActivityResult sets
 * carId, pid and suvType, and the color grid sets colorList. submitForm checks all of them and
 * then sends a JSON body to the add endpoint, or to the update endpoint when editCarInfo is set.
 */
package com.torvivo.home.user.car.activity;

import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.KeyboardHelper;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToggleButton;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.widget.adapter.ColorAdapter;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.user.car.bean.CarSpecsBean;
import com.torvivo.home.user.car.bean.ColorBean;
import com.torvivo.home.user.car.view.SelectCarTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCarSpecsActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_choice_car)
    TextView tvChoiceCar;
    @BindView(R.id.ll_choice_car)
    LinearLayout llChoiceCar;
    @BindView(R.id.tv_car_num)
    EditText tvCarNum;
    @BindView(R.id.rv_choice_color_item)
    RecyclerView rvChoiceColorItem;
    @BindView(R.id.toggle_btn)
    ToggleButton toggleBtn;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_close_keyboard)
    TextView tvCloseKeyboard;
    /**
     * 车型
     **/
    private Integer carId;
    /**
     * Set together with carId, either from the picker result or from the edited record, and sent
     * as "pid" in both save requests.
     */
    private Integer pid;
    /**
     * Backing list shared with colorAdapter; selectColor and selectColorValue clear and refill
     * this same instance, and submitForm scans it for the chosen color.
     */
    private List<ColorBean> colorList;
    private ColorAdapter colorAdapter;
    /**
     * Parallel arrays: index i of the names pairs with index i of the hex values, so both must
     * keep the same length and order; grid click positions index them directly, and only the name
     * is sent to the server.
     */
    private String[] colorStringArray = new String[]{"白色", "黑色", "红色", "蓝色", "绿色", "黄色", "橙色", "紫色", "银灰", "粉色", "棕色", "其他"};
    private String[] colorStringValues = new String[]{"#FFFFFF", "#030303", "#F22B2B", "#4080E9", "#64BC69", "#FBC250", "#FF8938", "#A067CF", "#D0D0D0", "#F9867E", "#A08375", "#FFFFFF"};
    /**
     * 表示唯一id
     **/
    private Integer recordId;
    /**
     * Non-null only when a record was passed in; submitForm uses it to choose update over add.
     */
    private CarSpecsBean editCarInfo;
    @BindView(R.id.tv_choice_car_type)
    TextView tv_choice_car_type;
    @BindView(R.id.ll_choice_car_type)
    LinearLayout ll_choice_car_type;
    /**
     * Created on the first touch of the plate field and reused after that.
     */
    private KeyboardHelper keyboardHelper;

    /**
     * SUV 类型  2 :SUV   其他:   轿车
     **/
    Integer suvType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.mipmap.market_done);
        ButterKnife.bind(this);
        String carInfoString = getIntent().getStringExtra("carInfo");
        // initView must run before initColor, because initColor adds to colorList and calls
        // colorAdapter, and initView creates both.
        initView();
        initColor();
        // Requests the user's car list with the session token; CarTypeObserver receives the
        // response.
        loadCarSpecsByPid();
        // Edit mode: the form is filled from the JSON record, the type picker is made unclickable
        // so the stored type is kept, and the color whose name matches the stored color is marked.
        if (!TextUtils.isEmpty(carInfoString)) {
            editCarInfo = JSON.parseObject(carInfoString, CarSpecsBean.class);
            tvHeaderTitle.setText("修改车型");
            recordId = editCarInfo.getId();
            carId = editCarInfo.getCar_id();
            pid = editCarInfo.getPid();
            tvChoiceCar.setText(editCarInfo.getCarName());
            tvCarNum.setText(editCarInfo.getCph());
            // Type code 2 shows SUV and any other code shows sedan (轿车).
            tv_choice_car_type.setText(editCarInfo.getSuvType() == 2 ? "SUV" : "轿车");
            ll_choice_car_type.setClickable(false);
            suvType = editCarInfo.getSuvType();
            // Edited cars start with the toggle on; at save time its state becomes status "1" when
            // on and "0" when off.
            toggleBtn.setChecked(true);
            // Matching is by name; for example, a stored "红色" marks index 2 of the grid.
            selectColorValue(editCarInfo.getColor());
        }
    }

    private void loadCarSpecsByPid() {
        ApiClient.getService().getCarSpecsList(UserSession.getToken()).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new CarTypeObserver(this));
    }

    private void initView() {
        if (editCarInfo == null) {
            tvHeaderTitle.setText("添加车型");
            tvRight.setText("");
        } else {
            tvHeaderTitle.setText("修改车型");
            tvRight.setText("");
        }
        // The close-keyboard button stays hidden until the plate field is touched.
        tvCloseKeyboard.setVisibility(View.GONE);
        AppInfoUtil.disableSoftInput(tvCarNum);
        rvChoiceColorItem.setNestedScrollingEnabled(false);
        // Four columns, so the twelve colors form three rows.
        rvChoiceColorItem.setLayoutManager(new GridLayoutManager(this, 4));
        rvChoiceColorItem.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10)));
        colorList = new ArrayList<>();
        colorAdapter = new ColorAdapter(R.mipmap.present_result_fail, colorList, this);
        rvChoiceColorItem.setAdapter(colorAdapter);
        // The grid position goes straight to selectColor, which relies on the adapter order
        // matching the color arrays.
        colorAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            selectColor(position);
        });

        // Both branches show the keyboard and the close button, and only the first touch creates
        // the helper. Returning false leaves the touch unconsumed, so the EditText still handles
        // it.
        tvCarNum.setOnTouchListener((v, event) -> {
            if (keyboardHelper == null) {
                keyboardHelper = new KeyboardHelper(AddCarSpecsActivity.this, tvCarNum);
                keyboardHelper.hideSoftInput();
                keyboardHelper.showKeyboard();
                tvCloseKeyboard.setVisibility(View.VISIBLE);
            } else {
                keyboardHelper.showKeyboard();
                tvCloseKeyboard.setVisibility(View.VISIBLE);
            }
            return false;
        });
    }

    private void initColor() {
        // Builds all twelve colors unselected, in array order; click positions index into this
        // order.
        for (int i = 0; i < colorStringArray.length; i++) {
            ColorBean colorBean = new ColorBean();
            colorBean.setName(colorStringArray[i]);
            colorBean.setValue(colorStringValues[i]);
            colorBean.setChoice(false);
            colorList.add(colorBean);
        }
        colorAdapter.setNewData(colorList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 200 and result code 200 is used; any other result leaves
        // the form unchanged.
        if (200 == requestCode && 200 == resultCode && data != null) {
            // Missing extras default to 0.
            carId = data.getIntExtra("carId", 0);
            pid = data.getIntExtra("pid", 0);
            tvChoiceCar.setText(data.getStringExtra("carBrand") + "  " + data.getStringExtra("carSpecs").trim());
            // A new model makes the old body type invalid, so the picker is re-enabled and suvType
            // cleared, and submitForm will then ask for a type again.
            ll_choice_car_type.setClickable(true);
            tv_choice_car_type.setText("请选择");
            suvType = null;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_save, R.id.ll_choice_car, R.id.tv_close_keyboard, R.id.ll_choice_car_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_choice_car_type:
                SelectCarTypeDialog selectCarTypeDialog = new SelectCarTypeDialog(this);
                selectCarTypeDialog.setCarTypeListener(new CarTypeSelectListener(this));
                selectCarTypeDialog.show();
                break;
            case R.id.tv_save: // 保存车辆
                submitForm();
                break;
            case R.id.ll_choice_car: // 选择车型
                // Request code 200 must match the check in onActivityResult.
                startActivityForResult(new Intent(this, ChoiceCarCategoryActivity.class), 200);
                break;
            case R.id.tv_close_keyboard:
                tvCloseKeyboard.setVisibility(View.GONE);
                // keyboardHelper is non-null here because the close button becomes visible only
                // after a touch has created the helper.
                keyboardHelper.hideKeyboard();
                keyboardHelper.hideSoftInput();
                break;
            default:
        }
    }

    /**
     * Rebuilds every ColorBean instead of flipping flags and marks only choicePosition; a position
     * outside 0–11 leaves no color selected.
     */
    private void selectColor(int choicePosition) {
        colorList.clear();
        for (int i = 0; i < colorStringArray.length; i++) {
            ColorBean colorBean = new ColorBean();
            colorBean.setName(colorStringArray[i]);
            colorBean.setValue(colorStringValues[i]);
            if (choicePosition == i) {
                colorBean.setChoice(true);
            } else {
                colorBean.setChoice(false);
            }
            colorList.add(colorBean);
        }
        colorAdapter.setNewData(colorList);
    }

    /**
     * Same rebuild as selectColor but marks by name; a name that matches none of the twelve leaves
     * every color unselected.
     */
    private void selectColorValue(String value) {
        colorList.clear();
        for (int i = 0; i < colorStringArray.length; i++) {
            ColorBean colorBean = new ColorBean();
            colorBean.setName(colorStringArray[i]);
            colorBean.setValue(colorStringValues[i]);
            if (value.equals(colorBean.getName())) {
                colorBean.setChoice(true);
            } else {
                colorBean.setChoice(false);
            }
            colorList.add(colorBean);
        }
        colorAdapter.setNewData(colorList);
    }

    /**
     * Puts the form values into a map under the server's field names, with type as the string form
     * of suvType, and posts the map as a JSON body. suvType must be non-null, which submitForm
     * checks before calling this.
     */
    private void addCarList(String carId, String colorStr, String carNum, String status) {
        LoadingDialogUtil.show(this, "添加车辆中...");
        Map<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        params.put("pid", pid);
        params.put("color", colorStr);
        params.put("carNo", carNum);
        params.put("status", status);
        params.put("type", suvType.toString());
        params.put("token", UserSession.getToken());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        ApiClient.getService().addCar(body).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new AddCarObserver(this));
    }

    /**
     * Same body as addCarList plus "id" from recordId; recordId is set only when a record was
     * passed in, and that is the only case in which submitForm calls this.
     */
    private void updateCarList(String carId, String colorStr, String carNum, String status) {
        LoadingDialogUtil.show(this, "修改车辆中...");
        Map<String, Object> params = new HashMap<>();
        params.put("id", recordId);
        params.put("carId", carId);
        params.put("pid", pid);
        params.put("color", colorStr);
        params.put("carNo", carNum);
        params.put("type", suvType.toString());
        params.put("status", status);
        params.put("token", UserSession.getToken());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        ApiClient.getService().updateCar(body).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UpdateCarObserver(this));
    }

    /**
     * Checks model, plate, body type and color in that order and stops with a toast at the first
     * one missing. Only after all four pass does it choose add or update and map the toggle to a
     * status.
     */
    private void submitForm() {
        if (carId == null) {
            ToastHelper.INSTANCE.show(AddCarSpecsActivity.this, "请先选择车型");
            return;
        }
        String carNumber = tvCarNum.getText().toString();
        if (TextUtils.isEmpty(carNumber)) {
            ToastHelper.INSTANCE.show(AddCarSpecsActivity.this, "请输入车牌号");
            return;
        }

        if (suvType == null) {
            ToastHelper.INSTANCE.show(AddCarSpecsActivity.this, "请选择车辆类型");
            return;
        }

        // The color name comes from the first ColorBean flagged as chosen; an empty name means no
        // color was picked.
        String colorName = "";
        for (ColorBean colorBean : colorList) {
            if (colorBean.getChoice()) {
                colorName = colorBean.getName();
                break;
            }
        }
        if (TextUtils.isEmpty(colorName)) {
            ToastHelper.INSTANCE.show(AddCarSpecsActivity.this, "请选择车辆颜色");
            return;
        }

        // For example, a new car with carId 15 and the toggle on calls addCarList("15", name,
        // plate, "1").
        if (toggleBtn.isToggleOn()) {
            if (editCarInfo == null) {
                addCarList(carId + "", colorName, carNumber, "1");
            } else {
                updateCarList(carId + "", colorName, carNumber, "1");
            }
        } else {
            if (editCarInfo == null) {
                addCarList(carId + "", colorName, carNumber, "0");
            } else {
                updateCarList(carId + "", colorName, carNumber, "0");
            }
        }
    }
}
