/*
 * Turns status codes for orders, shipping, reviews and repair bookings into Chinese display
 * labels, and replaces empty text with a dash. Each mapper returns an empty string for any code it
 * does not list.
 */
package com.torvivo.home.util;

import android.text.TextUtils;

public class StatusTextUtil {
    public static String missingFieldText = "缺少该字段";

    /**
     * Null or empty input gives "--"; for example "" gives "--" and "abc" stays "abc".
     */
    public static String valueOrDash(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    public static String getOrderStatusText(Integer statusObj) {
        // Unboxing makes a null status throw NullPointerException, and code 2 has no label here,
        // so it yields an empty string.
        switch (statusObj.intValue()) {
            case -1:
                return "已取消";
            case 0:
                return "未支付";
            case 1:
                return "待接单";
            case 3:
                return "待洗车";
            case 4:
                return "已完成";
            case 5:
                return "已评价";
            case 6:
                return "退款中";
            case 7:
                return "退款完成";
            case 8:
                return "申请免单中";
            case 9:
                return "免单完毕";
            case 10:
                return "平台审核中";
            case 11:
                return "洗车中";
            default:
                return "";
        }
    }

    public static String getShippingStatusText(Integer statusObj) {
        // Shipping uses its own numbering: 3 means completed here, while order status 3 means
        // waiting for the wash.
        switch (statusObj.intValue()) {
            case -1:
                return "已取消";
            case 0:
                return "未支付";
            case 1:
                return "待接单";
            case 2:
                return "已派送";
            case 3:
                return "已完成";
            default:
                return "";
        }
    }

    public static String getReviewStatusText(Integer statusObj) {
        int status = statusObj.intValue();
        switch (status) {
            case 3:
                return "平台拒绝";
            case 4:
                return "平台通过";
            default:
                // Status 5 sits in the default branch but still gets its own label, so 5 gives 已免单
                // and 6 gives an empty string.
                if (status == 5) {
                    return "已免单";
                }
                return "";
        }
    }

    /** A repair booking's status: "1" waiting, "2" in service, "3" done, "4" cancelled, "5" rated. */
    public static String getBookingStatusText(String status) {
        // String.valueOf turns null into "null", so a null status gives an empty string instead of
        // throwing.
        switch (String.valueOf(status)) {
            case "1":
                return "待接单";
            case "2":
                return "服务中";
            case "3":
                return "已完成";
            case "4":
                return "已取消";
            case "5":
                return "已评价";
            default:
                return "";
        }
    }
}
