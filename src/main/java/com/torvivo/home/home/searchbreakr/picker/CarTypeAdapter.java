/*
 * Binds each CarTypeBean to a row, showing its name and colouring the row by its select flag,
 * which CarTypeItemClickListener updates.
 */
package com.torvivo.home.home.searchbreakr.picker;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.home.searchbreakr.bean.CarTypeBean;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CarTypeBean, BaseViewHolder> {
    Context context;

    public CarTypeAdapter(Context context, int layoutResId, @Nullable List<CarTypeBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Runs for every row that is shown or reused, so the colour is recomputed from the item each
     * time rather than kept in the view.
     */
    @Override
    protected void convert(BaseViewHolder helper, CarTypeBean item) {
        helper.setText(R.id.tv_city_name, item.getName());
        // Only the value 1 highlights the row, and any other value gets white; both branches are
        // needed because a reused row would otherwise keep its old colour.
        if (item.getSelect() == 1) {
            helper.setBackgroundColor(R.id.root, context.getResources().getColor(R.color.picker_select_bg));
        } else {
            helper.setBackgroundColor(R.id.root, context.getResources().getColor(com.just.agentweb.R.color.white));
        }
    }
}
