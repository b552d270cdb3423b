package com.torvivo.home.user.card.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.user.wallet.bean.KaBean;

import java.util.List;

/**
 * A wash card (types 1) or water card: name, uses left, area and date, with its three buttons
 * (records, use or activate, give to a friend) reported as child clicks.
 */
public class KaCardAdapter extends BaseQuickAdapter<KaBean.Data, BaseViewHolder> {

    public KaCardAdapter(int layoutResId, @Nullable List<KaBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KaBean.Data item) {
        boolean wash = item.getTypes() == 1;
        helper.setText(R.id.tv_name, item.getCardName());
        helper.setText(R.id.tv_num, "剩余" + item.getSurplusCount() + (wash ? "次" : "桶"));
        helper.setText(R.id.tv_area, "使用区域：" + item.getUseArea());
        helper.setText(R.id.tv_time, "购买时间：" + item.getUseTime());
        helper.setText(R.id.bt_check, wash || item.getIsActivity() != 0 ? "去使用" : "去激活");
        helper.setGone(R.id.bt_zs, item.getIsGive() == 1);
        helper.addOnClickListener(R.id.bt_lj);
        helper.addOnClickListener(R.id.bt_check);
        helper.addOnClickListener(R.id.bt_zs);
    }
}
