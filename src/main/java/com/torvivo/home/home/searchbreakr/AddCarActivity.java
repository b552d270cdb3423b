/*
 * Registers a vehicle for violation queries. It takes the province rule list and the vehicle type
 * list from the launching intent, lets the user pick a vehicle type and a region in picker
 * dialogs, and posts the entered plate, frame and engine numbers to the add-car endpoint. The
 * picker callbacks write selectedCarType and selectedArea, and submitAddCar later reads these
 * together with the text fields. The response goes to an AddCarObserver built with this activity.
 */
package com.torvivo.home.home.searchbreakr;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.home.searchbreakr.bean.CarTypeBean;
import com.torvivo.home.work.searchbreak.bean.TrafficCodeBean;
import com.torvivo.home.home.searchbreakr.picker.CarTypePickerDialog;
import com.torvivo.home.home.searchbreakr.picker.CenteredDialog;
import com.torvivo.home.home.searchbreakr.picker.ProvincePickerDialog;
import com.torvivo.home.util.KeyboardHelper;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCarActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_carnum_first)
    EditText tvCarnumFirst;
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ll_car_type)
    LinearLayout llCarType;
    @BindView(R.id.tv_frame_num)
    EditText tvFrameNum;
    @BindView(R.id.ll_frame_num)
    LinearLayout llFrameNum;
    @BindView(R.id.tv_motor_num)
    EditText tvMotorNum;
    @BindView(R.id.ll_motor_num)
    LinearLayout llMotorNum;
    @BindView(R.id.tv_car_area)
    TextView tvCarArea;
    @BindView(R.id.ll_car_area)
    LinearLayout llCarArea;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_close_keyboard)
    TextView tvCloseKeyboard;

    //定义传递过来的车辆列表所需的变量
    List<TrafficCodeBean.DataBean> areaList = new ArrayList<>();
    List<CarTypeBean> carTypeList = new ArrayList<>();

    //定义所需弹窗变量
    CarTypeBean selectedCarType;
    /**
     * Both stay null until their picker returns a non-null choice; submitAddCar refuses to send
     * while selectedCarType is null.
     */
    TrafficCodeBean.DataBean selectedArea;
    /**
     * Start at 100 and are overwritten by the last areaList entry whose province equals the picked
     * region.
     */
    int frameNoLength = 100, engineNoLength = 100;
    /**
     * transportBureau is the carorg of the last entry whose lsprefix equals plateFirstChar; when
     * no entry matches, it keeps its value from an earlier submit, or null on the first one.
     */
    String plateFirstChar, transportBureau;
    KeyboardHelper keyboardHelper;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        //接收别的页面传递过来的数据
        areaList = (List<TrafficCodeBean.DataBean>) getIntent().getSerializableExtra("data1");
        carTypeList = (List<CarTypeBean>) getIntent().getSerializableExtra("data2");
        //初始化标题头部
        tvHeaderTitle.setText("添加车辆");
        //初始化车牌号输入框
        tvCloseKeyboard.setVisibility(View.GONE);
        tvCarnumFirst.setOnTouchListener(new AddCarPlateTouchListener(this));
    }


    @OnClick({R.id.ll_back, R.id.tv_agree, R.id.ll_car_type, R.id.img_ask, R.id.img_ask_other, R.id.tv_save, R.id.ll_car_area, R.id.tv_close_keyboard})
    public void onViewClicked(View view) {
        // Both help icons open the same tip dialog; any id without a case falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.img_ask_other:
                showTipDialog();
                break;
            case R.id.img_ask:
                showTipDialog();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_car_area:
                showCarAreaDialog();
                break;
            case R.id.tv_save:
                submitAddCar();
                break;
            case R.id.ll_car_type:
                showCarTypeDialog();
                break;
            case R.id.tv_close_keyboard:
                tvCloseKeyboard.setVisibility(View.GONE);
                keyboardHelper.hideKeyboard();
                keyboardHelper.hideSoftInput();
                break;
            default:
                break;
        }
    }

    //弹窗提示
    private void showTipDialog() {
        CenteredDialog dialog = new CenteredDialog(this);
        dialog.show();
    }

    //弹窗显示车型选择
    private void showCarTypeDialog() {
        // A null result is ignored, so the previous type and its label stay in place.
        CarTypePickerDialog dialog = new CarTypePickerDialog(this, carTypeList, data -> {
            if (data != null) {
                selectedCarType = data;
                tvCarType.setText(selectedCarType.getName());
            }
        });
        dialog.show();
    }

    //弹窗显示车辆所在地区选择
    private void showCarAreaDialog() {
        ProvincePickerDialog dialog = new ProvincePickerDialog(this, areaList, data -> {
            if (data != null) {
                selectedArea = data;
                tvCarArea.setText(selectedArea.getProvince());
                //更新车架号和发动机号的默认值以及长度
                for (int i = 0; i < areaList.size(); i++) {
                    if (areaList.get(i).getProvince().equals(selectedArea.getProvince())) {
                        frameNoLength = areaList.get(i).getFrameno();
                        engineNoLength = areaList.get(i).getEngineno();
                    }
                }
                // Both fields are cleared after a region change, so numbers typed for the old
                // region are not sent with the new one.
                tvFrameNum.setText("");
                tvMotorNum.setText("");
                tvFrameNum.setHint("请输入车架号码");
                tvMotorNum.setHint("请输入发动机号");
            }
        });
        dialog.show();
    }

    //提交添加车辆信息
    private void submitAddCar() {
        // Rejecting an empty plate here also guarantees that substring(0, 1) below has a character
        // to take.
        if (tvCarnumFirst.getText().toString().length() == 0) {
            ToastHelper.INSTANCE.show(this, "请输入车牌号");
            return;
        }

        if (selectedCarType == null) {
            ToastHelper.INSTANCE.show(this, "请选择车型");
            return;
        }

        // For example, the plate text "X123" gives "X", which is compared with each entry's
        // lsprefix.
        plateFirstChar = tvCarnumFirst.getText().toString().substring(0, 1);
        for (int i = 0; i < areaList.size(); i++) {
            if (areaList.get(i).getLsprefix().equals(plateFirstChar)) {
                transportBureau = areaList.get(i).getCarorg();
            }
        }
        String token = MyApplication.appHelper.getString("XUNMA_TOKEN", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The full plate text is sent both here and as lsprefix; the frame and engine text is sent
        // as typed, even when empty.
        map.put("license_plate_number", tvCarnumFirst.getText().toString());
        map.put("vehicle_type", selectedCarType.getCode());
        map.put("vehicle_type_name", selectedCarType.getName());
        map.put("frame_number", tvFrameNum.getText().toString());
        map.put("engine_number", tvMotorNum.getText().toString());
        map.put("transportation_bureau", transportBureau);
        map.put("lsprefix", tvCarnumFirst.getText().toString());
        // The request passes through the app's shared scheduler transformer before AddCarObserver
        // subscribes.
        ApiService.getApiService().addViolationCar(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AddCarObserver(this));
    }
}
