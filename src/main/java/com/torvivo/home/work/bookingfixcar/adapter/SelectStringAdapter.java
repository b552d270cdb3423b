package com.torvivo.home.work.bookingfixcar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.torvivo.home.R;

import java.util.List;

public class SelectStringAdapter extends g_2<String, i> {
    private Context context;
    private String selectedStr;

    public SelectStringAdapter(int layoutResId, @Nullable List<String> data, Context context,String selectStr) {
        super(layoutResId, data);
        this.selectedStr = selectStr;
        this.context = context;
    }

    /**
     * selectedStr null means no row is given the theme color. Matching is exact string equality.
     */
    @Override
    protected void a(i helper, String item) {
        helper.a(2131297055, item);
        if (selectedStr!=null&&selectedStr.equals(item)){
            helper.d(2131297055, ContextCompat.getColor(context, R.color.theme_blue));
        }
    }
}
