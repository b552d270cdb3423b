package com.torvivo.home.home.activity;

/**
 * The tickets of the type the caller asked for: they become the list's rows, as all the tickets
 * do (TicketsLoadObserver).
 */
class TypedTicketsObserver extends TicketsLoadObserver {

    TypedTicketsObserver(MyDiscountTicketsActivity activity) {
        super(activity);
    }
}
