/*
 * Binds report detail rows: each shows its name, or a fixed conclusion label when the name is null
 * or empty, its project text, and a pending-payment amount that appears only when the status is
 * "0".
 */
package com.torvivo.home.work.adapter2;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.bean.DiangnosticReportDetailBean;

import java.util.List;

public class DiagnosticReportDetailAdapter extends BaseQuickAdapter<DiangnosticReportDetailBean, BaseViewHolder> {
    public DiagnosticReportDetailAdapter(int layoutResId, @Nullable List<DiangnosticReportDetailBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DiangnosticReportDetailBean item) {
        if (TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_name, "结论");
        }else {
            helper.setText(R.id.tv_name, item.getName());
        }

        helper.setText(R.id.tv_reason, item.getProjectText());

        helper.setText(R.id.tv_reason, item.getProjectText());
        // setGone(true) shows the amount view and setGone(false) removes it from the layout; any
        // other status, null included, hides it.
        if ("0".equals(item.getStatus())){
            helper.setGone(R.id.tv_money,true);
            helper.setText(R.id.tv_money, "待支付¥:" + item.getMoney());
        }else {
            helper.setGone(R.id.tv_money,false);
        }
    }
}
