/*
 * Lists cancellation reasons; each row shows its text and a checkbox that mirrors the bean's check
 * flag.
 */
package com.torvivo.home.work.adapter2;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.bean.PopcancelBean;

import java.util.List;

public class PopcancelAdapter extends BaseQuickAdapter<PopcancelBean, BaseViewHolder> {
    public PopcancelAdapter(int layoutResId, @Nullable List<PopcancelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopcancelBean item) {
        helper.setText(R.id.Cancel_tv,item.getContent());
        CheckBox checkBox=helper.getView(android.support.design.R.id.checkbox);
        // Both states are set explicitly because a recycled row's checkbox keeps its last state;
        // the box only reflects isCheck, so changing a selection means updating the bean and
        // rebinding.
        if (item.isCheck()){
            checkBox.setChecked(true);
        }else
        {
            checkBox.setChecked(false);
        }

    }
}
