/*
 * Shows the models under one brand and hands the picked one back to the caller. onCreate builds
 * the list and its click handler first. It then reads the brand id and name from the launching
 * intent and asks the API for that brand's models through BrandListConsumer. The list field and
 * the adapter must hold the same data, because a tap reads the chosen row from list by adapter
 * position. A tap on a row's name writes the pick into the launching intent and returns it with
 * result code 200, which ChoiceCarCategoryActivity forwards to its own caller.
 */
package com.torvivo.home.user.car.activity;

import android.content.Intent;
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
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.ui.adapter.CarBrandAdapter;
import com.torvivo.home.user.car.bean.BrandInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCarActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_headerTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.choice_car_recycleView)
    RecyclerView choiceCarRecycleView;

    private CarBrandAdapter adapter;

    List<BrandInfoBean> list;
    private Integer career_id;
    private String career_name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_car);
        ButterKnife.bind(this);
        setupRecyclerView();
        Intent intent = getIntent();
        // Reads the int extra that ChoiceCarCategoryActivity writes under this same key, or 0 if
        // it is absent.
        career_id = intent.getIntExtra("", 0);
        career_name = intent.getStringExtra("brandName");
        requestBrands(career_id);
    }

    /**
     * 汽车分类
     */
    private void requestBrands(Integer career_id) {
        // The id is sent as text, so 12 becomes "12". career_id comes from getIntExtra and is
        // never null here, so "null" is never sent.
        ApiClient.getInstance().getBrandList("" + career_id)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BrandListConsumer(this));
    }


    void showBrands(List<BrandInfoBean> beans) {
        // Keeps list pointing at the beans the adapter shows, so the click handler's position
        // lookup matches the visible rows.
        list = beans;
        adapter.setNewData(beans);
    }

    private void setupRecyclerView() {
        tvHeaderTitle.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        choiceCarRecycleView.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        adapter = new CarBrandAdapter(R.layout.car_brand_item, list, ChoiceCarActivity.this);
        choiceCarRecycleView.setAdapter(adapter);
        /**
         * 汽车型号
         */
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_car_name) {
                // Extras go onto the launching intent, so any extras it already carried are
                // returned along with the pick.
                getIntent().putExtra("", list.get(position).getId());
                getIntent().putExtra("pid", career_id);
                getIntent().putExtra("carPrice", list.get(position).getBrandPrice());
                getIntent().putExtra("carSpecs", list.get(position).getBrandName());
                getIntent().putExtra("carBrand", career_name);
                // Result code 200 is what ChoiceCarCategoryActivity.onActivityResult checks before
                // passing the data on.
                setResult(200, getIntent());
                finish();
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

}
