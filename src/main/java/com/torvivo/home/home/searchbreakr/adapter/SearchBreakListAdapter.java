/*
 * Binds each violation record to a row that shows its time, address and description, with the fine
 * and the score each followed by a fixed unit suffix.
 */
package com.torvivo.home.home.searchbreakr.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.searchbreak.bean.SearchBreakListBean;

import java.util.List;

public class SearchBreakListAdapter extends BaseQuickAdapter<SearchBreakListBean.ListBean, BaseViewHolder> {
    Context context;

    public SearchBreakListAdapter(Context context, int layoutResId, @Nullable List<SearchBreakListBean.ListBean> list) {
        super(layoutResId, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBreakListBean.ListBean listBean) {
        helper.setText(R.id.tv_date, listBean.getTime());
        helper.setText(R.id.tv_location, listBean.getAddress());
        helper.setText(R.id.tv_content, listBean.getContent());
        // String concatenation turns any value into text: a price of 200 displays as 200元, and a
        // null price displays as null元.
        helper.setText(R.id.tv_price, listBean.getPrice() + "元");
        helper.setText(R.id.tv_integer, listBean.getScore() + "分");
    }
}
