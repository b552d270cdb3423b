/*
 * Filters the water cards handed over by WaterCardObserver down to the city id returned by a
 * city-name lookup. The matches go into cardList on the parent's BueWaterOrderActivity, and the
 * first match fills the arrow, remaining-uses and buy-way views and becomes selectedCard. A
 * failure only shows the error message.
 */
package com.torvivo.home.work.buywater.activity;

import android.widget.TextView;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.bean.AddressIdBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

import java.util.List;

class CityCardObserver extends JavaObserver<AddressIdBean> {
  final List cards;

  final WaterCardObserver parent;

  CityCardObserver(WaterCardObserver parent, List cards) {
    this.parent = parent;
    this.cards = cards;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(this.parent.activity.context, errorMsg);
  }

  @Override
  public void onSuccess(AddressIdBean data) {
    LoadingDialogUtil.dismiss();
    this.parent.activity.cardList.clear();
    for (MyWaterCardBean myWaterCardBean : (List<MyWaterCardBean>) this.cards) {
      // An id of -2 keeps every card; any other id keeps only cards whose city id equals it. For
      // example, id 5 with cards in cities 5, 7 and 5 keeps the first and third cards.
      if (Integer.parseInt(data.getId()) != -2) {
        if (myWaterCardBean.getCity().getId() == Integer.parseInt(data.getId()))
          this.parent.activity.cardList.add(myWaterCardBean);
        continue;
      } 
      this.parent.activity.cardList.add(myWaterCardBean);
    } 
    // When nothing matches, the activity's card fields and views keep their earlier values.
    if (this.parent.activity.cardList.isEmpty())
      return;
    this.parent.activity.ivArrow.setVisibility(0);
    // Remaining uses are the first card's carnum minus its xf_carnum, both parsed from strings: 10
    // and 3 give 7.
    this.parent.activity.cardRemain = Integer.parseInt(((MyWaterCardBean)this.parent.activity.cardList.get(0)).getCarnum()) - 
      Integer.parseInt(((MyWaterCardBean)this.parent.activity.cardList.get(0)).getXf_carnum());
    TextView descView = this.parent.activity.tvWashCardDesc;
    StringBuilder descText = new StringBuilder();
    descText.append("");
    descText.append(this.parent.activity.cardRemain);
    descText.append("");
    descView.setText(descText.toString());
    TextView buyWayView = this.parent.activity.tvBuyWay;
    StringBuilder buyWayText = new StringBuilder();
    buyWayText.append("-");
    buyWayText.append(this.parent.activity.quantity);
    buyWayView.setText(buyWayText.toString());
    // cardDeduction is zeroed only while that card still has uses left; otherwise its earlier
    // value stays.
    if (this.parent.activity.cardRemain > 0)
      this.parent.activity.cardDeduction = 0; 
    this.parent.activity.selectedCard = this.parent.activity.cardList.get(0);
  }
}
