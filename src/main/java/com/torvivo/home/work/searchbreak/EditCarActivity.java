/*
 * Edits one saved vehicle record. onCreate fills the form from the carBean and data2 intent
 * extras, and the car-type dialog replaces selectedCarType. The save and delete buttons send the
 * form or the record id to ApiClient, and SaveCarCallback and DeleteRecordCallback handle the
 * results. Every bound click arrives in onViewClicked, which dispatches on the view id. The plate
 * field uses a KeyboardHelper created on its first tap, and the close-keyboard button is only made
 * visible after that, so the helper exists whenever that button can be tapped.
 */
package com.torvivo.home.work.searchbreak;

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

import com.alibaba.fastjson.JSONObject;
import com.torvivo.home.R;
import com.torvivo.home.R2;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.KeyboardHelper;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.searchbreak.dialog.CarTypeDialog;
import com.torvivo.home.work.searchbreak.dialog.HelpDialog;
import com.torvivo.home.work.searchbreak.bean.CarBreakListBean;
import com.torvivo.home.work.searchbreak.bean.CarTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditCarActivity extends BaseActivity {
    @BindView(R2.id.re_button)
    ImageView reButton;
    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R2.id.ll_car_num)
    LinearLayout llCarNum;
    @BindView(R2.id.tv_car_type)
    TextView tvCarType;
    @BindView(R2.id.ll_car_type)
    LinearLayout llCarType;
    @BindView(R2.id.iv_point1)
    ImageView ivPoint1;
    @BindView(R2.id.tv_frame_num)
    EditText tvFrameNum;
    @BindView(R2.id.ll_frame_num)
    LinearLayout llFrameNum;
    @BindView(R2.id.iv_point2)
    ImageView ivPoint2;
    @BindView(R2.id.tv_motor_num)
    EditText tvMotorNum;
    @BindView(R2.id.ll_motor_num)
    LinearLayout llMotorNum;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.tv_carnum_first)
    EditText tv_carnum_first;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_close_keyboard)
    TextView tvCloseKeyboard;
    /**
     * Created lazily on the first tap of the plate field and null until then.
     */
    private KeyboardHelper keyboardHelper;


    /**
     * Record id from the "id" extra, 0 when the extra is absent; both saveCar and deleteRecord
     * send it.
     */
    int violationListId;
    CarBreakListBean carBean;

    List<CarTypeBean> carTypes = new ArrayList<>();
    /**
     * Starts as a blank bean. It stays blank unless onCreate finds a type whose code equals the
     * record's vehicle type or the user picks one in the dialog; saveCar sends its code and name
     * either way.
     */
    CarTypeBean selectedCarType = new CarTypeBean();

    /**
     * Sends only the token and the record id; what follows the reply is decided in
     * DeleteRecordCallback, which receives this activity.
     */
    private void deleteRecord() {
        String token = UserSession.getToken();

        ApiClient.getInstance().deleteRecord(token,violationListId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new DeleteRecordCallback(this));
    }

    private void saveCar() {

        // The plate is the only field checked, so empty frame and engine numbers are sent as empty
        // strings.
        if (tv_carnum_first.getText().toString().length() == 0) {
            ToastHelper.INSTANCE.show(this, "请输入车牌号");
            return;
        }

        String token = UserSession.getToken();
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("token", token);
        paramsMap.put("violationlistId", violationListId);
        paramsMap.put("carNo", tv_carnum_first.getText().toString());
        // If no type was matched in onCreate or picked in the dialog, these values come from the
        // blank default bean.
        paramsMap.put("carType", selectedCarType.getCode());
        paramsMap.put("carTypeName", selectedCarType.getName());
        paramsMap.put("frameNumber", tvFrameNum.getText().toString());
        paramsMap.put("engineNumber", tvMotorNum.getText().toString());

        // fastjson serialises the map into one JSON object whose keys are the request field names,
        // e.g. {"carNo":"...","frameNumber":"...","engineNumber":"..."}, sent with a UTF-8 JSON
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(paramsMap).toString());
        //加载数据
        ApiClient.getInstance().saveCar(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SaveCarCallback(this));
    }

    private void showPlateDialog() {
        new HelpDialog(this).show();
    }

    /**
     * The dialog is given the list read from data2, and a pick updates both the value sent on save
     * and the visible label.
     */
    private void showCarTypeDialog() {
        new CarTypeDialog(this,carTypes, new CarTypeDialog.Callback() {

            @Override
            public void onSaveClicked(CarTypeBean carType) {
                selectedCarType = carType;
                tvCarType.setText(selectedCarType.getName());
            }
        }).show();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_car);
        ButterKnife.bind(this);
        // The intent must carry both carBean and data2, since both are dereferenced below without
        // a null check.
        carTypes = (List<CarTypeBean>) getIntent().getSerializableExtra("data2");
        violationListId = getIntent().getIntExtra("id", 0);


        tvHeaderTitle.setText("编辑车辆信息");
        tvCloseKeyboard.setVisibility(View.GONE);
        carBean = (CarBreakListBean) getIntent().getSerializableExtra("carBean");

        tv_carnum_first.setText(carBean.getLsprefix());
        // Scans every type without stopping, so if several codes equal the vehicle type the last
        // one wins; with no match the label keeps its layout text.
        for (int i = 0; i < carTypes.size(); i++) {
            if (carTypes.get(i).getCode().equals(carBean.getVehicle_type())) {
                selectedCarType = carTypes.get(i);
                tvCarType.setText(carTypes.get(i).getName());
            }
        }
        tvFrameNum.setText(carBean.getFrame_number());
        tvMotorNum.setText(carBean.getEngine_number());

    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R2.id.ll_back, R2.id.ll_car_type, R2.id.tv_carnum_first,
            R2.id.tv_save, R2.id.tv_delete, R2.id.iv_point1, R2.id.iv_point2, R2.id.tv_close_keyboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R2.id.ll_back:
                finish();
                break;
            // The first tap builds the helper, hides the system soft input and shows the helper's
            // keyboard, while later taps only show it again; both paths reveal the close button.
            case R2.id.tv_carnum_first:
                if (keyboardHelper == null) {
                    keyboardHelper = new KeyboardHelper(this, tv_carnum_first);
                    keyboardHelper.hideSoftInput();
                    keyboardHelper.showKeyboard();
                    tvCloseKeyboard.setVisibility(View.VISIBLE);
                } else {
                    keyboardHelper.showKeyboard();
                    tvCloseKeyboard.setVisibility(View.VISIBLE);

                }
                break;
            case R2.id.ll_car_type:
                showCarTypeDialog();
                break;
            // Both info icons open the same help dialog.
            case R2.id.iv_point1:
                showPlateDialog();
                break;
            case R2.id.iv_point2:
                showPlateDialog();
                break;
            case R2.id.tv_save:
                saveCar();
                break;
            case R2.id.tv_delete:
                deleteRecord();
                break;
            // keyboardHelper is non-null here because this button starts hidden and only the
            // plate-field branch, which creates the helper, makes it visible.
            case R2.id.tv_close_keyboard:
                tvCloseKeyboard.setVisibility(View.GONE);
                keyboardHelper.hideKeyboard();
                keyboardHelper.hideSoftInput();
                break;

        }
    }
}
