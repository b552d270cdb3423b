/*
 * A station item with no fields. StationListObserver only copies and counts lists of it.
 */
package com.torvivo.home.order.bean;

public class WashCarStationBean {
}
