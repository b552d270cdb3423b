/*
 * Binds one day's time slots in an expert row: the date, a starting price, and either a
 * preselection tip when the slot is checked or its booked/capacity count. The count is replaced by
 * a full marker when booked equals capacity.
 */
package com.torvivo.home.work.adapter2;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;

import java.util.List;

public class TimeSlotAdapter extends BaseQuickAdapter<SubmitExpersttingBean.Data, BaseViewHolder> {

    public TimeSlotAdapter(int layoutResId, @Nullable List<SubmitExpersttingBean.Data> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitExpersttingBean.Data item) {
        helper.setText(R.id.right_date, item.getTime());
        // In the checked state the tip and hour button are shown and the count, full marker and
        // price are hidden. The hour text is set only when non-empty, so an empty hour leaves
        // whatever text the button last had.
        if (item.isCheck()) {
            helper.setVisible(R.id.preselection_tips, true);
            helper.setVisible(R.id.charge, false);
            helper.setVisible(R.id.preselection_full, false);

            helper.setVisible(R.id.preselection_tips_btn, true);
            helper.setVisible(R.id.doctor_money_tv, false);

            if (!TextUtils.isEmpty(item.getHour())) {
                helper.setText(R.id.preselection_tips_btn, item.getHour());
            }

        } else {
            helper.setVisible(R.id.preselection_tips, false);
            helper.setVisible(R.id.charge, true);
            helper.setVisible(R.id.preselection_tips_btn, false);
            helper.setVisible(R.id.doctor_money_tv, true);
            // Example: people "3" and peopleall "10" show "3/10"; people "10" and peopleall "10"
            // hide the count and show the full marker.
            if (item.getPeople().equals(item.getPeopleall())) {//已约满

                helper.setVisible(R.id.preselection_full, true);
                helper.setVisible(R.id.charge, false);
            } else {
                helper.setVisible(R.id.preselection_full, false);
                helper.setVisible(R.id.charge, true);
                helper.setText(R.id.charge, item.getPeople() + "/" + item.getPeopleall());
            }
        }
        // Set in both states, even when the price view is hidden; money 50 reads "¥50起".
        helper.setText(R.id.doctor_money_tv, "¥" + item.getMoney() + "起");

    }
}
