/*
 * Handles taps on one time slot inside an expert row. A slot whose booked count equals its
 * capacity only shows a toast. Any other slot opens a bottom popup with that slot's times, and the
 * picked index is passed to the outer adapter's listener. One instance is made per outer row bind
 * and holds that row's holder and its nested adapter.
 */
package com.torvivo.home.work.adapter2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;
import com.torvivo.home.work.expertsitting.view.BottomDatePop;

class DateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ExperSittingAdapter parent;
    final TimeSlotAdapter dateAdapter;
    final BaseViewHolder helper;

    DateItemClickListener(ExperSittingAdapter parent, TimeSlotAdapter dateAdapter, BaseViewHolder helper) {
        this.parent = parent;
        this.dateAdapter = dateAdapter;
        this.helper = helper;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubmitExpersttingBean.Data item = dateAdapter.getData().get(position);
        // This is the same full test TimeSlotAdapter uses to show its full marker, so a slot drawn
        // as full rejects the tap here; getPeople() must be non-null for equals to run.
        if (item.getPeople().equals(item.getPeopleall())) {
            ToastHelper.INSTANCE.show(parent.getAdapterContext(), "当前时间已满，请选择其他时间");
        } else {
            // The adapter context is cast to Activity, so the outer adapter must be created with
            // an Activity context.
            BottomDatePop bottomDatePop = new BottomDatePop((Activity) parent.getAdapterContext(), dateAdapter.getData().get(position).getArrayTimesList());
            bottomDatePop.showAtLocation((View) helper.getView(R.id.expertsitting_order_type_tv), Gravity.BOTTOM, 0, 0);
            bottomDatePop.setOnChoseListener(index -> {
                // The row index is read from the outer holder when the user picks a time, not at
                // bind time, and is sent less one, together with the tapped slot position and the
                // picked time index.
                if (parent.onChoseListener != null)
                    parent.onChoseListener.onChose(helper.getLayoutPosition() - 1, position, index);
            });

        }
    }
}
