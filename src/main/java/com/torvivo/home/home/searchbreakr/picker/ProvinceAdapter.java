/*
 * Binds each TrafficCodeBean.DataBean to a row, showing its province and colouring the row by its
 * select flag, which ProvinceItemClickListener updates.
 */
package com.torvivo.home.home.searchbreakr.picker;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.searchbreak.bean.TrafficCodeBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<TrafficCodeBean.DataBean, BaseViewHolder> {
    Context context;
    public ProvinceAdapter(Context context,int layoutResId, @Nullable List<TrafficCodeBean.DataBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * Runs for every row that is shown or reused, so the row colour is rebuilt from the item each
     * time.
     */
    @Override
    protected void convert(BaseViewHolder helper, TrafficCodeBean.DataBean item) {
        helper.setText(R.id.tv_city_name,item.getProvince());
        // Only the value 1 highlights the row; the else branch resets a reused row that was
        // highlighted before.
        if (item.getSelect()==1)
        {
            helper.setBackgroundColor(R.id.root,context.getResources().getColor(R.color.picker_select_bg));
        }else {
            helper.setBackgroundColor(R.id.root,context.getResources().getColor(com.just.agentweb.R.color.white));
        }
    }
}
