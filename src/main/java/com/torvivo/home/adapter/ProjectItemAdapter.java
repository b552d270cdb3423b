/*
 * Shows the items of a project category as cards. Each card has a checked or unchecked icon taken
 * from the bean's choice flag, a name, a description, a logo loaded from the file host, and a
 * price. Every bind also reapplies the rounded shadowed card style.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.ProjectCategoryItemBean;

import java.util.List;

public class ProjectItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ProjectCategoryItemBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public ProjectItemAdapter(int layoutResId, @Nullable List<ProjectCategoryItemBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectCategoryItemBean item) {
        // The icon is set in both branches so that a recycled row always reflects its current
        // item's choice flag.
        if (item.getChoice()){
            helper.setImageResource(R.id.iv_choice, R.mipmap.ic_checked_all);
        }else {
            helper.setImageResource(R.id.iv_choice, R.mipmap.ic_unchecked_all);
        }
        helper.setText(R.id.tv_name, item.getSharelist_name() );
        helper.setText(R.id.tv_desc, item.getSharelist_desc());
        SimpleDraweeView ivLogo = helper.getView(R.id.iv_logo);
        // sharelist_image is appended to the fixed file-host prefix to form the logo URI.
        ivLogo.setImageURI("https://files.example/" + item.getSharelist_image());
        helper.setText(R.id.tv_project_price, item.getSharelist_price() );
        QMUILinearLayout llProjectLayout = helper.getView(R.id.ll_item);
        // Corner radius and shadow elevation both use the dp_12 dimension converted to pixels,
        // with a shadow alpha of 0.5.
        llProjectLayout.setRadiusAndShadow(
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                0.5f
        );
    }
}
