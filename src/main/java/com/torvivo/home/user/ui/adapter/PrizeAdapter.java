package com.torvivo.home.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.base.adapter.OnRecyclerItemClickListener;
import com.torvivo.home.user.userinfo.bean.AllPrizesBean;

import java.util.List;

/**
 * The sign-in prizes: what each asks, what it gives, and whether it can be claimed (status 1).
 * A tap on an item goes to the item click listener.
 */
public class PrizeAdapter extends BaseQuickAdapter<AllPrizesBean, BaseViewHolder> {

    public PrizeAdapter(int layoutResId, @Nullable List<AllPrizesBean> data) {
        super(layoutResId, data);
    }

    public void setItemClickListener(OnRecyclerItemClickListener listener) {
        setOnItemClickListener(listener::onItemClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPrizesBean item) {
        helper.setText(R.id.tv_prize_name, item.getTaskName());
        helper.setText(R.id.tv_prize_beans, "+" + item.getRewardBeans() + "布豆");
        helper.setText(R.id.tv_prize_state, item.getStatus() == 1 ? "领取" : item.getStatus() == 2 ? "已领取" : "未达成");
    }
}
