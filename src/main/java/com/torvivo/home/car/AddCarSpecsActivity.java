/*
 * Lets the user add or edit a car record. The user picks a car in ChoiceCarCategoryActivity, types
 * the car number on a custom keyboard, picks one color from a grid and picks a car type, then
 * saves. onCreate binds the views, builds the color grid and starts a list request. When the
 * intent carries a JSON record, onCreate fills the form from it and switches to edit mode. The
 * chosen values are held in carId, carType, carSpecs and the choice flags in colorItems. submit
 * checks them in order, then sends an add or an update request depending on whether carSpecs is
 * set.
 */
package com.torvivo.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.adapter.ColorAdapter;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.car.bean.ColorBean;
import com.torvivo.home.dialog.SelectCarTypeDialog;
import com.torvivo.home.home.activity.ChoiceCarCategoryActivity;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.util.KeyboardHelper;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    @BindView(R.id.tv_closeKeyboard)
    TextView tvCloseKeyboard;
    @BindView(R.id.tv_choice_car_type)
    TextView tv_choice_car_type;
    @BindView(R.id.ll_choice_car_type)
    LinearLayout ll_choice_car_type;


    /**
     * Id of the chosen car; it is null until a car is picked or a record is loaded, and submit
     * refuses to send while it is null.
     */
    private Integer carId;
    /**
     * Car type code; null means none is chosen, and onActivityResult sets it back to null whenever
     * another car is picked.
     */
    Integer carType;

    /**
     * Backing list of the color grid, shared with colorAdapter; each select method rebuilds it so
     * that at most one item by position is chosen.
     */
    private List<ColorBean> colorItems;
    private ColorAdapter colorAdapter;
    /**
     * Parallel to colorValues: grid item i takes name i and value i, and the loops run over the
     * length of colorNames, so both arrays must keep the same length (12 each).
     */
    private String[] colorNames = {"","","","","",
            "","","","","","",""};
    private String[] colorValues = {"","","","","","","","",
            "","","",""};

    /**
     * Created lazily on the first touch of the car number field, so it stays null until then.
     */
    private KeyboardHelper keyboardHelper;

    /**
     * The record being edited; null means add mode, and submit uses it to choose between addCar
     * and updateCar.
     */
    private CarSpecsBean carSpecs;
    private Integer carSpecsId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car_specs);
        ButterKnife.bind(this);
        // The extra is read before the views are set up, but it is parsed only after initColors,
        // because selectColorByName needs the grid list to exist.
        String carJson = getIntent().getStringExtra("");
        initViews();
        // initColors fills the colorItems list and the colorAdapter that initViews creates, so it
        // must run after initViews.
        initColors();
        loadCarSpecs();

        if (!TextUtils.isEmpty(carJson)) {
            carSpecs = JSON.parseObject(carJson, CarSpecsBean.class);
            carSpecsId = carSpecs.getId();
            carId = carSpecs.getCar_id();
            tvChoiceCar.setText(carSpecs.getPinPai().getBrand_name() + "  " + carSpecs.getCar().getBrand_name().trim());
            tvCarNum.setText(carSpecs.getCph());

            // The label depends only on whether suv_type equals 2.
            tv_choice_car_type.setText(carSpecs.getSuv_type() == 2 ? "" : "");
            // In edit mode the car type row can't be tapped until a new car is chosen, which
            // onActivityResult handles.
            ll_choice_car_type.setClickable(false);

            carType = carSpecs.getSuv_type();
            // Edit mode always starts with the toggle on, whatever status the record had.
            toggleBtn.setChecked(true);
            // A color name that matches no grid item leaves every item unchosen, and submit then
            // stops at the color check.
            selectColorByName(carSpecs.getColor());
        }
    }

    private void initViews() {
        if (carSpecs == null){
            tvHeaderTitle.setText("");
            tvRight.setText("");
        }else {
            tvHeaderTitle.setText("");
            tvRight.setText("");
        }
        tvCloseKeyboard.setVisibility(View.GONE);

        // The system soft keyboard is disabled on this field; input comes from the KeyboardHelper
        // keyboard that the touch listener below opens.
        AppInfoUtil.disableSoftInput(tvCarNum);
        rvChoiceColorItem.setNestedScrollingEnabled(false);
        // With four columns, the 12 colors fill three rows.
        rvChoiceColorItem.setLayoutManager(new GridLayoutManager(this, 4));
        rvChoiceColorItem.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10)));
        colorItems = new ArrayList<>();
        colorAdapter = new ColorAdapter(R.layout.rv_actionsheet_item_color, colorItems, this);
        rvChoiceColorItem.setAdapter(colorAdapter);

        // A tap passes its grid position to selectColor, which makes that item the only one
        // chosen.
        colorAdapter.setOnItemClickListener((adapter, view, position) -> selectColor(position));


        // The first touch creates the helper, hides the system input and shows the custom
        // keyboard, while later touches only show the keyboard again. Each touch also reveals the
        // close button, and onViewClicked depends on that.
        tvCarNum.setOnTouchListener((View v, MotionEvent event) -> {
            if (keyboardHelper == null) {
                keyboardHelper = new KeyboardHelper(this, tvCarNum);
                keyboardHelper.hideSoftInput();
                keyboardHelper.showKeyboard();
                tvCloseKeyboard.setVisibility(View.VISIBLE);
            } else {
                keyboardHelper.showKeyboard();
                tvCloseKeyboard.setVisibility(View.VISIBLE);
            }
            // Returning false still lets the EditText handle the touch itself, for example to
            // place the cursor.
            return false;
        });
    }

    private void loadCarSpecs() {
        // The results of this request reach the main thread through the scheduler transformer.
        ApiService.getApiService().getCarSpecsList(MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CarSpecsListObserver(this));
    }

    private void initColors() {
        for (int i = 0; i < colorNames.length; i++) {
            ColorBean bean = new ColorBean();
            bean.setName(colorNames[i]);
            bean.setValue(colorValues[i]);
            bean.setChoice(false);
            colorItems.add(bean);
        }
        colorAdapter.setNewData(colorItems);
    }

    /**
     * Rebuilds the whole list instead of flipping flags, so the old choice is always cleared; for
     * example, tapping position 3 leaves only item 3 chosen.
     */
    private void selectColor(int position) {
        colorItems.clear();
        for (int i = 0; i < colorNames.length; i++) {
            ColorBean bean = new ColorBean();
            bean.setName(colorNames[i]);
            bean.setValue(colorValues[i]);
            if (position == i) {
                bean.setChoice(true);
            } else {
                bean.setChoice(false);
            }
            colorItems.add(bean);
        }
        colorAdapter.setNewData(colorItems);
    }

    /**
     * Works like selectColor, but matches items by name instead of by position.
     */
    private void selectColorByName(String name) {
        colorItems.clear();
        for (int i = 0; i < colorNames.length; i++) {
            ColorBean bean = new ColorBean();
            bean.setName(colorNames[i]);
            bean.setValue(colorValues[i]);
            if (name.equals(bean.getName())) {
                bean.setChoice(true);
            } else {
                bean.setChoice(false);
            }
            colorItems.add(bean);
        }
        colorAdapter.setNewData(colorItems);
    }

    /**
     * Returns the name of the first chosen item, or an empty string when none is chosen, which
     * submit treats as no color.
     */
    private String getSelectedColor() {
        for (ColorBean colorBean : colorItems) {
            if (colorBean.getChoice()) {
                return colorBean.getName();
            }
        }
        return "";
    }

    /**
     * Checks the car, the car number, the car type and the color in that order, and stops with a
     * toast at the first one missing. A toggle that is on sends status "1" and a toggle that is
     * off sends "0".
     */
    private void submit() {
        if (carId == null) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        String carNo = tvCarNum.getText().toString();
        if (TextUtils.isEmpty(carNo)) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        if (carType == null) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        String color = getSelectedColor();
        if (TextUtils.isEmpty(color)) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }

        if (toggleBtn.isToggleOn()) {
            if (carSpecs == null) {
                addCar(carId + "", color, carNo, "1");
            } else {
                updateCar(carId + "", color, carNo, "1");
            }
        } else {
            if (carSpecs == null) {
                addCar(carId + "", color, carNo, "0");
            } else {
                updateCar(carId + "", color, carNo, "0");
            }

        }
    }

    private void addCar(String carId, String color, String carNo, String status) {
        // This class never closes the loading dialog shown here; the response observer has to
        // dismiss it.
        LoadingDialogUtil.show(this, "");
        Map<String, String> params = new HashMap<>();
        params.put("", carId);
        params.put("color", color);
        params.put("", carNo);
        params.put("status", status);
        // carType can't be null here, because submit returns early when it is.
        params.put("", carType.toString());
        params.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().addCarBill(params)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AddCarSpecsObserver(this));
    }

    private void updateCar(String carId, String color, String carNo, String status) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> params = new HashMap<>();
        // Identifies the existing record; carSpecsId comes from the record parsed in onCreate.
        params.put("czcar_id", carSpecsId + "");
        params.put("", carId);
        params.put("color", color);
        params.put("", carNo);
        params.put("", carType.toString());
        params.put("status", status);
        params.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().updateCarBill(params)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new EditCarObserver(this));
    }

    @OnClick({R.id.ll_back, R.id.tv_save, R.id.ll_choice_car, R.id.tv_closeKeyboard, R.id.ll_choice_car_type})
    public void onViewClicked(View view) {
        KeyboardHelper keyboardHelper;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                submit();
                break;
            case R.id.ll_choice_car:
                Intent intent = new Intent(this, ChoiceCarCategoryActivity.class);
                // Request code 200 is the one that onActivityResult checks for.
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_choice_car_type:
                SelectCarTypeDialog dialog = new SelectCarTypeDialog(this);
                dialog.setListener(new CarTypeSelectListener(this));
                dialog.show();
                break;
            case R.id.tv_closeKeyboard:
                tvCloseKeyboard.setVisibility(View.GONE);
                // The close button becomes visible only after the touch listener has created the
                // helper, so this field is set whenever the button can be tapped.
                keyboardHelper = this.keyboardHelper;
                keyboardHelper.hideKeyboard();
                keyboardHelper.hideSoftInput();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and the result code must both be 200, and data must be present;
        // otherwise the previous car stays selected.
        if (200 == requestCode && 200 == resultCode && data != null) {
            // A result without this extra sets carId to 0, which passes submit's null check.
            carId = data.getIntExtra("", 0);
            tvChoiceCar.setText(data.getStringExtra("carBrand") + "  " + data.getStringExtra("carSpecs").trim());

            // 清空车型选择
            ll_choice_car_type.setClickable(true);
            tv_choice_car_type.setText("");
            // With carType back at null, the user must pick a type for the new car before submit
            // goes through.
            carType = null;
        }
    }
}
