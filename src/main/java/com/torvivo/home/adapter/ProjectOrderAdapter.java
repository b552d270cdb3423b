/*
 * Shows project orders, each with a status label and a logo loaded from the file host.
 * getStatusText maps the numeric status code to the label text.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.ProjectOrderBean;

import java.util.List;

public class ProjectOrderAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ProjectOrderBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public ProjectOrderAdapter(int layoutResId, @Nullable List<ProjectOrderBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectOrderBean item) {
        helper.setText(R.id.tv_project_state, getStatusText(item.getStatus()) );
        SimpleDraweeView ivLogo = helper.getView(R.id.iv_logo);
        ivLogo.setImageURI("https://files.example/" + item.getImage());
    }

    /**
     * Maps codes 0 to 5 to labels meaning: awaiting review, awaiting acceptance, work started,
     * order completed, accepted, and technician finished. Any other code leaves state as the empty
     * string. The Integer is unboxed by the switch.
     */
    private String getStatusText(Integer status) {
        String state = "";
        switch (status) {
            case 0:
                state = "待审核";
                break;
            case 1:
                state = "待接单";
                break;
            case 2:
                state = "开始施工";
                break;
            case 3:
                state = "订单完成";
                break;
            case 4:
                state = "已接单";
                break;
            case 5:
                state = "技师完成";
                break;
            default:
                break;
        }

        return state;
    }
}
