package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.ProjectCategoryItemBean;

import java.util.List;

public class ProjectItemAdapter extends com.chad.library.a.a.g_2<ProjectCategoryItemBean, com.chad.library.a.a.i> {

    private Context context;

    public ProjectItemAdapter(int layoutResId, @Nullable List<ProjectCategoryItemBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(com.chad.library.a.a.i helper, ProjectCategoryItemBean item) {
        // Both branches set the check icon, so recycled rows show the current choice.
        if (item.getChoice()){
            helper.c(R.id.iv_choice, R.mipmap.ic_checked_all);
        }else {
            helper.c(R.id.iv_choice, R.mipmap.ic_unchecked_all);
        }
        helper.a(R.id.tv_name, item.getSharelist_name() );
        helper.a(R.id.tv_desc, item.getSharelist_desc());
        SimpleDraweeView ivLogo = helper.b(R.id.iv_logo);
        // sharelist_image is always joined to the image host prefix, even if it is a full URL.
        ivLogo.setImageURI("https://files.example/" + item.getSharelist_image());
        helper.a(R.id.tv_project_price, item.getSharelist_price() );
        QMUILinearLayout llProjectLayout = helper.b(R.id.ll_item);
        // This uses the same 12dp pair and 0.5f as StoreAdapter and WashCardAdapter, which keeps
        // the cards uniform.
        llProjectLayout.a(
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                0.5f
        );
    }
}
