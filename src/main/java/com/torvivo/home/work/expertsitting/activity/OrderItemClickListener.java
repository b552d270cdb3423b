/*
 * Dispatches taps on child views of one order row in ExpersittingOrderActivity, always finding the
 * row's order in the adapter's data by position. Depending on the view tapped, it dials the
 * order's phone, starts navigation, opens a report, detail or reservation screen, shows the cancel
 * popup, or opens the pay screen with the amount to charge.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.R;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.expertsitting.view.BottomCancelPop;

class OrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ExpersittingOrderActivity activity;

    OrderItemClickListener(ExpersittingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.queue_text:
                activity.callPhone(activity.adapter.getData().get(position).getPhone());
                break;
            case R.id.expertsitting_order_time_tv:
                activity.order = activity.adapter.getData().get(position);
                // Navigation needs a start point. If startLat, startLng or startName is missing,
                // the loading dialog is shown and location permission is requested, and
                // OrderLocationListener starts navigation once a fix arrives. Otherwise navigation
                // starts at once. activity.order is set first so either path knows which order to
                // navigate to.
                if (activity.startLat == null || activity.startLng == null || TextUtils.isEmpty(activity.startName)) {
                    LoadingDialogUtil.show(activity, "");
                    activity.requestLocationPermission();
                } else {
                    activity.startNavigation();
                }
                break;
            case R.id.report:
                activity.startActivity(new Intent(activity, DiagnosticReportActivity.class).putExtra("enrollId", activity.adapter.getData().get(position).getId()));
                break;
            case R.id.Click_cancel_tv:
                // The popup is anchored at the bottom of the window, relative to the tapped view.
                BottomCancelPop menu = new BottomCancelPop(activity);
                menu.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                // The listener captures position, so the chosen reason is applied to the row that
                // was tapped.
                menu.setOnChoseListener(new CancelOrderListener(this, position));
                break;
            case R.id.pay:
            case R.id.Extend:
                // Pay and Extend share one branch. A twoStatus of "0" sends twoMoney and type "1";
                // any other value, null included, sends money and no type. Example: twoStatus "0"
                // with twoMoney "50" gives a money extra of "50" and a type of "1".
                if ("0".equals(activity.adapter.getData().get(position).getTwoStatus())) {
                    activity.startActivity(new Intent(activity, ExpersittingPayActivity.class).putExtra("", activity.adapter.getData().get(position).getId()).putExtra("money", activity.adapter.getData().get(position).getTwoMoney()).putExtra("type", "1"));
                } else {
                    activity.startActivity(new Intent(activity, ExpersittingPayActivity.class).putExtra("", activity.adapter.getData().get(position).getId()).putExtra("money", activity.adapter.getData().get(position).getMoney()));
                }
                break;
            case R.id.item_bg:
                activity.startActivity(new Intent(activity, ExpersittingOrderDetailActivity.class).putExtra("", activity.adapter.getData().get(position).getId()));
                break;
            case R.id.reservation:
                // The report detail screen is given the order id under enrollId, the same key used
                // for the report screen above.
                activity.startActivity(new Intent(activity, DiagnosticReportDetailActivity.class).putExtra("enrollId", activity.adapter.getData().get(position).getId()).putExtra("title", ""));
                break;
        }
    }
}
