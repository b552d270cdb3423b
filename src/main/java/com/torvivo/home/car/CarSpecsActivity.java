/*
 * Shows the user's car records in a swipeable list and lets the user add, edit, make default or
 * change the status of a record. onCreate reads the optional "type" extra, builds the list and its
 * swipe menu, starts the list request, then attaches pull-to-refresh. Each request goes through
 * ApiService with the stored token, the app's scheduler transformer, and an observer object that
 * is handed this activity. The add and edit screens are both opened with request code 200, and a
 * result of 200 reloads the list. When "type" is non-empty, the screen works as a picker and
 * returns the tapped record to its caller.
 */
package com.torvivo.home.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.adapter.CarSpecsAdapter;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆档案信息
 */
public class CarSpecsActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind(this) in onCreate and set back to null by
     * the binding's unbind, so they are null outside that window.
     */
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
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_descript)
    TextView tvEmptyDescript;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * Menu and click listeners index carSpecsList by adapter position, so it must be the same
     * list, in the same order, as the adapter's data.
     */
    CarSpecsAdapter carSpecsAdapter;
    List<CarSpecsBean> carSpecsList;
    /**
     * Taken from the "type" extra; a non-empty value switches row taps to picker mode in
     * initRecyclerView.
     */
    private String pageType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_specs);
        // Binding has to follow setContentView, because it looks the views up in the layout set
        // there.
        ButterKnife.bind(this);
        pageType = getIntent().getStringExtra("type");
        // The list, adapter and listeners are set up before the request starts, so those fields
        // already exist when its observer runs.
        initRecyclerView();
        loadCarSpecs();

        initRefreshLayout();
    }

    private void initRecyclerView() {
        tvHeaderTitle.setText("");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        choiceCarRecycleView.setLayoutManager(layoutManager);
        int padding = getResources().getDimensionPixelSize(R.dimen.car_specs_item_space);
        // The same pixel gap from the car_specs_item_space dimension is applied between rows.
        choiceCarRecycleView.addItemDecoration(new SpaceItemDecoration(padding));

        carSpecsList = new ArrayList<>();

        // The creator is a field initializer, so it already exists when onCreate calls this
        // method; it runs again for each row that builds a menu.
        choiceCarRecycleView.setSwipeMenuCreator(swipeMenuCreator);// 菜单创建器。
        // menuBridge.getPosition() is the index of the tapped menu button, not the row: 0 is the
        // first button added by swipeMenuCreator, and any other index is the second. The row comes
        // from position. The menu is closed before the request starts.
        choiceCarRecycleView.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            if (menuBridge.getPosition() == 0) {
                setDefaultCar(carSpecsList.get(position));
            } else {
                changeCarStatus(carSpecsList.get(position));
            }
        });

        carSpecsAdapter = new CarSpecsAdapter(R.layout.item_car_specs, carSpecsList, this);
        choiceCarRecycleView.setAdapter(carSpecsAdapter);
        // This is the default row-tap handler; the picker branch below replaces it, because only
        // the last listener set on the adapter is kept.
        carSpecsAdapter.setOnItemClickListener(new CarSpecsItemClickListener(this));

        carSpecsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the child view with id item_car_specs_tv_delete is handled. It opens
            // AddCarSpecsActivity with the row serialized to JSON by fastjson, under request code
            // 200.
            if (view.getId() == R.id.item_car_specs_tv_delete) {
                Intent intent = new Intent(this, AddCarSpecsActivity.class);
                intent.putExtra("", com.alibaba.fastjson.JSON.toJSONString(carSpecsList.get(position)));
                startActivityForResult(intent, 200);
            }
        });

        if (!TextUtils.isEmpty(pageType)) {
            // In picker mode, the row's JSON is put on this activity's own launch Intent, which is
            // then returned to the caller with result code 200 before the screen closes.
            carSpecsAdapter.setOnItemClickListener((adapter, view, position) -> {
                getIntent().putExtra("", com.alibaba.fastjson.JSON.toJSONString(carSpecsList.get(position)));
                setResult(200, getIntent());
                finish();
            });
        }
    }

    private void initRefreshLayout() {
        MaterialRefreshLayout refreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh_layout);
        // The listener gets both the activity and the layout, so it can reload data and end the
        // refresh animation itself.
        refreshLayout.setMaterialRefreshListener(new CarSpecsRefreshListener(this, refreshLayout));
    }

    /**
     * Sends the row's fields as string form parameters, with status fixed at "1", to
     * updateCarBill. Number fields are turned into text by concatenating them with a string, so an
     * id of 42 is sent as "42".
     */
    private void setDefaultCar(CarSpecsBean carSpecsBean) {
        Map<String, String> params = new HashMap<>();
        params.put("czcar_id", "" + carSpecsBean.getId());
        params.put("", "" + carSpecsBean.getCar_id());
        params.put("color", carSpecsBean.getColor());
        params.put("", carSpecsBean.getCph());
        params.put("status", "1");
        params.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().updateCarBill(params).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CarSpecsAddObserver(this));
    }

    /**
     * 修改车辆状态
     */
    private void changeCarStatus(CarSpecsBean carSpecsBean) {
        // Sends the row's id and its current status unchanged, along with the token;
        // CarSpecsUpdateObserver receives the response.
        ApiService.getApiService().deleteCarBill("" + carSpecsBean.getId(),
                "" + carSpecsBean.getStatus(),
                MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CarSpecsUpdateObserver(this));
    }

    /**
     * 获取车辆列表
     */
    final void loadCarSpecs() {
        // A loading dialog is shown before the request, and nothing in this method dismisses it.
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().getCarSpecsList(MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CarSpecsListObserver2(this));
    }

    @OnClick({R.id.tv_right, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:  // 添加车辆信息
                Intent intent = new Intent(this, AddCarSpecsActivity.class);
                // The add screen uses the same request code 200 as the edit path, so both end in
                // the reload in onActivityResult.
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 200. A cancel or any other result code leaves the current list as it
        // is, while a match reloads the whole list from the server.
        if (requestCode == 200 && resultCode == 200) {
            loadCarSpecs();
        }
    }

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // The first button gets the width of the swipe_menu_width dimension, the full row height
        // and 14 text size; adding it first gives it menu position 0.
        SwipeMenuItem defaultItem = new SwipeMenuItem(this)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.swipe_menu_width))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackgroundColor(Color.parseColor(""))
                .setText("")
                .setTextSize(14)
                .setTextColor(getResources().getColor(R.color.swipe_default_text));

        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.swipe_menu_width))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackground(R.drawable.swipe_delete_bg)
                .setText("")
                .setTextSize(14)
                .setTextColor(getResources().getColor(R.color.white));

        // The order of these two additions sets the menu positions 0 and 1 that the item menu
        // listener checks.
        rightMenu.addMenuItem(defaultItem);
        rightMenu.addMenuItem(deleteItem);
    };
}
