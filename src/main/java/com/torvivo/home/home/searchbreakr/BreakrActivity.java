/*
 * Shows the user's registered vehicles in a swipeable RecyclerView and opens AddCarActivity with
 * the reference lists it needs. onCreate shows a loading dialog and requests vehicle types through
 * CarTypeObserver. loadTrafficCodes and loadCarBreakList are package-visible, and only
 * loadCarBreakList is called from within this class, from onResume.
 */
package com.torvivo.home.home.searchbreakr;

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
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.searchbreakr.adapter.CarBreakListAdapter;
import com.torvivo.home.home.searchbreakr.bean.CarBreakListBean;
import com.torvivo.home.home.searchbreakr.bean.CarTypeBean;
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
    @BindView(R.id.choice_car_recycle_view)
    SwipeRecyclerView choiceCarRecycleView;
    @BindView(R.id.ll_add_car)
    LinearLayout llAddCar;
    @BindView(R.id.ll_nodata_addcar)
    LinearLayout llNodataAddcar;
    @BindView(R.id.tv_nodata_alert)
    TextView tvNodataAlert;

    /**
     * Receives carBreakList in initRecyclerView, so the adapter and the activity share that one
     * list object.
     */
    CarBreakListAdapter breakAdapter;
    //定义传递的数据列表，车辆违章数据列表
    List<TrafficCodeBean.DataBean> trafficCodeList = new ArrayList<>();
    List<CarTypeBean> carTypeList = new ArrayList<>();
    List<CarBreakListBean> carBreakList = new ArrayList<>();
    /**
     * onResume refreshes the vehicle list only while this is false; onCreate does not load that
     * list itself.
     */
    boolean firstLoad = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakr);
        ButterKnife.bind(this);
        initRecyclerView();
        tvHeaderTitle.setText("违章查询");
        loadCarTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when returning from AddCarActivity, so a newly added car is fetched
        // here once firstLoad is false.
        if (!firstLoad) {
            loadCarBreakList();
        }
    }

    private void initRecyclerView() {
        breakAdapter = new CarBreakListAdapter(this, R.layout.item_break_car_list, carBreakList);
        choiceCarRecycleView.setLayoutManager(new LinearLayoutManager(this));
        breakAdapter.setOnItemChildClickListener(new BreakrItemChildClickListener(this));
        breakAdapter.setOnItemClickListener(new BreakrItemClickListener(this));
        choiceCarRecycleView.setAdapter(breakAdapter);
    }

    final void loadCarBreakList() {
        String token = MyApplication.appHelper.getString("XUNMA_TOKEN", "");
        ApiService.getApiService().getViolationCarList(token)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CarBreakListObserver(this));
    }

    @OnClick({R.id.ll_back, R.id.ll_nodata_addcar, R.id.ll_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_add_car:
                Intent intent = new Intent(this, AddCarActivity.class);
                // The cast selects the Serializable overload of putExtra; the lists are sent as
                // they stand at tap time, so AddCarActivity receives empty lists if they have not
                // loaded yet.
                intent.putExtra("data1", (Serializable) trafficCodeList);
                intent.putExtra("data2", (Serializable) carTypeList);
                startActivity(intent);
                break;
            case R.id.ll_nodata_addcar:
                Intent intent2 = new Intent(this, AddCarActivity.class);
                intent2.putExtra("data1", (Serializable) trafficCodeList);
                intent2.putExtra("data2", (Serializable) carTypeList);
                startActivity(intent2);
                break;
        }
    }

    private void loadCarTypes() {
        // Shown before the type request; nothing in this class dismisses it.
        LoadingDialogUtil.show(this);
        ApiService.getApiService().getLicensePlateTypes()
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CarTypeObserver(this));
    }

    final void loadTrafficCodes() {
        ApiService.getApiService().getProvinceTrafficCodes()
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new TrafficCodeObserver(this));
    }
}
