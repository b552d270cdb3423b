/*
 * Binds each TimeBean to a row that shows its date followed by the weekday in parentheses. A
 * select flag of 1 gives theme-coloured text on white; any other value gives secondary text on a
 * second background colour. Resource ids come from the app's R, except white, which comes from the
 * imported R.
 */
package com.torvivo.home.work.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.torvivo.home.work.buywater.bean.TimeBean;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

    Context context;

    public TimeAdapter(Context context,int layoutResId, @Nullable List<TimeBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        helper.setText(com.torvivo.home.R.id.work_hs_tv, item.getDate() + "(" + item.getWeek() +")");

        TextView textView = helper.getView(com.torvivo.home.R.id.work_hs_tv);
        LinearLayout llMain = helper.getView(com.torvivo.home.R.id.ll_main);
        // Both branches set text colour and background because rows are recycled, so a reused row
        // cannot keep the previous item's look.
        if(item.getSelect() == 1){
            textView.setTextColor(context.getResources().getColor(com.torvivo.home.R.color.colorThemeText));
            llMain.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            textView.setTextColor(context.getResources().getColor(com.torvivo.home.R.color.colorText2));
            llMain.setBackgroundColor(context.getResources().getColor(com.torvivo.home.R.color.colorBackground2));
        }
    }
}
