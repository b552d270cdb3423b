/*
 * Lets the user enter a plate number, pick a car type and a region, type frame and engine numbers,
 * and send the vehicle to the server. onCreate reads the region and car-type lists passed in the
 * starting Intent. The picker dialogs store the user's choice in carType and selectedArea.
 * submitCar then reads carType and the text fields, looks up cityEnglish from the plate's first
 * character, and posts everything as JSON through ApiClient, with the reply going to
 * AddCarObserver.
 */
package com.torvivo.home.work.searchbreak;

import android.content.Intent;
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
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.KeyboardHelper;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.searchbreak.dialog.AreaDialog;
import com.torvivo.home.work.searchbreak.dialog.CarTypeDialog;
import com.torvivo.home.work.searchbreak.dialog.HelpDialog;
import com.torvivo.home.work.searchbreak.bean.CarTypeBean;
import com.torvivo.home.work.searchbreak.bean.TrafficCodeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCarActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.car_num_first)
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

    KeyboardHelper keyboardHelper;
    List<TrafficCodeBean.DataBean> areaList = new ArrayList<>();
    TrafficCodeBean.DataBean selectedArea;
    List<CarTypeBean> carTypeList = new ArrayList<>();
    CarTypeBean carType;
    /**
     * Both start at 100 and are overwritten with the chosen region's frameno and engineno values
     * in showAreaPicker.
     */
    int frameNoRule = 100;
    int engineNoRule = 100;

    /****发送车辆信息所需要的参数****/
    String plateInitial;
    /**
     * cityEnglish keeps its last value between submits. If no region matches the plate's first
     * character, the earlier value is sent, or null on the first submit.
     */
    String cityEnglish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(AddCarActivity.this);

        // The keys "data1" and "data2" must match the ones BreakrActivity uses. A missing extra
        // leaves the field null, replacing the empty list it was initialised with.
        areaList = (List<TrafficCodeBean.DataBean>)getIntent().getSerializableExtra("data1");
        carTypeList = (List<CarTypeBean>)getIntent().getSerializableExtra("data2");
        tvHeaderTitle.setText("添加车辆");

        tvCloseKeyboard.setVisibility(View.GONE);

        tvCarnumFirst.setOnTouchListener(new CarNumTouchListener(this));

    }



    /**
     * Every id listed here is also wired to this method in AddCarActivity_ViewBinding. Both help
     * images open the same dialog.
     */
    @OnClick({R.id.ll_back,R.id.tv_agree,R.id.ll_car_type,R.id.help_image_two,R.id.help_image_one,R.id.tv_save,R.id.ll_car_area,R.id.tv_close_keyboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_car_type:
                showCarTypePicker();
                break;
            case R.id.ll_car_area:
                showAreaPicker();
                break;
            case R.id.help_image_one:
                showHelpDialog();
                break;
            case R.id.help_image_two:
                showHelpDialog();
                break;
            case R.id.tv_save:
                submitCar();
                break;
            case R.id.tv_agree:
                // Opens the agreement page in AgentWebViewActivity, passing its address under
                // "url" and the page title under "header".
                Intent intent = new Intent(AddCarActivity.this,AgentWebViewActivity.class);
                intent.putExtra("url","http://user-agreement.example");
                intent.putExtra("header","用户协议");
                startActivity(intent);
                break;
            case R.id.tv_close_keyboard:
                tvCloseKeyboard.setVisibility(View.GONE);
                keyboardHelper.hideKeyboard();
                keyboardHelper.hideSoftInput();
                break;
        }
    }



    private void submitCar() {

       // The empty-plate check has to come first because it guarantees that substring(0,1) below
       // has a character to take. The carType check guards the getCode and getName calls.
       if(tvCarnumFirst.getText().toString().length()==0) {
           ToastHelper.INSTANCE.show(AddCarActivity.this,"请输入车牌号");
               return;
        } else if(carType==null) {
            ToastHelper.INSTANCE.show(AddCarActivity.this,"请选择车型");
                return;
        }

        String carNo = tvCarnumFirst.getText().toString();
        plateInitial = carNo.substring(0,1);
        // The loop has no break, so the last matching region wins. For example, the plate "A123"
        // gives plateInitial "A", and cityEnglish becomes the carorg of the last entry whose
        // lsprefix equals "A".
        for(int i = 0;i<areaList.size();i++){
            if(areaList.get(i).getLsprefix().equals(plateInitial)){
                cityEnglish = areaList.get(i).getCarorg();
            }
        }
        String token = UserSession.getToken();

        Map<String, Object> addCarMap = new HashMap<>();
        addCarMap.put("token",token);
        addCarMap.put("carNo",tvCarnumFirst.getText().toString());
        addCarMap.put("carType",carType.getCode());
        addCarMap.put("carTypeName",carType.getName());
        addCarMap.put("frameNumber",tvFrameNum.getText().toString());
        addCarMap.put("engineNumber",tvMotorNum.getText().toString());
        addCarMap.put("cityEnglish",cityEnglish);

        // The map is rendered to JSON text with fastjson's JSONObject and sent as a UTF-8 JSON
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(addCarMap).toString());
        // Nothing here waits for the reply: submitCar returns right after subscribing, and
        // AddCarObserver receives the server's result.
        ApiClient.getService().addBreakCar(requestBody)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AddCarObserver(this));



    }

    private void showHelpDialog() {

        HelpDialog helpDialog = new HelpDialog(this);
        helpDialog.show();
    }


    private void showCarTypePicker() {

        // Only a non-null choice replaces carType and its label, so a null result keeps the
        // previous selection.
        CarTypeDialog carTypeDialog = new CarTypeDialog(this, carTypeList, carTypeBean -> {
            if(carTypeBean!=null){
                carType = carTypeBean;
                tvCarType.setText(carType.getName());
            }
        });

        carTypeDialog.show();

    }

    private void showAreaPicker() {
        AreaDialog areaDialog = new AreaDialog(this, areaList, areaBean -> {
           if(areaBean!=null){

               selectedArea = areaBean;
               tvCarArea.setText(selectedArea.getProvince());

               // This matches regions by province name, and since the loop doesn't stop early, the
               // last match sets frameNoRule and engineNoRule.
               for(int i = 0;i<areaList.size();i++){
                   if(areaList.get(i).getProvince().equals(selectedArea.getProvince())){
                       frameNoRule = areaList.get(i).getFrameno();
                       engineNoRule = areaList.get(i).getEngineno();
                   }
               }
               // Both fields are cleared after a region change, so the frame and engine numbers
               // must be entered again under the newly chosen region's values.
               tvFrameNum.setText("");
               tvMotorNum.setText("");
               tvFrameNum.setHint("请输入车架号码");
               tvMotorNum.setHint("请输入发动机号");
           }
        });
        areaDialog.show();
    }
}
