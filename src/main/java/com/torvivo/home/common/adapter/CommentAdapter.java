/*
 * Binds each WashCarStoreBean.Comment to one row through convert, which BaseQuickAdapter calls for
 * each visible item with a possibly recycled holder.
 */
package com.torvivo.home.common.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.util.TouchStarBar;

import java.util.List;

/**
 * Users' comments on a wash store: avatar, name ("匿名用户" when anonymous), score, time and text.
 */
public class CommentAdapter extends BaseQuickAdapter<WashCarStoreBean.Comment, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<WashCarStoreBean.Comment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarStoreBean.Comment item) {
        SimpleDraweeView avatar = helper.getView(R.id.iv_pj_avatar);
        // Only a non-null avatar is loaded; a null one leaves the view as the holder last had it.
        if (item.getAvatar() != null) {
            avatar.setImageURI(item.getAvatar());
        }
        // Anonymity is the exact string "1"; any other value, null included, shows the user name.
        helper.setText(R.id.tv_pj_name, "1".equals(item.getIsAnonymous()) ? "匿名用户" : item.getUserName());
        helper.setText(R.id.tv_pj_time, item.getCommentTime());
        helper.setText(R.id.tv_pj_content, item.getCommentContent());
        TouchStarBar starBar = helper.getView(R.id.pj_star_bar);
        // Display only: taps must not change the shown score.
        starBar.setCanClick(false);
        // The score is cast to float for the bar, so a score of 4 shows as 4.0 stars.
        starBar.setStarMark((float) item.getCommentScore());
    }
}
