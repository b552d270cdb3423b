/*
 * Shows the user's vehicles for violation lookup in a swipe-capable list and opens AddCarActivity
 * to add a vehicle. onCreate sets up the list and starts the province traffic-code request behind
 * a loading dialog. loadCarTypes and loadCarBreakList are package-visible final methods that start
 * the car-type and car-list requests, so other classes in this package, such as the observers
 * given this activity, can call them. onResume reloads the car list once firstLoad is false.
 */
package com.torvivo.home.work.searchbreak;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.work.searchbreak.adapter.CarBreakAdapter;
import com.torvivo.home.work.searchbreak.bean.CarBreakListBean;
import com.torvivo.home.work.searchbreak.bean.CarTypeBean;
import com.torvivo.home.work.searchbreak.bean.TrafficCodeBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BreakrActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.ll_nodata_addcar)
    LinearLayout llNodataAddcar;
    @BindView(R.id.ll_add_car)
    LinearLayout llAddCar;

    @BindView(R.id.choice_car_recycleview)
    SwipeRecyclerView choiceCarRecycleView;
    @BindView(R.id.tv_nodata_alert)
    TextView tvNodataAlert;
    /**
     * areaList and carTypeList are passed to AddCarActivity as they are, so whatever they hold at
     * click time is what that screen's pickers offer.
     */
    List<TrafficCodeBean.DataBean> areaList = new ArrayList<>();
    List<CarTypeBean> carTypeList = new ArrayList<>();
    List<CarBreakListBean> breakList = new ArrayList<>();
    CarBreakAdapter adapter;
    /**
     * firstLoad starts as true, so the onResume that follows onCreate doesn't reload the car list.
     * Each onResume skips the reload for as long as it stays true.
     */
    boolean firstLoad = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_breakr);
        ButterKnife.bind(BreakrActivity.this);

        setupRecyclerView();
        tvHeaderTitle.setText("违章查询");

        loadTrafficCodes();

    }

    private void setupRecyclerView() {
        // The adapter is handed breakList itself and the row layout, and both listeners take this
        // activity.
        adapter = new CarBreakAdapter(BreakrActivity.this,R.layout.item_car_break, breakList);
        choiceCarRecycleView.setLayoutManager(new LinearLayoutManager(BreakrActivity.this));
        adapter.setItemListener(new CarBreakItemListener(this));
        adapter.setActionListener(new CarBreakActionListener(this));
        choiceCarRecycleView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!firstLoad){
            loadCarBreakList();
        }
    }

    private void loadTrafficCodes() {
        // The loading dialog appears before the request, and TrafficCodeObserver is given this
        // activity.
        LoadingDialogUtil.show(BreakrActivity.this);
        ApiClient.getService().getProvinceTrafficCodes()
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new TrafficCodeObserver(BreakrActivity.this));
    }



    final void loadCarTypes() {
        ApiClient.getService().getLicensePlateTypes()
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarTypeObserver(this));
    }


    final void loadCarBreakList() {
        ApiClient.getService().getViolationCarList(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarBreakListObserver(this));
    }

    @OnClick({R.id.ll_back,R.id.ll_nodata_addcar,R.id.ll_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The empty-state button and the header add button lead to the same flow.
            case R.id.ll_nodata_addcar:
                addCarMethod();
                break;
            case R.id.ll_add_car:
                addCarMethod();
                break;
        }
    }

    private void addCarMethod() {
        // A user who is not logged in is sent to the login screen, and AddCarActivity is not
        // opened from here.
        if(!LoginChecker.isLogin()){
            LoginChecker.toLogin(BreakrActivity.this);
        }else{
            Intent intent = new Intent(BreakrActivity.this,AddCarActivity.class);
            // The lists are cast to Serializable for putExtra, and AddCarActivity reads them back
            // under the same two keys.
            intent.putExtra("data1", (Serializable) areaList);
            intent.putExtra("data2", (Serializable) carTypeList);
            startActivity(intent);
        }

    }
}
