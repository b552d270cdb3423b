/*
 * Binds each WashCarStoreBean.ServiceProject to a row through convert, filling three text views
 * per item.
 */
package com.torvivo.home.common.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;

import java.util.List;

/**
 * A wash store's service projects: name, sales and price.
 */
public class ServiceAdapter extends BaseQuickAdapter<WashCarStoreBean.ServiceProject, BaseViewHolder> {

    public ServiceAdapter(int layoutResId, @Nullable List<WashCarStoreBean.ServiceProject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarStoreBean.ServiceProject item) {
        helper.setText(R.id.tv_fw_name, item.getProjectName());
        // A null sale volume blanks the field instead of showing "已售null"; a volume of 12 shows
        // 已售12.
        helper.setText(R.id.tv_fw_sale, item.getSaleVolume() == null ? "" : "已售" + item.getSaleVolume());
        // The price is appended as given after ¥, so 25 shows ¥25 and 25.5 shows ¥25.5, with no
        // fixed decimals.
        helper.setText(R.id.tv_fw_price, item.getProjectPrice() == null ? "" : "¥" + item.getProjectPrice());
    }
}
