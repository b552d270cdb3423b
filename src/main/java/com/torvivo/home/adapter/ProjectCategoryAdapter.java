/*
 * Renders a list of categories in which chosen entries are highlighted. Each bean's choice flag,
 * which the caller maintains, decides the colours. Taps on a row come back to the owner as child
 * clicks on ll_item.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.torvivo.home.R;
import com.torvivo.home.home.bean.ProjectCategoryBean;

import java.util.List;

public class ProjectCategoryAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ProjectCategoryBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public ProjectCategoryAdapter(int layoutResId, @Nullable List<ProjectCategoryBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectCategoryBean item) {
        // When chosen, item_view turns orange and the row turns white. When not chosen, item_view
        // turns white and the row light grey. Both views are set in both branches, so a recycled
        // row never keeps the previous item's colours.
        if (item.getChoice()){
            helper.setBackgroundColor(R.id.item_view, Color.parseColor("#E37731"));
            helper.setBackgroundColor(R.id.ll_item, Color.parseColor("#ffffff"));
        }else {
            helper.setBackgroundColor(R.id.item_view, Color.parseColor("#ffffff"));
            helper.setBackgroundColor(R.id.ll_item, Color.parseColor("#f8f8f8"));

        }
        helper.setText(R.id.tv_tag_name, item.getSharelist_name() );
        helper.addOnClickListener(R.id.ll_item);

    }
}
