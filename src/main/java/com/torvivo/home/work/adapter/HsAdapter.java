/*
 * Binds each HsBean to a list row: its hours text goes into one TextView, coloured with the theme
 * text colour when the select flag is 1 and a secondary text colour otherwise.
 */
package com.torvivo.home.work.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.buywater.bean.HsBean;

import java.util.List;

public class HsAdapter extends BaseQuickAdapter<HsBean, BaseViewHolder> {

    Context context;

    public HsAdapter(Context context, int layoutResId, @Nullable List<HsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HsBean item) {
        helper.setText(R.id.work_hs_tv, item.getHours());
        TextView textView = helper.getView(R.id.work_hs_tv);
        // Both branches set a colour because rows are recycled; without the else, a reused row
        // could keep the selected colour.
        if (item.getSelect() == 1) {
            textView.setTextColor(context.getResources().getColor(R.color.colorThemeText));
        }else{
            textView.setTextColor(context.getResources().getColor(R.color.colorText2));
        }
    }
}
