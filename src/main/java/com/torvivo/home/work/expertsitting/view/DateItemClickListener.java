package com.torvivo.home.work.expertsitting.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;

import java.util.List;

/**
 * A tap on a start time of BottomDatePop: a free time (type "1") becomes the chosen one (type
 * "2") and the one chosen before is free again; a full time (type "0") can't be chosen.
 */
class DateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BottomDatePop pop;

    DateItemClickListener(BottomDatePop pop) {
        this.pop = pop;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SubmitExpersttingBean.Data2> times = pop.adapter.getData();
        if ("0".equals(times.get(position).getType())) {
            ToastHelper.INSTANCE.show(view.getContext(), "当前时间已满，请选择其他时间");
            return;
        }
        for (SubmitExpersttingBean.Data2 time : times) {
            if ("2".equals(time.getType())) {
                time.setType("1");
            }
        }
        times.get(position).setType("2");
        pop.adapter.notifyDataSetChanged();
    }
}
