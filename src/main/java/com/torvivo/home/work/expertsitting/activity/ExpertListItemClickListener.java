package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.a.a.g_2;
import com.torvivo.home.work.expertsitting.bean.TechnicianBean;

class ExpertListItemClickListener implements g_2.b_2 {
    final ExpersittingDetailActivity activity;

    ExpertListItemClickListener(ExpersittingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        String id = ((TechnicianBean.Data) this.activity.adapter.a().get(position)).getId();
        this.activity.startActivity(new Intent(this.activity, TechnicianDetailActivity.class).putExtra("", id).putExtra("expertId", this.activity.expertId));
    }
}
