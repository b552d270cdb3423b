/*
 * Turns a tap on a car-specs list row into the activity's result. The row's car is packed into an
 * Intent, returned with result code 444, and the list screen closes.
 */
package com.torvivo.home.car;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.car.bean.CarSpecsBean;

class CarSpecsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CarSpecsActivity activity;

    CarSpecsItemClickListener(CarSpecsActivity carSpecsActivity) {
        this.activity = carSpecsActivity;
    }

    /**
     * position is the tapped row and indexes activity.carSpecsList directly.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarSpecsBean carSpecsBean = this.activity.carSpecsList.get(position);
        // Hand the chosen car back to the caller
        Intent intent = new Intent();
        intent.putExtra("CAR_ID", carSpecsBean.getCar_id());
        intent.putExtra("CPH", carSpecsBean.getCph());
        // VEHICLE_TYPE joins color and brand with a hyphen, so color "white" and brand "X" give
        // "white-X". getCar() must not be null, or this throws.
        intent.putExtra("VEHICLE_TYPE", carSpecsBean.getColor() + "-" + carSpecsBean.getCar().getBrand_name());
        // The result must be set before finish() so the caller receives code 444 with these
        // extras.
        this.activity.setResult(444, intent);
        this.activity.finish();
    }
}
