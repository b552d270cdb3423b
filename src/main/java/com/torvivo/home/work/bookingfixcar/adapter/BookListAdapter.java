/*
 * Fills one booking row for each BookListBean, choosing texts, visible sections and the operate
 * button's label from the status code string. convert first sets the common fields and hides the
 * countdown, call and time views. Each status branch then shows or hides its own sections, and an
 * unknown status keeps only those defaults. Clicks on call_store_tv and operate_tv are registered
 * through the base adapter's child-click mechanism, so the screen that owns the adapter handles
 * them.
 */
package com.torvivo.home.work.bookingfixcar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.util.StatusTextUtil;
import com.torvivo.home.work.bookingfixcar.bean.BookListBean;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {
    private Context context;

    private OnBookActionListener listener;

    public BookListAdapter(int layoutResId, @Nullable List<BookListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        helper.setText(R.id.book_status_tv, StatusTextUtil.getBookingStatusText(item.getStatus()));
        helper.setText(R.id.car_plate_tv, item.getVehicleType());
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.store_phone_tv, item.getStorePhone());
        helper.setText(R.id.fix_project_tv, item.getContent());
        helper.addOnClickListener(R.id.call_store_tv);
        helper.addOnClickListener(R.id.operate_tv);
        // These defaults are applied on every bind because row views are reused. Views not reset
        // here, such as toshop_rl and date_ll, are set by each status branch.
        helper.setGone(R.id.book_countdown_tv, true);
        helper.setGone(R.id.call_store_tv, true);
        helper.setGone(R.id.book_time_tv, true);

        helper.setGone(R.id.countdown_rl, false);
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.operate_tv, "取消订单");
            helper.setGone(R.id.toshop_rl, false);
            helper.setGone(R.id.date_ll,true);
            // getRemaining must parse as a long, or parseLong throws NumberFormatException. The
            // value is then split with millisecond divisors.
            long time = Long.parseLong(item.getRemaining());
            // Gives the seconds within the current minute. For 125000, 125000 % 3600000 % 60000 =
            // 5000, and 5000 / 1000 = 5, which is padded to "05".
            long sceond = (time % (1000 * 60 * 60) % (1000 * 60) / 1000);
            String s = "";
            if (sceond < 10) {
                s += ("0" + sceond);
            } else {
                s += (sceond);
            }
            if (time <= 0) {
                helper.setText(R.id.book_time_tv, "00:00");
            } else {
                // Shows minutes within the hour plus the padded seconds, and hours are dropped. So
                // 3725000 (1 h 2 min 5 s) shows "2:05". Minutes are not padded.
                helper.setText(R.id.book_time_tv, time % (1000 * 60 * 60) / (1000 * 60) + ":" + s);
            }
        } else if ("2".equals(item.getStatus())) {
            helper.setText(R.id.operate_tv, "服务完成");
            helper.setGone(R.id.toshop_rl, true);
            helper.setGone(R.id.gantanhaoV, false);
            helper.setGone(R.id.date_ll,false);
            helper.setText(R.id.serviceInfoTv, "服务项目:" + item.getRepairlis());
            helper.setText(R.id.dispatch_time_tv, "预定时间:" + item.getAppointmentTime());
        } else if ("3".equals(item.getStatus())) {
            helper.setText(R.id.operate_tv, "去评价");
            helper.setGone(R.id.toshop_rl, false);
            helper.setGone(R.id.toshop_rl, false);
            helper.setGone(R.id.call_store_tv, false);
            helper.setGone(R.id.book_time_tv, false);
            helper.setGone(R.id.date_ll,true);
            helper.setGone(R.id.countdown_rl, true);
            helper.setText(R.id.book_status_tv, "订单已完成");
        } else if ("4".equals(item.getStatus())) {
            helper.setGone(R.id.book_countdown_tv, false);
            helper.setGone(R.id.toshop_rl, true);
            helper.setGone(R.id.date_ll, false);
            helper.setText(R.id.serviceInfoTv, "订单已取消");
            helper.setText(R.id.dispatch_time_tv, "取消原因:" + item.getRemove());

            helper.setGone(R.id.gantanhaoV, true);
            helper.setBackgroundRes(R.id.gantanhaoV,R.mipmap.refutation_icon);
        } else if ("5".equals(item.getStatus())) {
            helper.setGone(R.id.book_countdown_tv, false);
            helper.setGone(R.id.toshop_rl, false);
            helper.setGone(R.id.call_store_tv, false);
            helper.setGone(R.id.book_time_tv, false);
            helper.setGone(R.id.date_ll,true);
            helper.setGone(R.id.countdown_rl, true);
            helper.setText(R.id.book_status_tv, "订单已完成");
        }
    }

    public void setOnBookActionListener(OnBookActionListener listener) {
        this.listener = listener;
    }

    public interface OnBookActionListener {

    }
}
