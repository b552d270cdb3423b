/*
 * Loads the project categories into ChoiceProjectActivity. A non-empty list replaces the
 * activity's categories, resets the selection, selects the first category, puts that category's
 * items into the adapter and recomputes the total. A null or empty list, or a failed request,
 * shows a toast instead.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.bean.ProjectCategoryBean;
import com.torvivo.home.network.response.BaseObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class ProjectCategoryObserver extends BaseObserver<List<ProjectCategoryBean>> {
    final ChoiceProjectActivity activity;

    ProjectCategoryObserver(ChoiceProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ProjectCategoryBean> projectCategories) {
        if (projectCategories != null && !projectCategories.isEmpty()) {
            activity.projectCategories = projectCategories;
            // The order matters: the list is stored first and the selection reset before index 0
            // is chosen, so selectCategory and updateTotal work on the new data.
            activity.resetSelection();
            int selectedIndex = 0;
            activity.selectCategory(selectedIndex);
            activity.projectItemAdapter.setNewData(activity.projectCategories.get(selectedIndex).getName());
            activity.updateTotal();
        } else {
            ToastHelper.INSTANCE.show(activity, "查询不到工时项目");
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取工时列表", e);
        ToastHelper.INSTANCE.show(activity, "获取工时列表失败");
    }
}
