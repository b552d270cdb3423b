package com.torvivo.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.torvivo.home.R;
import com.torvivo.home.home.bean.ProjectCategoryBean;

import java.util.List;

public class ProjectCategoryAdapter extends com.chad.library.a.a.g_2<ProjectCategoryBean, com.chad.library.a.a.i> {

    private Context context;

    public ProjectCategoryAdapter(int layoutResId, @Nullable List<ProjectCategoryBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(com.chad.library.a.a.i helper, ProjectCategoryBean item) {
        // Both branches give colours for both ids, so a recycled row never keeps the previous
        // row's selected look. Selected rows are orange on white, and others are white on light
        // grey.
        if (item.getChoice()){
            helper.a(R.id.item_view, Color.parseColor("#E37731"));
            helper.a(R.id.ll_item, Color.parseColor("#ffffff"));
        }else {
            helper.a(R.id.item_view, Color.parseColor("#ffffff"));
            helper.a(R.id.ll_item, Color.parseColor("#f8f8f8"));

        }
        helper.a(R.id.tv_tag_name, item.getSharelist_name() );
        helper.a(R.id.ll_item);

    }
}
