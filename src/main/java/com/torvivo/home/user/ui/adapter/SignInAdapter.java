package com.torvivo.home.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.user.userinfo.bean.SignListBean;

import java.util.List;

/**
 * The bean record: where the beans came from or went, when, and how many (type 1 gained, any
 * other spent).
 */
public class SignInAdapter extends BaseQuickAdapter<SignListBean, BaseViewHolder> {

    public SignInAdapter(int layoutResId, @Nullable List<SignListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignListBean item) {
        helper.setText(R.id.tv_source, item.getSource());
        helper.setText(R.id.tv_sign_date, item.getSignDate());
        helper.setText(R.id.tv_beans, (item.getType() == 1 ? "+" : "-") + item.getBeans());
    }
}
