/*
 * Lists the account's bills. After the views are bound it builds an empty adapter and requests the
 * bills, and BillObserver later fills the list and closes the loading dialog. Tapping a bill that
 * has a withdrawal id opens WithdrawDetailActivity for it. The billList and adapter fields are
 * package-private so BillObserver can replace and refresh them.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.torvivo.home.adapter.BillAdapter;
import com.torvivo.home.home.bean.BillBean;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity {

  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_header_title)
  TextView tvHeaderTitle;
  @BindView(R.id.bill_recycle_view)
  RecyclerView billRecycleView;
  @BindView(R.id.re_button)
  ImageView reButton;
  BillAdapter adapter;
  List<BillBean> billList;
  private View headerView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bill);
    // Inflated before binding, it becomes the adapter's empty view and shows while the list has no
    // bills.
    headerView = LayoutInflater.from(this).inflate(R.layout.layout_empty,null);
    // Must run before initRecyclerView, which reads the bound header title and recycler view.
    ButterKnife.bind(this);
    initRecyclerView();
    loadBills();
  }

  private void initRecyclerView() {
    tvHeaderTitle.setText("");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    billRecycleView.setLayoutManager(linearLayoutManager);
    billList = new ArrayList<>();
    adapter = new BillAdapter(R.layout.item_bill, billList, this);

    adapter.setEmptyView(headerView);
    billRecycleView.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter, view, position)->{
      // Rows without a withdrawal id do nothing. The id string is parsed as an int, so "57" sends
      // 57, and non-numeric text throws NumberFormatException.
      if(billList.get(position).getWithdrawals_id()!=null){
        Intent intent = new Intent(this,WithdrawDetailActivity.class);
        intent.putExtra("withdrawId",Integer.parseInt(billList.get(position).getWithdrawals_id()));
        startActivity(intent);
      }
    });
  }

  @OnClick(R.id.ll_back)
  public void onViewClicked() {
    finish();
  }

  private void loadBills() {
    // Shown here and dismissed by BillObserver on both success and failure.
    LoadingDialogUtil.show(this,"");
    ApiService.getApiService().getCarBills(MyApplication.appHelper.getString("","")).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new BillObserver(this));
  }
}
