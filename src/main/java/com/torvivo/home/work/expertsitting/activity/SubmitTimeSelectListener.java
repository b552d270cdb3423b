package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;
import com.torvivo.home.work.expertsitting.util.TimeListHelper;
import com.torvivo.home.work.adapter2.ExperSittingAdapter;

import java.util.List;

/**
 * Applies a slot choice from the time adapter. It records the chosen technician id, price and time
 * id on the activity and shows the price. It then rebuilds every module's time list from
 * originalList, checks only the chosen module and category, and sets that category's hour before
 * refreshing the adapter.
 */
class SubmitTimeSelectListener implements ExperSittingAdapter.OnChoseListener {
    private final SubmitExpersittingActivity activity;

    SubmitTimeSelectListener(SubmitExpersittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChose(int workposition, int catposition, int timeposition) {
        List<SubmitExpersttingBean> modelList = activity.adapter.getData();
        // The indexes go module, then category within that module's time list, then slot within
        // that category.
        activity.technicianId = modelList.get(workposition).getId();
        activity.money = modelList.get(workposition).getTimeList().get(catposition).getMoney();
        //更新价格
        activity.tvMoney.setText("¥" + activity.money);
        activity.timeId = modelList.get(workposition).getTimeList().get(catposition).getArrayTimesList().get(timeposition).getId();
        //更新所有模块的选中状态
        for (int i = 0; i < modelList.size(); i++) {
            if (i == workposition) {
                // Rebuilding from originalList before setting flags drops checks left by an
                // earlier choice; originalList must line up with the adapter data.
                modelList.get(i).setTimeList(TimeListHelper.copy(activity.originalList.get(i).getTimeList()));
                modelList.get(i).setCheck(true);
                //更新选中的时间
                modelList.get(i).getTimeList().get(catposition).setCheck(true);
                // With indexes 1, 0, 2, module 1 and its category 0 are checked, and that
                // category's hour becomes slot 2's start time.
                modelList.get(i).getTimeList().get(catposition).setHour(modelList.get(i).getTimeList().get(catposition).getArrayTimesList().get(timeposition).getStartTime());

            } else {
                //不同的模块更新时间数据
                modelList.get(i).setTimeList(TimeListHelper.copy(activity.originalList.get(i).getTimeList()));
                //重置选中状态
                modelList.get(i).setCheck(false);
            }
        }
        activity.adapter.notifyDataSetChanged();
        AppLogger.debug("lys======>第一个位置" + workposition + "第二个位置" + catposition + "第三个位置" + timeposition);
    }
}
