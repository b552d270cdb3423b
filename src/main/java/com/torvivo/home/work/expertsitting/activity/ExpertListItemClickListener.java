/*
 * Opens TechnicianDetailActivity for the tapped row of the expert detail screen's list. It passes
 * the row's technician id and the screen's expertId as extras.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.work.expertsitting.bean.TechnicianBean;

class ExpertListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ExpersittingDetailActivity activity;

    ExpertListItemClickListener(ExpersittingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read from the activity's own adapter at the tapped position, not from the
        // adapter argument, and the cast requires that adapter's items to be TechnicianBean.Data.
        String id = ((TechnicianBean.Data) this.activity.adapter.getData().get(position)).getId();
        this.activity.startActivity(new Intent(this.activity, TechnicianDetailActivity.class).putExtra("", id).putExtra("expertId", this.activity.expertId));
    }
}
