/*
 * Draws each cancellation reason row with its text and a selected or unselected icon taken from
 * the item's checked flag. It reads the dialog's shared list, so the dialog's selectItem, followed
 * by notifyDataSetChanged, is what moves the icon between rows.
 */
package com.torvivo.home.work.bookingfixcar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.bookingfixcar.SelectCancelReasonDialog;

import java.util.List;

public class CancelReasonAdapter extends BaseQuickAdapter<SelectCancelReasonDialog.ReasonItem, BaseViewHolder> {
    private Context context;

    public CancelReasonAdapter(int layoutResId, @Nullable List<SelectCancelReasonDialog.ReasonItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCancelReasonDialog.ReasonItem item) {
        helper.setText(R.id.reason_tv, item.getContent());
        // Both branches set the icon because rows are reused, so a row that was checked earlier
        // gets the unselected icon again.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.select_iv, R.mipmap.has_select_icon);
        } else {
            helper.setBackgroundRes(R.id.select_iv, R.mipmap.no_select_icon);
        }
    }
}
