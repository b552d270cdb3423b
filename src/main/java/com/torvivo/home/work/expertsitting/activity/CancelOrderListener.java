/*
 * Passes the reason picked in a BottomCancelPop for one order row to the order activity's
 * createOrder call, together with the id of the order at the captured row position.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.work.expertsitting.view.BottomCancelPop;

class CancelOrderListener implements BottomCancelPop.OnChoseListener {
    final OrderItemClickListener outer;
    final int position;

    CancelOrderListener(OrderItemClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onChose(int cur, String content) {
        outer.activity.createOrder(outer.activity.adapter.getData().get(position).getId(), content);
    }
}
