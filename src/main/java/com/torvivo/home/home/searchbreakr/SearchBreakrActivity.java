/*
 * Shows traffic-violation query results for one vehicle. It reads the vehicle id and plate number
 * from the intent, requests the violations, and fills a summary row and a list. The response
 * reaches SearchBreakrResultObserver, which stores it in searchResult, appends the items to
 * listItems and calls updateSummary.
 */
package com.torvivo.home.home.searchbreakr;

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

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.home.searchbreakr.adapter.SearchBreakListAdapter;
import com.torvivo.home.work.searchbreak.bean.SearchBreakListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchBreakrActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_car_num_1)
    TextView tvCarNum1;
    @BindView(R.id.tv_car_num_2)
    TextView tvCarNum2;
    @BindView(R.id.tv_break_num)
    TextView tvBreakNum;
    @BindView(R.id.tv_break_money)
    TextView tvBreakMoney;
    @BindView(R.id.tv_break_mark)
    TextView tvBreakMark;
    @BindView(R.id.rc_view)
    RecyclerView rcView;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_data_title)
    TextView tv_data_title;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    SearchBreakListAdapter adapter;
    /**
     * Stays empty until the observer replaces it with the server response; updateSummary reads its
     * totals from here.
     */
    SearchBreakListBean searchResult = new SearchBreakListBean();

    /**
     * Backing list shared with the adapter. The observer appends to it and then notifies the
     * adapter.
     */
    List<SearchBreakListBean.ListBean> listItems = new ArrayList<>();

    int carId;
    String carNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakr_search);
        ButterKnife.bind(this);

        carId = getIntent().getIntExtra("id", 0);
        carNumber = getIntent().getStringExtra("carNumber");

        loadSearchResults();

        tvHeaderTitle.setText("违章查询");
        // Splits the plate across two views: for "AB1234" the first view gets "A" and the second
        // gets "B1234". The "carNumber" extra must be present and non-empty, or these calls throw.
        tvCarNum1.setText(carNumber.substring(0, 1));
        tvCarNum2.setText(carNumber.substring(1));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    private void loadSearchResults() {
        // The adapter is attached before the request is made, so the observer always has an
        // adapter to notify.
        rcView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SearchBreakListAdapter(this, R.layout.adapter_breakr_ing, listItems);
        rcView.setAdapter(adapter);

        String token = MyApplication.appHelper.getString("XUNMA_TOKEN", "");
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("id", carId);

        // The token and id are passed to the call directly as arguments.
        ApiService.getApiService().getViolationRegulations(token, carId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new SearchBreakrResultObserver(this));
    }

    /**
     * Copies count, total price and total score from searchResult into the summary views as text,
     * then refreshes the list. The observer calls it after each successful response.
     */
    final void updateSummary() {
        tvBreakNum.setText(searchResult.getCount() + "");
        tvBreakMoney.setText(searchResult.getTotalprice() + "");
        tvBreakMark.setText(searchResult.getTotalscore() + "");
        adapter.notifyDataSetChanged();
    }
}
