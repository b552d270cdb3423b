/*
 * Opens CarRentalOrderDetailActivity for the tapped order of CarRentalOrderFragment's list,
 * passing the order's id as the extra orderId.
 */
package com.torvivo.home.work.car_rental.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.work.car_rental.activity.CarRentalOrderDetailActivity;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;

/**
 * An order of the list opens its detail.
 */
class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CarRentalOrderFragment fragment;

    OrderItemClickListener(CarRentalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The order is looked up in the fragment's adapter by row position, so the position must
        // index the adapter's current data.
        CarRentalOrderBean.Data order = fragment.adapter.getData().get(position);
        // The id is sent as text, so an id of 42 becomes the string "42" and must be read back as
        // a string.
        fragment.startActivity(new Intent(fragment.getActivity(), CarRentalOrderDetailActivity.class)
                .putExtra("orderId", String.valueOf(order.getId())));
    }
}
