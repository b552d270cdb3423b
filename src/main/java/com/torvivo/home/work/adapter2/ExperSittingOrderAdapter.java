/*
 * Binds order rows whose buttons and status text depend on the order's type code "1" to "7", and
 * runs a countdown for type "1" rows. Timers live in a SparseArray keyed by the hash code of the
 * row's countdown TextView. Because of that key, convert can cancel the timer left on a recycled
 * view before binding a new item. cancelTimers stops every stored timer. Most row views are
 * registered as child-click targets, and OnFinishListener is kept in a package-visible field.
 */
package com.torvivo.home.work.adapter2;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.bean.ExperSittingOrderBean;

import java.util.List;

public class ExperSittingOrderAdapter extends BaseQuickAdapter<ExperSittingOrderBean, BaseViewHolder> {


    /**
     * One entry per countdown TextView hash code; starting a new timer on the same view overwrites
     * its entry.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public ExperSittingOrderAdapter(int layoutResId, @Nullable List<ExperSittingOrderBean> data, OnFinishListener onFinish) {
        super(layoutResId, data);
        onFinishListener = onFinish;
        countDownTimers = new SparseArray<>();
    }

    /**
     * Cancels each stored timer but does not remove entries, so the array still holds the
     * cancelled timers afterwards.
     */
    public void cancelTimers() {
        if (countDownTimers == null) {
            return;
        }
        int length = countDownTimers.size();
        CountDownTimer cdt;
        for (int i = 0; i < length; i++) {
            cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperSittingOrderBean item) {
        String status = "";

        TextView registerText = helper.getView(R.id.register_text);
        // A recycled holder brings back the same TextView, so the previous item's timer is found
        // under the same key and cancelled before the text is cleared; otherwise the old countdown
        // would keep writing into this row.
        CountDownTimer oldTimer = countDownTimers.get(registerText.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        registerText.setText("");

        // In this BaseViewHolder, setGone(id, true) shows a view and false makes it GONE, while
        // setVisible(id, false) makes it INVISIBLE and keeps its space. A type outside "1" to "7"
        // leaves status empty and every button as the recycled holder last had it.
        String types = item.getTypes();
        if ("1".equals(types)) {
            helper.setGone(R.id.right_title, true);
            helper.setGone(R.id.pay, true);//继续支付
            helper.setGone(R.id.report, false);
            helper.setGone(R.id.Click_cancel_tv, true);//取消挂号
            helper.setGone(R.id.reservation, true);//挂号
            helper.setVisible(R.id.Extend, false);//加号
            status = "等待支付";
            // Only type "1" starts a countdown; the remaining-time string must parse as an int.
            startCountDown(registerText, item.getTimeRemaining());
        } else if ("2".equals(types)) {
            helper.setGone(R.id.right_title, false);
            helper.setGone(R.id.pay, true);//继续支付
            helper.setGone(R.id.report, false);
            helper.setGone(R.id.Click_cancel_tv, false);//取消挂号
            helper.setGone(R.id.reservation, true);//预约
            helper.setVisible(R.id.Extend, false);//加号
            status = "已挂号";

        } else if ("3".equals(types)) {
            helper.setGone(R.id.right_title, false);
            helper.setGone(R.id.pay, true);//已支付
            helper.setGone(R.id.report, true);//报道
            helper.setGone(R.id.reservation, false);//预约
            // In this state, cancel and Extend are shown only when twoStatus is "0"; "1" and any
            // other value hide both.
            if("0".equals(item.getTwoStatus())){
                helper.setGone(R.id.Click_cancel_tv, true);//取消挂号
                helper.setVisible(R.id.Extend, true);//加号
            }else if("1".equals(item.getTwoStatus())){
                helper.setGone(R.id.Click_cancel_tv, false);//取消挂号
                helper.setVisible(R.id.Extend, false);//加号
            }else{
                helper.setGone(R.id.Click_cancel_tv, false);//取消挂号
                helper.setVisible(R.id.Extend, false);//加号
            }

            status = "诊断中";
        } else if ("4".equals(types)) {
            helper.setGone(R.id.right_title, false);
            helper.setGone(R.id.pay, true);//已支付
            helper.setGone(R.id.report, true);//报道
            helper.setGone(R.id.Click_cancel_tv, false);//取消挂号
            helper.setGone(R.id.reservation, false);//预约
            helper.setVisible(R.id.Extend, false);//加号
            status = "诊断完成";
        } else if ("5".equals(types)) {
            helper.setGone(R.id.right_title, false);
            helper.setGone(R.id.pay, false);//已支付
            helper.setGone(R.id.report, false);//报道
            helper.setGone(R.id.Click_cancel_tv, false);//取消挂号
            helper.setGone(R.id.reservation, false);//预约
            helper.setVisible(R.id.Extend, false);//加号
            status = "已关闭";
        } else if ("6".equals(types)) {
            helper.setGone(R.id.right_title, false);
            helper.setGone(R.id.pay, false);//已支付
            helper.setGone(R.id.report, false);//报道
            helper.setGone(R.id.Click_cancel_tv, false);//取消挂号
            helper.setGone(R.id.reservation, false);//预约
            helper.setVisible(R.id.Extend, false);//加号
            status = "退款中";
        } else if ("7".equals(types)) {
            //已退款
            helper.setGone(R.id.right_title, false);
            helper.setGone(R.id.pay, false);//已支付
            helper.setGone(R.id.report, false);//报道
            helper.setGone(R.id.Click_cancel_tv, false);//取消挂号
            helper.setGone(R.id.reservation, false);//预约
            helper.setVisible(R.id.Extend, false);//加号
            status = "已退款";
        }
        helper.setText(R.id.expertsitting_ordertest_type_tv, status);
        helper.setText(R.id.expertsitting_order_type_tv, item.getName());
        helper.setText(R.id.expertsitting_order_time_tv, item.getAddress());
        helper.setText(R.id.queue_text, item.getPhone());

        // These views become child-click targets for every type, including ones hidden above, so
        // the click handler receives the view id and must decide what each id means.
        helper.addOnClickListener(R.id.expertsitting_order_time_tv);
        helper.addOnClickListener(R.id.queue_text);
        helper.addOnClickListener(R.id.Extend);
        helper.addOnClickListener(R.id.pay);
        helper.addOnClickListener(R.id.report);
        helper.addOnClickListener(R.id.reservation);
        helper.addOnClickListener(R.id.Click_cancel_tv);
        helper.addOnClickListener(R.id.item_bg);

    }

    void startCountDown(TextView field, String time) {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric string. A
        // negative value returns without starting a timer, so the field stays blank, as cleared in
        // convert.
        int temp = Integer.parseInt(time);
        if (temp < 0) {
            return;
        }
        long countTime = temp;
        // Ticks every 1000 ms. The timer is stored after start so convert and cancelTimers can
        // find it by the field's hash code.
        CountDownTimer countDownTimer = new CountDownTextTimer(this, countTime, 1000L, field);
        countDownTimer.start();
        countDownTimers.put(field.hashCode(), countDownTimer);
    }


    /**
     * @param time 秒数
     * @return 分:秒
     */
    String formatTime(Long time) {
        // Each part under 10 gets a leading zero, and the returned string holds the minute and
        // second parts only; for example, 125 gives minute 2 and second 5 and returns "02:05".
        int countTime = time.intValue();
        int HOUR = 60 * 60;
        int MINUTE = 60;
        int hour = countTime / HOUR;
        int minute = countTime % HOUR / MINUTE;
        int second = countTime % MINUTE;
        String hourm = "";
        if (hour < 10) {
            hourm += "0";
            hourm += hour + "";
        } else {
            hourm += hour + "";
        }
        hourm += "";
        String timem = "";
        if (minute < 10) {
            timem += "0";
            timem += minute + "";
        } else {
            timem += minute + "";
        }
        hourm += "";
        String times = "";
        if (second < 10) {
            times += "0";
            times += second + "";
        } else {
            times += second + "";
        }
        return timem + ":" + times;
    }
}
