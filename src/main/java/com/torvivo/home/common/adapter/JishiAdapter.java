package com.torvivo.home.common.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;

import java.util.List;

/**
 * A store's technicians (photo, name, years at work, grade). The type "1" is the store detail's
 * horizontal strip, any other the full list; both show the same fields.
 */
public class JishiAdapter extends BaseQuickAdapter<WashCarStoreBean.Technician, BaseViewHolder> {

    private final String type;

    public JishiAdapter(int layoutResId, @Nullable List<WashCarStoreBean.Technician> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarStoreBean.Technician item) {
        SimpleDraweeView image = helper.getView(R.id.iv_jishi_img);
        if (item.getImage() != null) {
            image.setImageURI(item.getImage());
        }
        helper.setText(R.id.tv_jishi_name, item.getTechnicianName() != null ? item.getTechnicianName() : item.getRealName());
        helper.setText(R.id.tv_jishi_years, item.getWorkingYears() == null ? "" : "从业" + item.getWorkingYears() + "年");
        helper.setText(R.id.tv_jishi_grade, item.getGrade() == null ? "" : item.getGrade());
    }
}
