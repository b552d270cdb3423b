/*
 * Edits one saved vehicle, identified by the "id" intent extra. Each time the screen resumes it
 * requests that vehicle's details. The user can pick a vehicle type from the list passed as
 * "data2", enter the plate with a custom keyboard, then save or delete. The detail, update and
 * delete calls each post a token-plus-id map through ApiService and hand the response to a
 * dedicated observer that receives this activity. The plate keyboard helper and the close-keyboard
 * button share state: the button becomes visible only after the helper exists.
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
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.searchbreakr.bean.CarTypeBean;
import com.torvivo.home.home.searchbreakr.picker.CarTypePickerDialog;
import com.torvivo.home.home.searchbreakr.picker.CenteredDialog;
import com.torvivo.home.util.KeyboardHelper;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCarActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ll_car_type)
    LinearLayout llCarType;
    @BindView(R.id.iv_point_1)
    ImageView ivPoint1;
    @BindView(R.id.tv_frame_num)
    EditText tvFrameNum;
    @BindView(R.id.ll_frame_num)
    LinearLayout llFrameNum;
    @BindView(R.id.iv_point_2)
    ImageView ivPoint2;
    @BindView(R.id.tv_motor_num)
    EditText tvMotorNum;
    @BindView(R.id.ll_motor_num)
    LinearLayout llMotorNum;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_carnum_first)
    EditText tv_carnum_first;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Vehicle id read from the intent. It is 0 when the "id" extra is absent and is sent with
     * every request.
     */
    int carId;
    @BindView(R.id.tv_close_keyboard)
    TextView tvCloseKeyboard;

    /**
     * Replaced in onCreate by the list from the "data2" extra; this list is what the type picker
     * offers.
     */
    List<CarTypeBean> carTypes = new ArrayList<>();
    /**
     * Starts as a fresh bean. submitCar sends vehicle_type only when this bean's code is non-null.
     */
    CarTypeBean selectedCarType = new CarTypeBean();
    private KeyboardHelper plateKeyboardHelper;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcar_edit);
        ButterKnife.bind(this);

        // Unchecked cast of the serialized extra, so the sender must have put a Serializable list
        // of CarTypeBean.
        carTypes = (List<CarTypeBean>) getIntent().getSerializableExtra("data2");
        carId = getIntent().getIntExtra("id", 0);

        tvHeaderTitle.setText("编辑车辆信息");
        tvCloseKeyboard.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the details again every time the screen
        // returns to the foreground.
        loadCarDetail();
    }

    private void loadCarDetail() {
        // A loading dialog is shown before the request, and the response is handled by
        // EditCarDetailObserver.
        LoadingDialogUtil.show(this);
        String token = MyApplication.appHelper.getString("XUNMA_TOKEN", "");
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        param.put("id", carId);

        ApiService.getApiService().editViolationCar(param)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new EditCarDetailObserver(this));
    }

    @OnClick({R.id.ll_back, R.id.ll_car_type, R.id.tv_carnum_first, R.id.tv_save, R.id.tv_delete, R.id.iv_point_1, R.id.iv_point_2, R.id.tv_close_keyboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both info icons open the same tips dialog.
            case R.id.iv_point_2:
            case R.id.iv_point_1:
                showTipsDialog();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_car_type:
                showCarTypePicker();
                break;
            case R.id.tv_carnum_first:
                // The plate keyboard helper is created lazily on first use
                if (plateKeyboardHelper == null) {
                    plateKeyboardHelper = new KeyboardHelper(this, tv_carnum_first);
                    plateKeyboardHelper.hideSoftInput();
                    plateKeyboardHelper.showKeyboard();
                    tvCloseKeyboard.setVisibility(View.VISIBLE);
                } else {
                    plateKeyboardHelper.showKeyboard();
                    tvCloseKeyboard.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_save:
                submitCar();
                break;
            case R.id.tv_delete:
                deleteCar();
                break;
            // This button is made visible only in the plate-field branch above, after
            // plateKeyboardHelper is set, and onCreate starts it hidden. That order keeps the
            // helper non-null here.
            case R.id.tv_close_keyboard:
                tvCloseKeyboard.setVisibility(View.GONE);
                plateKeyboardHelper.hideKeyboard();
                plateKeyboardHelper.hideSoftInput();
                break;
        }
    }

    private void showTipsDialog() {
        CenteredDialog dialog = new CenteredDialog(this);
        dialog.show();
    }

    private void showCarTypePicker() {
        // The callback only stores the chosen type for submitCar and shows its name. Nothing is
        // sent until the user saves.
        CarTypePickerDialog dialog = new CarTypePickerDialog(this, carTypes, data -> {
            selectedCarType = data;
            tvCarType.setText(selectedCarType.getName());
        });
        dialog.show();
    }

    private void submitCar() {
        // An empty plate stops the save with a toast. Frame and engine numbers are not checked and
        // are sent even when empty.
        if (tv_carnum_first.getText().toString().length() == 0) {
            ToastHelper.INSTANCE.show(this, "请输入车牌号");
            return;
        }

        String token = MyApplication.appHelper.getString("XUNMA_TOKEN", "");
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        param.put("id", carId);

        param.put("license_plate_number", tv_carnum_first.getText().toString());

        if (selectedCarType.getCode() != null) {
            param.put("vehicle_type", selectedCarType.getCode());
        }

        param.put("frame_number", tvFrameNum.getText().toString());
        param.put("engine_number", tvMotorNum.getText().toString());
        // lsprefix carries the whole plate text, the same value as license_plate_number.
        param.put("lsprefix", tv_carnum_first.getText().toString());

        // The update response is handled by EditCarUpdateObserver.
        ApiService.getApiService().updateViolationCar(param)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new EditCarUpdateObserver(this));
    }

    /**
     * Sends the delete request as soon as it is called, with token and id, and passes the response
     * to EditCarDeleteObserver.
     */
    private void deleteCar() {
        String token = MyApplication.appHelper.getString("XUNMA_TOKEN", "");
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        param.put("id", carId);

        ApiService.getApiService().deleteViolationCar(param)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new EditCarDeleteObserver(this));
    }
}
