/*
 * Binds each car to a row that shows its plate prefix, its type name and a fixed car icon. It also
 * registers the row's edit area, so that the adapter reports taps there as child clicks.
 */
package com.torvivo.home.home.searchbreakr.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.home.searchbreakr.bean.CarBreakListBean;

import java.util.List;

public class CarBreakListAdapter extends BaseQuickAdapter<CarBreakListBean, BaseViewHolder> {
    /**
     * Held only to look up the drawable for the row icon.
     */
    Context context;

    public CarBreakListAdapter(Context context, int layoutResId, @Nullable List<CarBreakListBean> list) {
        super(layoutResId, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBreakListBean carBreakListBean) {
        helper.setText(R.id.tv_car_number, carBreakListBean.getLsprefix());
        helper.setText(R.id.tv_car_type, carBreakListBean.getName());
        // Every row gets the same drawable through one resource id, which must exist in the
        // built resources.
        helper.setImageDrawable(R.id.iv_car_break, this.context.getResources().getDrawable(R.mipmap.car_type));
        // Without this registration, an OnItemChildClickListener such as
        // BreakrItemChildClickListener receives no taps on ll_edit.
        helper.addOnClickListener(R.id.ll_edit);
    }
}
