/*
 * Lists the user's saved cars and lets them be edited, added, set as default or deleted. onCreate
 * builds the list and its swipe menu, then loadCarSpecs fetches the cars with the session token
 * and hands the response to CarSpecsObserver. Editing and adding open AddCarSpecsActivity with
 * request code 200, and a result of 200 reloads the list. With a non-empty "type" extra the screen
 * acts as a picker: tapping a car returns it as JSON and finishes. Leaving through the header back
 * button or the back key returns deleteId as the result.
 */
package com.torvivo.home.user.car.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.widget.adapter.CarSpecsAdapter;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.user.car.bean.CarSpecsBean;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarSpecsActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.choice_car_recycle_view)
    SwipeRecyclerView choiceCarRecycleView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * Backing list for the adapter; swipe-menu and child clicks index it by adapter position, so
     * it must keep the adapter's order.
     */
    List<CarSpecsBean> carSpecsList;
    CarSpecsAdapter carSpecsAdapter;
    /**
     * Read from the "type" extra; when it is non-empty, a tap on a row returns that car instead of
     * using the regular tap handler.
     */
    private String carType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.mipmap.new_people_bg);
        ButterKnife.bind(this);
        carType = getIntent().getStringExtra("type");
        initView();
        loadCarSpecs();
    }

    /**
     * Not private, so classes in this package can call it to reload; the loading dialog is shown
     * before the request starts.
     */
    final void loadCarSpecs() {
        LoadingDialogUtil.show(this, "获取车型信息");
        ApiClient.getService().getCarSpecsList(UserSession.getToken()).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new CarSpecsObserver(this));
    }

    private void initView() {
        tvHeaderTitle.setText("选择车辆型号");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加车型");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        choiceCarRecycleView.setLayoutManager(layoutManager);
        choiceCarRecycleView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(2131165319)));
        carSpecsList = new ArrayList<>();
        choiceCarRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        // The set-default item is added first and delete second, so menu position 0 sets the
        // default and any other position deletes; the menu is closed before either action.
        choiceCarRecycleView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getPosition();
            if (menuPosition == 0) {
                setDefaultCar(carSpecsList.get(adapterPosition));
            } else {
                deleteCar(carSpecsList.get(adapterPosition));
            }
        });
        carSpecsAdapter = new CarSpecsAdapter(R.mipmap.my_water_card, carSpecsList, this);
        choiceCarRecycleView.setAdapter(carSpecsAdapter);
        carSpecsAdapter.setOnItemClickListener(new AdapterClickListener(this));
        // The edit button passes the car as a JSON "carInfo" extra, which AddCarSpecsActivity
        // reads to fill its form; request code 200 ties the result to the reload in
        // onActivityResult.
        carSpecsAdapter.setOnItemChildClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_edit_car_info:
                    Intent intent = new Intent(this, AddCarSpecsActivity.class);
                    intent.putExtra("carInfo", JSON.toJSONString(carSpecsList.get(position)));
                    startActivityForResult(intent, 200);
                    break;
                default:
            }
        });
        // Registered after AdapterClickListener, so in picker mode this handler replaces it. The
        // chosen car is written into this activity's own launch intent, which is returned with
        // result code 200.
        if (!TextUtils.isEmpty(carType)) {
            carSpecsAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                getIntent().putExtra("carInfo", JSON.toJSONString(carSpecsList.get(position)));
                setResult(200, getIntent());
                finish();
            });
        }
    }

    /**
     * Builds the same two right-side actions for every row; position is not used.
     */
    SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        SwipeMenuItem setDefaultItem = new SwipeMenuItem(this);
        setDefaultItem.setWidth(getResources().getDimensionPixelSize(2131165320));
        setDefaultItem.setHeight(-1);
        setDefaultItem.setBackgroundColor(Color.parseColor("#1f333333"));
        setDefaultItem.setText("设为默认");
        setDefaultItem.setTextSize(14);
        setDefaultItem.setTextColor(getResources().getColor(2131099681));
        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        deleteItem.setWidth(getResources().getDimensionPixelSize(2131165320));
        deleteItem.setHeight(-1);
        deleteItem.setBackground(2131230888);
        deleteItem.setText("删除");
        deleteItem.setTextSize(14);
        deleteItem.setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
        rightMenu.addMenuItem(setDefaultItem);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * Not private, and returned under "deleteId" by returnResult.
     */
    String deleteId;

    /**
     * Reuses the launch intent as the result data with code 200, so each exit through either back
     * path delivers the same result.
     */
    void returnResult() {
        getIntent().putExtra("deleteId", deleteId);
        setResult(200, getIntent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of 200 for request 200 triggers a fresh fetch of the whole list.
        if (requestCode == 200 && resultCode == 200) {
            loadCarSpecs();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the result is set before finishing, instead of the
        // default back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_right, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                returnResult();
                break;
            case R.id.tv_right:
                startActivityForResult(new Intent(this, AddCarSpecsActivity.class), 200);
                break;
            default:
        }
    }

    /**
     * Sets a car as default by sending all its current fields to the update endpoint with status
     * "1", in the same field layout AddCarSpecsActivity uses for edits; type here is put as the
     * bean's value, not converted to a string.
     */
    private void setDefaultCar(CarSpecsBean carSpecsBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", carSpecsBean.getId());
        params.put("carId", carSpecsBean.getCar_id());
        params.put("pid", carSpecsBean.getPid());
        params.put("color", carSpecsBean.getColor());
        params.put("carNo", carSpecsBean.getCph());
        params.put("status", "1");
        params.put("type", carSpecsBean.getSuvType());
        params.put("token", UserSession.getToken());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        ApiClient.getService().updateCar(body).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UpdateCarStatusObserver(this));
    }

    /**
     * Deletes by id, sent as a string along with the token; DeleteCarObserver receives the bean so
     * it can act on that car once the response arrives.
     */
    private void deleteCar(CarSpecsBean carSpecsBean) {
        ApiClient.getService().deleteCar(UserSession.getToken(), carSpecsBean.getId() + "").compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new DeleteCarObserver(this, carSpecsBean));
    }
}
