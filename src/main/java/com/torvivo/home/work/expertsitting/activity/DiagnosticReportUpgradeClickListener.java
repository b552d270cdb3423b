/*
 * Opens the report detail screen, titled for upgrade items, when a child view in the activity's
 * second list is clicked. The first item's status chooses the extras: status "1" adds the clicked
 * item's id, any other status sends only enrollId and the title.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.work.expertsitting.bean.DianosticReportBean;

import java.util.Iterator;
import java.util.List;

class DiagnosticReportUpgradeClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final DiagnosticReportActivity activity;

    DiagnosticReportUpgradeClickListener(DiagnosticReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<DianosticReportBean.Data> list = activity.secondAdapter.getData();
        boolean is = false;
        // only the first item's status decides
        Iterator<DianosticReportBean.Data> iterator = list.iterator();
        // On an empty list this check is skipped, is stays false and no id is sent.
        if(iterator.hasNext()){
            DianosticReportBean.Data bean = iterator.next();
            if("1".equals(bean.getStatus())){
                is = true;
            }
        }
        if(is){
            activity.startActivity(new Intent(activity, DiagnosticReportDetailActivity.class)
                    .putExtra("enrollId", activity.enrollId)
                    .putExtra("id", list.get(position).getId())
                    .putExtra("title","升级项目"));
        }else{
            // This branch leaves out id, so the detail screen receives only enrollId and title.
            activity.startActivity(new Intent(activity, DiagnosticReportDetailActivity.class)
                    .putExtra("enrollId", activity.enrollId)
                    .putExtra("title","升级项目"));
        }
    }
}
