/*
 * Fills BookingOrderDetailActivity from a fetched BookingDetail. On success it stores the detail
 * and the store phone on the activity, writes the text fields, and then picks which panels, labels
 * and button styling to show from the status code. On failure it shows the message and closes the
 * screen.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.just.agentweb.R;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.bookingfixcar.bean.BookingDetail;
import com.torvivo.home.util.StatusTextUtil;

class OrderDetailObserver extends JavaObserver<BookingDetail> {
    final BookingOrderDetailActivity activity;

    OrderDetailObserver(BookingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BookingDetail bookingDetail) {
        LoadingDialogUtil.dismiss();
        activity.bookingDetail = bookingDetail;
        activity.phoneNum = bookingDetail.getStorePhone();//门店电话
        activity.storeNameTv.setText(bookingDetail.getName());//门店名称
        activity.bookingTimeTv.setText(bookingDetail.getAppointmenttime());//预约时间
        activity.serviceTypeTv.setText(bookingDetail.getRepairlis());//服务项目
        activity.descriptionTv.setText(bookingDetail.getContent());//故障描述
        activity.personNameTv.setText(bookingDetail.getNamePerson());//联系人名称
        activity.telTv.setText(bookingDetail.getIphone());//联系人电话
        activity.serviceNameTv.setText("服务项目:" + bookingDetail.getRepairlis());
        activity.serviceTimeTv.setText("预约时间:" + bookingDetail.getAppointmenttime());
        activity.vehicleTypeTv.setText(bookingDetail.getVehicleType());
        // The mileage value is shown with a 万公里 suffix, so 3 reads as 3万公里, that is thirty
        // thousand kilometres.
        activity.killmitersTv.setText(bookingDetail.getVehicle() + "万公里");
        activity.ddbhTv.setText(bookingDetail.getDdh());//订单编号
        activity.createTimeTv.setText(bookingDetail.getCreatetime());//下单时间
        // The generic status text is set here first; the "3" and "5" branches overwrite it with
        // 订单已完成.
        activity.orderStatusTv.setText(StatusTextUtil.getBookingStatusText(bookingDetail.getStatus()));

        // getStatus() must not be null, since equals is called on it. For "1", the action row
        // offers 取消订单, the waiting panel is shown, and the countdown starts from the detail's end
        // time and remaining value.
        if (bookingDetail.getStatus().equals("1")) {//待接单
            activity.operatRl.setVisibility(View.VISIBLE);
            activity.cancelTv.setText("取消订单");
            activity.waitLl.setVisibility(View.VISIBLE);
            activity.otherWaitLl.setVisibility(View.GONE);
            activity.startCountdown(bookingDetail.getEndtime(), bookingDetail.getRemaining());

        }else if (bookingDetail.getStatus().equals("2")) {//服务中
            activity.operatRl.setVisibility(View.VISIBLE);
            activity.cancelTv.setText("完成订单");
            activity.waitLl.setVisibility(View.GONE);
            activity.otherWaitLl.setVisibility(View.VISIBLE);

            activity.cancelTv.setBackgroundResource(R.drawable.dialong_bt);
            activity.cancelTv.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }else if (bookingDetail.getStatus().equals("3")) {//已完成
            activity.operatRl.setVisibility(View.VISIBLE);
            activity.cancelTv.setText("评价");
            activity.waitLl.setVisibility(View.VISIBLE);
            activity.otherWaitLl.setVisibility(View.GONE);
            activity.duihaoV.setVisibility(View.VISIBLE);
            activity.orderStatusTv.setText("订单已完成");
            activity.naozhongV.setVisibility(View.GONE);
            activity.endTimeTv.setVisibility(View.GONE);

            activity.cancelTv.setBackgroundResource(R.drawable.dialong_bt);
            activity.cancelTv.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else if (bookingDetail.getStatus().equals("5")) {
            activity.waitLl.setVisibility(View.VISIBLE);
            activity.otherWaitLl.setVisibility(View.GONE);
            activity.duihaoV.setVisibility(View.VISIBLE);
            activity.orderStatusTv.setText("订单已完成");
            activity.naozhongV.setVisibility(View.GONE);
            activity.endTimeTv.setVisibility(View.GONE);
            activity.operatRl.setVisibility(View.GONE);
        } else if (bookingDetail.getStatus().equals("4")) {//已取消
            activity.waitLl.setVisibility(View.GONE);
            activity.otherWaitLl.setVisibility(View.VISIBLE);
            activity.operatRl.setVisibility(View.GONE);
            activity.serviceNameTv.setText("订单已取消");
            activity.serviceTimeTv.setText("取消原因:" + bookingDetail.getRemove());
            activity.gantanhaoV.setVisibility(View.VISIBLE);

        } else {
            activity.waitLl.setVisibility(View.GONE);
            activity.otherWaitLl.setVisibility(View.VISIBLE);
            activity.operatRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable t,String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity.context,msg);
        activity.finish();
    }
}
