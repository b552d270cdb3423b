/*
 * Lists strings and colors the one equal to the preselected string in the theme blue, leaving the
 * rest in the text view's original colors. The selection is fixed when the adapter is constructed.
 */
package com.torvivo.home.work.bookingfixcar.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;

import java.util.List;

public class SelectStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private String selectedStr;
    private ColorStateList defaultColors;

    public SelectStringAdapter(int layoutResId, @Nullable List<String> data, Context context,String selectStr) {
        super(layoutResId, data);
        this.selectedStr = selectStr;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_tv, item);
        TextView textView = helper.getView(R.id.text_tv);
        // Captures the layout's original color list from the first bound row, before any row is
        // recolored. This lets reused rows be restored to it.
        if (defaultColors == null) {
            defaultColors = textView.getTextColors();
        }
        // The comparison is exact, and a null selectStr leaves every row in the default colors.
        if (selectedStr!=null&&selectedStr.equals(item)){
            helper.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.theme_blue));
        } else {
            textView.setTextColor(defaultColors);
        }
    }
}
