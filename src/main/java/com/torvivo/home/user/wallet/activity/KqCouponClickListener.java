package com.torvivo.home.user.wallet.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.home.bean.MyDiscountTicketsBean;

/**
 * Hands the tapped coupon back to the order screen that asked for one (request 999): result 998
 * with its id, money and type.
 */
class KqCouponClickListener implements BaseQuickAdapter.OnItemClickListener {
  final KqActivity activity;

  KqCouponClickListener(KqActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    MyDiscountTicketsBean coupon = activity.typeAdapter.getData().get(position);
    Intent data = new Intent();
    data.putExtra("id", coupon.getId());
    data.putExtra("money", coupon.getMoney());
    data.putExtra("couponType", String.valueOf(coupon.getType()));
    activity.setResult(998, data);
    activity.finish();
  }
}
