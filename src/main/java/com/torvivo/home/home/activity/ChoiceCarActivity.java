/*
 * Lets the user pick one model under a brand. The brand id and name arrive in the launching
 * intent, loadBrands requests that brand's entries, and BrandObserver passes them to showBrands.
 * Tapping a row's container returns the chosen id, price and specs plus the brand name with result
 * code 200, then closes the screen.
 */
package com.torvivo.home.home.activity;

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
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.adapter.BrandInfoAdapter;
import com.torvivo.home.user.car.bean.BrandInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceCarActivity extends BaseActivity {

  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_header_title)
  TextView tvHeaderTitle;
  @BindView(R.id.choice_car_recycle_view)
  RecyclerView choiceCarRecycleView;
  @BindView(R.id.re_button)
  ImageView reButton;
  List<BrandInfoBean> brandList;
  private BrandInfoAdapter adapter;
  private Integer brandId;
  private String brandName;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choice_car);
    // Must run before initView, which uses the bound title and recycler view.
    ButterKnife.bind(this);
    initView();
    Intent intent = getIntent();
    // A missing extra leaves brandId at 0, and loadBrands still sends that value.
    brandId = intent.getIntExtra("", 0);
    brandName=intent.getStringExtra("brandName");
    loadBrands(brandId);
  }

  private void initView() {
    tvHeaderTitle.setText("");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    choiceCarRecycleView.setLayoutManager(linearLayoutManager);
    brandList = new ArrayList<>();
    adapter = new BrandInfoAdapter(R.layout.item_choice_car, brandList, this);
    choiceCarRecycleView.setAdapter(adapter);
    // Only the llcontainer id is handled, and taps on any other child view are ignored.
    adapter.setOnItemChildClickListener((adapter,view,position)->{
      switch (view.getId()){
        case R.id.llcontainer:
          // The extras are added to the intent that started this activity, and that same intent is
          // returned as the result data, so the caller reads them in onActivityResult.
          getIntent().putExtra("",brandList.get(position).getId());
          getIntent().putExtra("carPrice",brandList.get(position).getBrandPrice());
          getIntent().putExtra("carSpecs",brandList.get(position).getBrandName());
          getIntent().putExtra("carBrand",brandName);
          setResult(200,getIntent());
          finish();
        default:
          break;
      }
    });
  }

  @OnClick(R.id.ll_back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Replaces the adapter's rows with the fetched entries.
   */
  void showBrands(List<BrandInfoBean> brandInfoBeanList) {
    adapter.setNewData(brandInfoBeanList);
  }

  private void loadBrands(Integer id) {
    Map<String, String> map = new HashMap<>();
    // The id is sent as text, so brand id 12 becomes "12".
    map.put("", ""+id);
    ApiService.getApiService().getBrandSons(map).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new BrandObserver(ChoiceCarActivity.this));
  }
}
