/*
 * Binds one car-rental order row: the prefixed order number, the state name from statusText, the
 * car's image and name, the period and the amount.
 */
package com.torvivo.home.business.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;

import java.util.List;

/**
 * A car-rental order of the list: number and state, the car, the period, the amount.
 */
public class OrderAdapter extends BaseQuickAdapter<CarRentalOrderBean.Data, BaseViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<CarRentalOrderBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRentalOrderBean.Data item) {
        helper.setText(R.id.tv_order_number, "订单号：" + item.getOrderNumber());
        helper.setText(R.id.tv_status, statusText(item.getStatus()));
        // Rows are recycled, so when an order has no car the image and name must be cleared, or a
        // previous row's car would show.
        CarDetailBean car = item.getRentCar();
        if (car != null) {
            SimpleDraweeView image = helper.getView(R.id.iv_img);
            image.setImageURI(car.getImage());
            helper.setText(R.id.tv_name, car.getName());
        } else {
            SimpleDraweeView image = helper.getView(R.id.iv_img);
            image.setImageURI((String) null);
            helper.setText(R.id.tv_name, "");
        }
        // Start and end are joined with " - ", e.g. "10:00 - 18:00".
        helper.setText(R.id.tv_time, item.getStartTime() + " - " + item.getEndTime());
        // The amount is prefixed with "¥", e.g. 120 shows "¥120".
        helper.setText(R.id.tv_money, "¥" + item.getActualMoney());
    }

    /** The states as the order detail names them. */
    static String statusText(Integer status) {
        // A null state shows as an empty label.
        if (status == null) {
            return "";
        }
        // Codes 0 to 6 each have a name, e.g. 3 gives "租赁中"; any other code gives an empty label.
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return "已取消";
            case 2:
                return "待提车";
            case 3:
                return "租赁中";
            case 4:
                return "已到期";
            case 5:
                return "结算中";
            case 6:
                return "已完成";
            default:
                return "";
        }
    }
}
