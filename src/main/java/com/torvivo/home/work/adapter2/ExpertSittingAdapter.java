/*
 * Lists expert sitting sessions in a RecyclerView, each row showing an image, schedule, store
 * details, a status badge and a live day, hour, minute and second countdown. Binding a row cancels
 * the holder's previous Timer and starts a new one whose CountdownTask posts a CountdownRunnable
 * to the UI thread every second; the runnable decrements the shared arrays and cancels the Timer
 * at zero. Timers are also kept in a SparseArray keyed by holder so cancelTimers can stop them
 * all. Image taps open the detail screen and the submit button opens the submission screen, both
 * passing the item id as "expertId".
 */
package com.torvivo.home.work.adapter2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvivo.home.R;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.work.expertsitting.activity.ExpersittingDetailActivity;
import com.torvivo.home.work.expertsitting.activity.SubmitExpersittingActivity;
import com.torvivo.home.work.expertsitting.bean.ExpertSittingBean;
import com.torvivo.home.work.expertsitting.util.ItemAnimationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExpertSittingAdapter extends RecyclerView.Adapter<ExpertSittingAdapter.ExpertViewHolder> {

    /**
     * Replaced by the constructor's list, so the caller's list instance is what getItemCount and
     * onBindViewHolder read.
     */
    private List<ExpertSittingBean> items = new ArrayList<>();

    private ItemAnimationHelper helper = new ItemAnimationHelper();

    /**
     * Package-private because CountdownTask casts it to Activity to reach the UI thread, so it
     * must be an Activity context.
     */
    Context context;


    /**
     * One Timer per view holder, keyed by the holder's hashCode; rebinding the same holder
     * overwrites its entry.
     */
    private SparseArray<Timer> timers;

    public ExpertSittingAdapter(Context context, List<ExpertSittingBean> mList) {
        items = mList;
        this.context = context;
        timers = new SparseArray<>();
    }

    /**
     * Cancels every tracked Timer but leaves the entries in the map; a cancelled Timer can't be
     * scheduled again, though rebinding a row creates a fresh one.
     */
    public void cancelTimers() {
        if (timers == null) {
            return;
        }
        final int count = timers.size();
        for (int i = 0; i < count; i++) {
            final Timer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public ExpertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_sitting, parent, false);
        helper.onCreateViewHolder(parent, itemView);
        return new ExpertViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExpertViewHolder holder, int position) {
        ExpertSittingBean item = items.get(position);

        helper.onBindViewHolder(holder.itemView, position, getItemCount());
        // Bind data to ViewHolder using Glide, click listeners, etc.
        Glide.with(context).load(item.getImage()).into(holder.image);

        holder.image.setOnClickListener(v -> {
            context.startActivity(new Intent(context, ExpersittingDetailActivity.class).putExtra("expertId",
                    item.getId()));
        });

        holder.submitButton.setOnClickListener(v -> {
            context.startActivity( new Intent(context, SubmitExpersittingActivity.class).putExtra("expertId",
                    item.getId()));

        });
        // Stays empty when both times are empty; with only an end time it reads "-" followed by
        // the formatted end.
        String time = "";
        if (!TextUtils.isEmpty(item.getStartTime())) {
            time = DateUtils.formatChineseDate(item.getStartTime(), "1");
        }
        if (!TextUtils.isEmpty(item.getEndTime())) {
            time = time + "-" + DateUtils.formatChineseDate(item.getEndTime(), "1");
        }
        // The date line formats the start time even when it is empty.
        holder.date.setText(DateUtils.formatChineseDate(item.getStartTime(), "2"));
        holder.name.setText(item.getName());
        holder.title.setText(item.getName());
        holder.peopleLeft.setText("剩余" + item.getPeople() + "个名额");

        // Status codes "1", "2" and "3" pick the waiting, in-progress and ended labels and
        // backgrounds; any other value leaves whatever the recycled view last showed.
        if ("1".equals(item.getStatus())) {
            holder.status.setText("未开始");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.bg_status_wait));
        } else if ("2".equals(item.getStatus())) {
            holder.status.setText("进行中");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.bg_status_going));
        } else
            if ("3".equals(item.getStatus())) {
            holder.status.setText("已结束");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.bg_status_end));
        }

        holder.sittingTime.setText("坐诊时间：" + time);
        holder.shopName.setText("坐诊门店：" + item.getSharingmdName());
        holder.shopPhone.setText("门店电话：" + item.getPhone());
        holder.shopAddress.setText("门店地址：" + item.getAddress());

        // A recycled holder may still run a Timer for its previous item; cancelling it first keeps
        // two countdowns from writing into the same views.
        if (holder.countdownTimer != null){
            holder.countdownTimer.cancel();
        }

        // Start the countdown timer for this item
        startCountdown(item, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The four countdown views are written by CountdownRunnable as days in orderLabel, hours in
     * priceText, minutes in timeLabel and seconds in infoText.
     */
    public class ExpertViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView title;
        public final TextView status;
        public final TextView peopleLeft;
        public final TextView date;
        public final TextView priceText;
        public final TextView timeLabel;
        public final TextView infoText;
        public final TextView submitButton;
        public final TextView sittingTime;
        public final TextView shopName;
        public final TextView shopPhone;
        public final TextView shopAddress;
        public final TextView orderLabel;
        /**
         * Null until the first countdown starts; set by startCountdown, cancelled on rebind or by
         * CountdownRunnable at zero.
         */
        Timer countdownTimer;
        public ExpertViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            status = itemView.findViewById(R.id.status);
            peopleLeft = itemView.findViewById(R.id.people_left);
            date = itemView.findViewById(R.id.date);
            priceText = itemView.findViewById(R.id.priceText);
            timeLabel = itemView.findViewById(R.id.timeLabel);
            infoText = itemView.findViewById(R.id.infoText);
            sittingTime = itemView.findViewById(R.id.sitting_time);
            shopName = itemView.findViewById(R.id.shop_name);
            shopPhone = itemView.findViewById(R.id.shop_phone);
            shopAddress = itemView.findViewById(R.id.shop_address);
            orderLabel = itemView.findViewById(R.id.orderLabel);
            submitButton = itemView.findViewById(R.id.submit_btn);
        }
    }

    /**
     * Splits the remaining milliseconds into units, e.g. 90061000 ms gives 1 day, 1 hour, 1 minute
     * and 1 second; a non-numeric string makes parseLong throw, and a parsed value of zero or less
     * returns without starting a Timer.
     */
    private void startCountdown(ExpertSittingBean item, ExpertViewHolder viewHolder) {
        long mss = 0;
        if (!TextUtils.isEmpty(item.getTimeRemaining())) {
            mss =Long.parseLong( item.getTimeRemaining());
            if (mss<=0) return;
        }
        // Each unit sits in a one-element array so CountdownRunnable can change it between ticks;
        // an empty remaining-time string leaves mss at 0, so the first tick clamps all units and
        // cancels.
        long[] mDay = {mss / (1000 * 60 * 60 * 24)};
        long[] mHour = {mss % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)};
        long[] mMin = {mss % (1000 * 60 * 60) / (1000 * 60)};
        long[] mSecond = {mss % (1000 * 60) / 1000};

        viewHolder.countdownTimer = new Timer();
        // Keep track of the timer so cancelTimers() can stop it
        timers.put(viewHolder.hashCode(), viewHolder.countdownTimer);
        TimerTask mTimerTask = new CountdownTask(this,
                 mSecond ,
                mMin,
                mHour ,
                mDay ,
                viewHolder);
        // Runs at once and then every 1000 ms, so the first shown value is already one second
        // below the computed one.
        viewHolder.countdownTimer.schedule(mTimerTask, 0, 1000);
    }

    // Helper function to format a number into a two-digit string
    final String formatTwoDigits(long num) {
        String result;
        // Values below 10 get a leading zero: 7 becomes "07", while 12 stays "12".
        if (num >= 10) {
            result = "" + num;
        } else {
            result = "0" + num;
        }
        return result;
    }

}
