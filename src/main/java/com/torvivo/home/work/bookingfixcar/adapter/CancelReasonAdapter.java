package com.torvivo.home.work.bookingfixcar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.torvivo.home.R;
import com.torvivo.home.work.bookingfixcar.SelectCancelReasonDialog;

import java.util.List;

public class CancelReasonAdapter extends g_2<SelectCancelReasonDialog.ReasonItem, i> {
    private Context context;

    public CancelReasonAdapter(int layoutResId, @Nullable List<SelectCancelReasonDialog.ReasonItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i helper, SelectCancelReasonDialog.ReasonItem item) {
        helper.a(R.id.reason_tv, item.getContent());
        // Both branches set the icon, so a recycled row never keeps the previous item's icon.
        if (item.isChecked()) {
            helper.b(R.id.select_iv, R.mipmap.has_select_icon);
        } else {
            helper.b(R.id.select_iv, R.mipmap.no_select_icon);
        }
    }
}
