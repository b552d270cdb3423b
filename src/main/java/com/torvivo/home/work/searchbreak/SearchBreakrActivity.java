/*
 * Shows violation results for one vehicle. onCreate reads the record from the intent, and
 * loadBreakList attaches an adapter over breakList and posts the vehicle's details to ApiClient.
 * RealNameLoadCallback receives the reply. refreshSummary copies the totals in breakInfo onto the
 * header and redraws the list, so it needs the adapter that loadBreakList creates.
 */
package com.torvivo.home.work.searchbreak;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.searchbreak.adapter.BreakListAdapter;
import com.torvivo.home.work.searchbreak.bean.CarBreakListBean;
import com.torvivo.home.work.searchbreak.bean.SearchBreakListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchBreakrActivity extends BaseActivity {
    @BindView(R2.id.re_button)
    ImageView reButton;
    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R2.id.tv_car_num1)
    TextView tvCarNum1;
    @BindView(R2.id.tv_car_num2)
    TextView tvCarNum2;
    @BindView(R2.id.tv_break_num)
    TextView tvBreakNum;
    @BindView(R2.id.tv_break_money)
    TextView tvBreakMoney;
    @BindView(R2.id.tv_break_mark)
    TextView tvBreakMark;
    @BindView(R2.id.rc_view)
    RecyclerView rcView;
    @BindView(R2.id.tv_nodata)
    TextView tvNodata;
    @BindView(R2.id.tv_data_title)
    TextView tv_data_title;
    @BindView(R2.id.ll_main)
    LinearLayout llMain;

    int violationListId;

    /**
     * Plate text from the intent, split for display into its first character and the rest.
     */
    String carNumber;
    CarBreakListBean carBean;
    BreakListAdapter adapter;
    SearchBreakListBean breakInfo = new SearchBreakListBean();
    /**
     * The adapter is handed this list instance at construction, so assigning a new list to the
     * field would not change what the adapter was given.
     */
    List<SearchBreakListBean.ListBean> breakList = new ArrayList<>();

    private void loadBreakList() {
        // The adapter is attached before the request is sent, so the list shows empty while
        // loading and the adapter exists when the reply arrives.
        rcView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BreakListAdapter(this, R.layout.item_break_search2, breakList);
        rcView.setAdapter(adapter);

        String token = UserSession.getToken();
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("token", token);
        paramsMap.put("carNo", carBean.getLicense_plate_number());
        paramsMap.put("carType", carBean.getVehicle_type());
        paramsMap.put("frameNumber", carBean.getFrame_number());
        paramsMap.put("engineNumber", carBean.getEngine_number());
        // The city parameter is filled from the record's transportation bureau field.
        paramsMap.put("cityEnglish", carBean.getTransportation_bureau());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(paramsMap).toString());
        //加载数据
        ApiClient.getInstance().loadBreakList(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RealNameLoadCallback(this));
    }

    /**
     * Concatenating with "" turns each value into text, since an int passed straight to setText
     * would be read as a string resource id.
     */
    final void refreshSummary() {
        tvBreakNum.setText(breakInfo.getCount() + "");
        tvBreakMoney.setText(breakInfo.getTotalprice() + "");
        tvBreakMark.setText(breakInfo.getTotalscore() + "");
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_search_result);
        ButterKnife.bind(this);

        violationListId = getIntent().getIntExtra("id", 0);
        carNumber = getIntent().getStringExtra("carNumber");
        carBean = (CarBreakListBean) getIntent().getSerializableExtra("carBean");
        loadBreakList();
        tvHeaderTitle.setText("违章查询");
        // Needs a non-empty carNumber: "X12345" shows "X" and "12345", while an empty string makes
        // substring(0, 1) throw.
        tvCarNum1.setText(carNumber.substring(0, 1));
        tvCarNum2.setText(carNumber.substring(1));

    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
