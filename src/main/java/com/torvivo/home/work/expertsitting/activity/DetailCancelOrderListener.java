/*
 * Forwards the reason text picked in a BottomCancelPop to the detail activity's cancelOrder. The
 * chosen index cur is ignored and only the content string is used.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.work.expertsitting.view.BottomCancelPop;

class DetailCancelOrderListener implements BottomCancelPop.OnChoseListener {
    final ExpersittingOrderDetailActivity activity;

    DetailCancelOrderListener(ExpersittingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChose(int cur, String content) {
        activity.cancelOrder(content);
    }
}
