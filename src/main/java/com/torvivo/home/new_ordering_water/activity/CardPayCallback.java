package com.torvivo.home.new_ordering_water.activity;

/**
 * Payment of the order with a card: the answer is handled as the balance payment's is
 * (BalancePayCallback).
 */
class CardPayCallback extends BalancePayCallback {

    CardPayCallback(OrderingWaterPayActivity activity) {
        super(activity);
    }
}
